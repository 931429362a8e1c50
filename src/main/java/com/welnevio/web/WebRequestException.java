/*
 * Unchecked exception that carries an HTTP status code, fixed at construction and read by the
 * exception resolver to set the response status. Its constructors mirror RuntimeException's, with
 * the status added.
 */
package com.welnevio.web;

public class WebRequestException extends RuntimeException {

	private static final long serialVersionUID = -5500754192268856736L;

	private final int status;

	public WebRequestException(int status) {
		this.status = status;
	}

	public WebRequestException(String message, Throwable cause, int status) {
		super(message, cause);
		this.status = status;
	}

	public WebRequestException(String message, int status) {
		super(message);
		this.status = status;
	}

	public WebRequestException(Throwable cause, int status) {
		super(cause);
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

}
