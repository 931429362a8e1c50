/*
 * Request error that always carries HTTP 403 Forbidden. Each constructor passes that status to
 * WebRequestException along with the same message and cause options.
 */
package com.welnevio.web;

import javax.servlet.http.HttpServletResponse;

public class AccessDeniedException extends WebRequestException {

	private static final long serialVersionUID = -5611779286157976805L;

	public AccessDeniedException() {
		super(HttpServletResponse.SC_FORBIDDEN);
	}

	public AccessDeniedException(String message, Throwable cause) {
		super(message, cause, HttpServletResponse.SC_FORBIDDEN);
	}

	public AccessDeniedException(String message) {
		super(message, HttpServletResponse.SC_FORBIDDEN);
	}

	public AccessDeniedException(Throwable cause) {
		super(cause, HttpServletResponse.SC_FORBIDDEN);
	}

}
