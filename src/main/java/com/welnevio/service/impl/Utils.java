/*
 * Appends a map of query pairs, each name and value URL-encoded as UTF-8, to a base URL and
 * returns the resulting GET URL as a string.
 */
package com.welnevio.service.impl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * サービスの実装が共通に利用するユーティリティです。
 */
public final class Utils {

	/**
	 * 指定されたURLにクエリを付加したURLを作成します。
	 * 
	 * @param url URL
	 * @param query クエリ (名前と値は UTF-8 でURLエンコードされます)
	 * @return クエリを付加したURL
	 */
	public static String createUrl(final String url, final Map<String, String> query) {
		final StringBuilder sb = new StringBuilder(url);
		// The first pair gets '?' and each later one '&', so a base that already holds a query
		// would get a second '?'.
		char separator = '?';
		try {
			// Pairs follow the map's iteration order; an empty map returns the base unchanged, and
			// a null value becomes empty, e.g. {a=1, b=null} gives "?a=1&b=".
			for (final Map.Entry<String, String> e : query.entrySet()) {
				sb.append(separator)
						.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(StringUtils.defaultString(e.getValue()), "UTF-8"));
				separator = '&';
			}
		} catch (UnsupportedEncodingException e) {
			// Every JVM must support UTF-8, so this is not expected to run; wrapping keeps the
			// checked exception out of the signature.
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}

	private Utils() {
		// 処理なし
	}
}
