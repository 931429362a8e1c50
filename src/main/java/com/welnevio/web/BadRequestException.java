/*
 * Request error fixed to HTTP 400 Bad Request. All four constructors pass that status to
 * WebRequestException alongside the optional message and cause.
 */
package com.welnevio.web;

import javax.servlet.http.HttpServletResponse;

public class BadRequestException extends WebRequestException {

	private static final long serialVersionUID = 2407569121868331627L;

	public BadRequestException() {
		super(HttpServletResponse.SC_BAD_REQUEST);
	}

	public BadRequestException(String message, Throwable cause) {
		super(message, cause, HttpServletResponse.SC_BAD_REQUEST);
	}

	public BadRequestException(String message) {
		super(message, HttpServletResponse.SC_BAD_REQUEST);
	}

	public BadRequestException(Throwable cause) {
		super(cause, HttpServletResponse.SC_BAD_REQUEST);
	}

}
