/*
 * Implements shop lookup and keyword search against a remote XML web service. Both public methods
 * build a query map that starts with the API key and hand it to send for an HTTP GET. They pass
 * the returned DOM to validate, and map turns each rest element into a ShopBasicInfo, reading
 * fields with getProperty and building the access text with getAccess. The terminal decides which
 * description and link are read, and the API URL must be set before any call.
 */
package com.welnevio.service.impl.gnavi;

import com.welnevio.domain.Place;
import com.welnevio.domain.Point;
import com.welnevio.domain.SearchResults;
import com.welnevio.domain.ShopBasicInfo;
import com.welnevio.domain.Terminal;
import com.welnevio.service.ShopBasicInfoService;
import com.welnevio.service.impl.Utils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.restlet.Client;
import org.restlet.data.Protocol;
import org.restlet.resource.DomRepresentation;
import org.w3c.dom.Node;

/**
 * ぐるなびWebサービスを利用する店舗基本情報検索サービスです。
 */
public class ShopBasicInfoServiceImpl extends GnaviServiceSupport implements ShopBasicInfoService {

	/**
	 * Base address passed with each query to Utils.createUrl.
	 */
	private URL apiUrl;

	/**
	 * Returns null when the service reports no shop. Otherwise it maps the first rest element, so
	 * only one result is read even if more come back.
	 */
	public ShopBasicInfo find(final String code, final Terminal terminal) {
		Map<String, String> query = new HashMap<String, String>();
		query.put("keyid", this.getKeyid());
		query.put("id", code);
		DomRepresentation xml = this.send(query);
		if (!this.validate(xml)) {
			return null;
		}
		return this.map(xml, 1, terminal);
	}

	public SearchResults<ShopBasicInfo> search(final String[] keywords, final Place place, final Terminal terminal,
			final int page, final int limit) {
		if (logger.isDebugEnabled()) {
			logger.debug("keyword := " + ArrayUtils.toString(keywords));
			logger.debug("place := " + place);
			logger.debug("terminal := " + terminal);
			logger.debug("page := " + page);
			logger.debug("limit := " + limit);
		}
		Map<String, String> query = new HashMap<String, String>();
		query.put("keyid", this.getKeyid());
		query.put("area", this.getAreaCode());
		query.put("pref", this.getPrefCode());
		// A place without a configured SearchRange still searches, only without the latitude,
		// longitude and range filters, leaving area and prefecture to narrow it.
		if (this.getSearchRanges().containsKey(place)) {
			SearchRange range = this.getSearchRanges().get(place);
			query.put("latitude", String.valueOf(range.getPoint().getLatitude()));
			query.put("longitude", String.valueOf(range.getPoint().getLongitude()));
			query.put("range", String.valueOf(range.getRange()));
		} else if (logger.isDebugEnabled()) {
			logger.debug("The place '" + place + "' not supported.");
		}
		// Converts the 1-based page to a 1-based item offset: page 3 with limit 10 gives (3 - 1) *
		// 10 + 1 = 21.
		query.put("offset", String.valueOf(((page - 1) * limit) + 1));
		query.put("hit_per_page", String.valueOf(limit));
		// Keywords are sent as one comma-joined string, so {"ramen", "late"} becomes "ramen,late".
		query.put("freeword", StringUtils.join(keywords, ','));
		DomRepresentation xml = this.send(query);
		if (!this.validate(xml)) {
			// A no-hit response gives an empty result rather than null, unlike find.
			return new SearchResults<ShopBasicInfo>();
		}
		int size = xml.getNodes("/response/rest").size();
		if (logger.isDebugEnabled()) {
			logger.debug("The size of the REST tag is " + size);
		}
		List<ShopBasicInfo> shops = new ArrayList<ShopBasicInfo>(size);
		// Runs i from 1 to size because XPath positions start at 1.
		for (int i = 1; i < size + 1; i++) {
			shops.add(this.map(xml, i, terminal));
		}
		// Both totals come from the response, so the page size reported back may differ from the
		// limit requested.
		int totalHitCount = Integer.valueOf(xml.getNode("/response/total_hit_count").getTextContent());
		int hitPerPage = Integer.valueOf(xml.getNode("/response/hit_per_page").getTextContent());
		SearchResults<ShopBasicInfo> results = new SearchResults<ShopBasicInfo>(totalHitCount, page, hitPerPage,
				shops);
		if (logger.isDebugEnabled()) {
			logger.debug("return value := '" + results + "'");
		}
		return results;
	}

	/**
	 * Makes a new HTTP client per call and returns the response body parsed as DOM.
	 */
	private DomRepresentation send(final Map<String, String> query) {
		Client client = new Client(Protocol.HTTP);
		String url = Utils.createUrl(this.apiUrl.toString(), query);
		if (logger.isDebugEnabled()) {
			// APIキーはログに出さない
			Map<String, String> masked = new HashMap<String, String>(query);
			if (masked.containsKey("keyid")) {
				masked.put("keyid", "****");
			}
			logger.debug("request URL := '" + Utils.createUrl(this.apiUrl.toString(), masked) + "'");
		}
		DomRepresentation xml = client.get(url).getEntityAsDom();
		if (logger.isDebugEnabled()) {
			// A failure to read the body for logging is only warned about and does not stop the
			// request.
			try {
				logger.debug("return XML := '" + xml.getText() + "'");
			} catch (IOException e) {
				logger.warn(e.getMessage(), e);
			}
		}
		return xml;
	}

