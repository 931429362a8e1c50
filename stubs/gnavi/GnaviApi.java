/*
 * Stand-in for the Gurunavi (ぐるなび) restaurant search web service (RestSearchAPI), which can't be
 * reached from here. It answers welnevio's queries by filtering the shops of shops.xml beside it.
 * Start it from the project's root: java stubs/gnavi/GnaviApi.java [port]
 */
package gnavi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpServer;

public class GnaviApi {

    private static final String PATH = "/ver1/RestSearchAPI/";

    /** The radius in metres of each range code, 1 to 5. */
    private static final int[] RANGES = {300, 500, 1000, 2000, 3000};

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18180;
        Document shops = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("stubs/gnavi/shops.xml"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            try {
                byte[] body = write(answer(shops, parse(exchange.getRequestURI().getRawQuery())));
                exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } catch (Exception e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("Gurunavi stand-in on http://localhost:" + port + PATH);
    }

    private static Map<String, String> parse(String rawQuery) throws Exception {
        Map<String, String> query = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return query;
    }

    private static Document answer(Document shops, Map<String, String> query) throws Exception {
        Document answer = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        String keyid = query.get("keyid");
        // Any non-blank keyid is accepted here, while the real service rejects keys it did not
        // issue.
        if (keyid == null || keyid.trim().isEmpty()) {
            return error(answer, "601");
        }
        List<Element> hits = new ArrayList<Element>();
        NodeList rests = shops.getElementsByTagName("rest");
        for (int i = 0; i < rests.getLength(); i++) {
            if (matches((Element) rests.item(i), query)) {
                hits.add((Element) rests.item(i));
            }
        }
        if (hits.isEmpty()) {
            return error(answer, "600");
        }
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 1;
        int hitPerPage = query.containsKey("hit_per_page") ? Integer.parseInt(query.get("hit_per_page")) : 10;
        Element response = append(answer, answer, "response", null);
        append(answer, response, "total_hit_count", String.valueOf(hits.size()));
        append(answer, response, "hit_per_page", String.valueOf(hitPerPage));
        for (int i = offset - 1; i < Math.min(hits.size(), offset - 1 + hitPerPage); i++) {
            response.appendChild(answer.importNode(hits.get(i), true));
        }
        return answer;
    }

    private static boolean matches(Element rest, Map<String, String> query) {
        for (String field : new String[] {"id", "area", "pref"}) {
            String value = query.get(field);
            if (value != null && !value.isEmpty() && !value.equals(text(rest, field))) {
                return false;
            }
        }
        if (query.containsKey("freeword")) {
            String searched = text(rest, "name") + "\n" + text(rest, "name_kana") + "\n"
                    + text(rest, "category") + "\n" + text(rest, "pr");
            for (String word : query.get("freeword").split(",")) {
                if (!searched.contains(word)) {
                    return false;
                }
            }
        }
        if (query.containsKey("latitude") && query.containsKey("longitude") && query.containsKey("range")) {
            double metres = distance(Double.parseDouble(query.get("latitude")),
                    Double.parseDouble(query.get("longitude")),
                    Double.parseDouble(text(rest, "latitude")), Double.parseDouble(text(rest, "longitude")));
            return metres <= RANGES[Integer.parseInt(query.get("range")) - 1];
        }
        return true;
    }

    /** The great-circle distance in metres between two points, by the haversine formula. */
    private static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLatitude = Math.toRadians(latitude2 - latitude1);
        double dLongitude = Math.toRadians(longitude2 - longitude1);
        double a = Math.pow(Math.sin(dLatitude / 2), 2) + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(dLongitude / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String text(Element rest, String field) {
        return rest.getElementsByTagName(field).item(0).getTextContent();
    }

    private static Document error(Document answer, String code) {
        Element error = append(answer, append(answer, answer, "gnavi", null), "error", null);
        append(answer, error, "code", code);
        return answer;
    }

    private static Element append(Document document, org.w3c.dom.Node parent, String name, String text) {
        Element element = document.createElement(name);
        if (text != null) {
            element.setTextContent(text);
        }
        parent.appendChild(element);
        return element;
    }

    private static byte[] write(Document document) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        transformer.transform(new DOMSource(document), new StreamResult(out));
        return out.toByteArray();
    }
}
