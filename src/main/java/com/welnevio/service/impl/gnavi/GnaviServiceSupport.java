/*
 * Holds the settings shared by the remote shop-search services: an API key, an area code, a
 * prefecture code and a map from Place to SearchRange. Each is filled through a public setter and
 * read by subclasses through a protected getter.
 */
package com.welnevio.service.impl.gnavi;

import com.welnevio.domain.Place;

import java.util.Collections;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class GnaviServiceSupport {

	/**
	 * Created for the runtime class, so log lines carry the subclass name.
	 */
	protected final Log logger = LogFactory.getLog(this.getClass());

	private String keyid;

	private String areaCode;

	private String prefCode;

	private Map<Place, SearchRange> searchRanges;

	/**
	 * @return keyid
	 */
	protected String getKeyid() {
		return keyid;
	}

	/**
	 * @param keyid セットする keyid
	 */
	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}

	/**
	 * @return areaCode
	 */
	protected String getAreaCode() {
		return areaCode;
	}

	/**
	 * @param areaCode セットする areaCode
	 */
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * @return prefCode
	 */
	protected String getPrefCode() {
		return prefCode;
	}

	/**
	 * @param prefCode セットする prefCode
	 */
	public void setPrefCode(String prefCode) {
		this.prefCode = prefCode;
	}

	/**
	 * @return searchRanges
	 */
	protected Map<Place, SearchRange> getSearchRanges() {
		// Returns a read-only view, so the map must be set first, and later changes to the map
		// passed to the setter still show through.
		return Collections.unmodifiableMap(searchRanges);
	}

	/**
	 * @param searchRanges セットする searchRanges
	 */
	public void setSearchRanges(Map<Place, SearchRange> searchRanges) {
		this.searchRanges = searchRanges;
	}

}
