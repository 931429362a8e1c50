/*
 * Stand-in for Restlet 1.x's org.restlet.resource.DomRepresentation, which no package registry
 * serves: an XML document queried with the JDK's XPath.
 */
package org.restlet.resource;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomRepresentation {

    private final Document document;

    private final XPath xpath = XPathFactory.newInstance().newXPath();

    public DomRepresentation(Document document) {
        this.document = document;
    }

    /**
     * Returns the first node that the XPath expression selects, or null when none does.
     */
    public Node getNode(String expression) {
        return (Node) evaluate(expression, XPathConstants.NODE);
    }

    /**
     * Returns every node that the XPath expression selects.
     */
    public List<Node> getNodes(String expression) {
        NodeList nodes = (NodeList) evaluate(expression, XPathConstants.NODESET);
        List<Node> list = new ArrayList<Node>(nodes.getLength());
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add(nodes.item(i));
        }
        return list;
    }

    /**
     * Returns the document as XML text.
     */
    public String getText() throws IOException {
        StringWriter text = new StringWriter();
        try {
            TransformerFactory.newInstance().newTransformer()
                    .transform(new DOMSource(document), new StreamResult(text));
        } catch (TransformerException e) {
            throw new IOException(e);
        }
        return text.toString();
    }

    private Object evaluate(String expression, javax.xml.namespace.QName type) {
        try {
            return xpath.evaluate(expression, document, type);
        } catch (XPathExpressionException e) {
            throw new IllegalArgumentException(expression, e);
        }
    }
}
