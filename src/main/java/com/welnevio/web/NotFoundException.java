/*
 * Signals an HTTP 404 from the web layer: each constructor passes SC_NOT_FOUND, with any message
 * and cause, to the WebRequestException constructor.
 */
package com.welnevio.web;

import javax.servlet.http.HttpServletResponse;

public class NotFoundException extends WebRequestException {

	private static final long serialVersionUID = -3169925458261734772L;

	public NotFoundException() {
		super(HttpServletResponse.SC_NOT_FOUND);
	}

	public NotFoundException(String message, Throwable cause) {
		super(message, cause, HttpServletResponse.SC_NOT_FOUND);
	}

	public NotFoundException(String message) {
		super(message, HttpServletResponse.SC_NOT_FOUND);
	}

	public NotFoundException(Throwable cause) {
		super(cause, HttpServletResponse.SC_NOT_FOUND);
	}

}
