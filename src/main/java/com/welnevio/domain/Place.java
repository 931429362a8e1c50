package com.welnevio.domain;

import java.util.Locale;

/**
 * 対応する地域を表す{@link Enum}。
 */
public enum Place {
	/**
	 * 銀座・有楽町
	 */
	GINZA_YURAKUCHO;
	
	/**
	 * すべて小文字の文字列コードを取得する。
	 * 
	 * @return すべて小文字の文字列コード
	 */
	public String getLowerCode() {
		// A fixed locale keeps the result independent of the default locale: GINZA_YURAKUCHO gives
		// ginza_yurakucho.
		return this.toString().toLowerCase(Locale.ENGLISH);
	}
	
	/**
	 * 文字列コードとして有効であるかを検査する。
	 * 
	 * @param s
	 *            検査対象となる文字列
	 * @return 文字列が文字列コードとして有効である場合は {@code true}
	 */
	public static boolean contains(final String s) {
		for (final Place p : Place.values()) {
			// The match is case-sensitive, and a null s throws NullPointerException.
			if (s.equals(p.toString())) {
				return true;
			}
		}
		return false;
	}
}