	/**
	 * Returns true when no error code is present or the code is blank, and false for code 600. Any
	 * other code is logged and then thrown as IllegalStateException.
	 */
	private boolean validate(final DomRepresentation xml) throws IllegalStateException {
		Node node = xml.getNode("/gnavi/error/code");
		if (node == null || StringUtils.isBlank(node.getTextContent())) {
			return true;
		} else {
			if ("600".equals(node.getTextContent())) {
				if (logger.isWarnEnabled()) {
					logger.warn("No shop found.");
				}
				return false;
			} else {
				String message = "Web Service Error [" + node.getTextContent() + "]";
				logger.error(message);
				throw new IllegalStateException(message);
			}
		}
	}

	/**
	 * Reads the i-th rest element (1-based) into a new ShopBasicInfo. PC reads the long
	 * description and the url field, MOBILE reads the short description and url_mobile, and any
	 * other terminal throws IllegalStateException.
	 */
	private ShopBasicInfo map(final DomRepresentation xml, final int i, final Terminal terminal) {
		ShopBasicInfo shop = new ShopBasicInfo();
		shop.setService(com.welnevio.domain.ShopBasicInfoService.GNAVI);
		shop.setCode(this.getProperty(xml, i, "id"));
		shop.setName(this.getProperty(xml, i, "name"));
		shop.setKanaName(this.getProperty(xml, i, "name_kana"));
		shop.setPoint(new Point(
				Double.parseDouble(this.getProperty(xml, i, "latitude")), 
				Double.parseDouble(this.getProperty(xml, i, "longitude"))
		));
		if (terminal == Terminal.PC) {
			shop.setDescription(this.getProperty(xml, i, "pr/pr_long"));
		} else if (terminal == Terminal.MOBILE) {
			shop.setDescription(this.getProperty(xml, i, "pr/pr_short"));
		} else {
			String message = "The terminal '" + terminal + "' not supported.";
			logger.error(message);
			throw new IllegalStateException(message);
		}
		shop.setCategory(this.getProperty(xml, i, "category"));
		if (terminal == Terminal.PC) {
			try {
				String url = this.getProperty(xml, i, "url");
				if (StringUtils.isNotBlank(url)) {
					shop.setUrl(new URL(url));
				}
			} catch (MalformedURLException e) {
				throw new IllegalStateException(e);
			}
		} else if (terminal == Terminal.MOBILE) {
			try {
				String url = this.getProperty(xml, i, "url_mobile");
				if (StringUtils.isNotBlank(url)) {
					shop.setUrl(new URL(url));
				}
			} catch (MalformedURLException e) {
				throw new IllegalStateException(e);
			}
		} else {
			String message = "The terminal '" + terminal + "' not supported.";
			logger.error(message);
			throw new IllegalStateException(message);
		}
		// Up to two image links are added, shop_image1 before shop_image2. Blank ones are skipped,
		// and a malformed one fails the whole mapping.
		try {
			String url = this.getProperty(xml, i, "image_url/shop_image1");
			if (StringUtils.isNotBlank(url)) {
				shop.addImageUrl(new URL(url));
			}
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
		try {
			String url = this.getProperty(xml, i, "image_url/shop_image2");
			if (StringUtils.isNotBlank(url)) {
				shop.addImageUrl(new URL(url));
			}
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
		shop.setBudget(this.getProperty(xml, i, "budget"));
		shop.setAddress(this.getProperty(xml, i, "address"));
		shop.setTelephone(this.getProperty(xml, i, "tel"));
		shop.setOpenTime(this.getProperty(xml, i, "opentime"));
		shop.setHoliday(this.getProperty(xml, i, "holiday"));
		shop.setAccess(this.getAccess(xml, i, terminal));
		try {
			// Expects the pattern yyyy-MM-dd HH:mm:ss and parses it in the JVM's default time
			// zone; any other shape ends in IllegalStateException.
			shop.setLastUpdateDate((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPANESE)).parse(this.getProperty(xml, i, "update_date")));
		} catch (ParseException e) {
			throw new IllegalStateException(e);
		}
		return shop;
	}

	private String getProperty(final DomRepresentation xml, final int i, final String propertyName) {
		// Relative names such as pr/pr_long walk into child elements, and a missing node gives
		// null rather than an empty string.
		Node n = xml.getNode("//response/rest[" + i + "]/" + propertyName);
		if (n == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("The value of the property '" + "/response/rest[" + i + "]/" + propertyName + "' is null.");
			}
			return null;
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("The value of the property '" + "/response/rest[" + i + "]/" + propertyName + "' is '" + n.getTextContent() + "'.");
			}			
		}
		return n.getTextContent();
	}

	/**
	 * Joins line, station, optional exit and walking minutes with spaces, and adds the note only
	 * for PC: line A, station B, no exit and walk 5 give "A B 徒歩5分".
	 */
	private String getAccess(final DomRepresentation xml, final int i, final Terminal terminal) {
		StringBuffer sb = new StringBuffer();
		sb.append(this.getProperty(xml, i, "access/line")).append(' ')
				.append(this.getProperty(xml, i, "access/station")).append(' ');
		String exit = this.getProperty(xml, i, "access/station_exit");
		if (StringUtils.isNotBlank(exit)) {
			sb.append(exit).append(' ');			
		}
		sb.append("徒歩")
				.append(this.getProperty(xml, i, "access/walk")).append('分');
		String note = this.getProperty(xml, i, "access/note");
		if (terminal == Terminal.PC && StringUtils.isNotBlank(note)) {
			sb.append(' ').append(note);
		}
		return sb.toString();
	}

	public void setApiUrl(final URL apiUrl) {
		this.apiUrl = apiUrl;
	}

	/**
	 * Wraps a malformed address in IllegalArgumentException, so a bad setting fails as soon as it
	 * is set.
	 */
	public void setApiUrl(String apiUrl) {
		try {
			this.apiUrl = new URL(apiUrl);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}

}
