/*
 * Searches shops through the injected service and returns the same page as a list of Shop
 * wrappers, keeping that page's hit count, page number and limit. Both setters must be called
 * before search, because service and limit are set nowhere else.
 */
package com.welnevio.domain;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SearchEngine {
	protected final Log logger = LogFactory.getLog(getClass());
	
	private com.welnevio.service.ShopBasicInfoService service;
	private int limit;
	
	public SearchResults<Shop> search(final String[] keywords, final Place place, final Terminal terminal,
			final int page) {
		// The configured limit is passed as the page size; it is zero if setLimit was never
		// called.
		final SearchResults<ShopBasicInfo> basicResults = service.search(
				keywords, place, terminal, page, limit);
		final List<Shop> shops = new ArrayList<Shop>(basicResults.getResults().size());
		for (final ShopBasicInfo r : basicResults.getResults()) {
			// Each Shop gets a null id and wraps the basic-info record as it is.
			shops.add(new Shop(null, r));
		}
		final SearchResults<Shop> results = new SearchResults<Shop>(basicResults.getHitCount(),
				basicResults.getCurrentPage(), basicResults.getLimit(), shops);
		if (logger.isDebugEnabled()) {
			logger.debug("results := " + results);
		}
		return results;
	}
	
	public void setService(final com.welnevio.service.ShopBasicInfoService service) {
		this.service = service;
	}
	
	public void setLimit(final int limit) {
		this.limit = limit;
	}
}
