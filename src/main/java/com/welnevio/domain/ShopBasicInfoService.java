package com.welnevio.domain;

import java.util.Locale;

/**
 * 店舗の基本情報を受ける際に指定するサービスの種類を表す {@link Enum}。
 */
public enum ShopBasicInfoService {
	/**
	 * ぐるなび
	 */
	GNAVI;
	
	/**
	 * すべて小文字の文字列コードを取得する。
	 * 
	 * @return すべて小文字の文字列コード
	 */
	public String getLowerCode() {
		// A fixed locale keeps the result independent of the default locale: GNAVI gives gnavi.
		return this.toString().toLowerCase(Locale.JAPANESE);
	}
	
	/**
	 * 文字列コードとして有効であるかを検査する。
	 * 
	 * @param [in] s
	 *            検査対象となる文字列
	 * @return 文字列が文字列コードとして有効である場合は <code>true</code>
	 */
	public static boolean contains(final String s) {
		for (final ShopBasicInfoService service : ShopBasicInfoService.values()) {
			// The match is case-sensitive, so "gnavi" gives false, and a null s throws
			// NullPointerException.
			if (s.equals(service.toString())) {
				return true;
			}
		}
		return false;
	}
}
