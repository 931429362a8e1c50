package com.welnevio.domain;

/**
 * 端末の種類を表す {@link Enum}。
 */
public enum Terminal {
	/**
	 * パソコン
	 */
	PC,
	/**
	 * 携帯電話
	 */
	MOBILE;
}
