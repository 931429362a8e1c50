/*
 * Extends Spring's SimpleMappingExceptionResolver so that a WebRequestException sets its own HTTP
 * status on the response before the usual view mapping runs. For any other exception this class
 * leaves the status alone and only delegates.
 */
package com.welnevio.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.SimpleMappingExceptionResolver;

/**
 * エラー処理を行うExceptionResolverです。
 */
public class MappingExceptionResolver extends SimpleMappingExceptionResolver {

	@Override
	protected ModelAndView doResolveException(HttpServletRequest request,
			HttpServletResponse response, Object handler, Exception ex) {
		if (ex instanceof WebRequestException) {
			WebRequestException e = (WebRequestException) ex;
			response.setStatus(e.getStatus());
		}
		return super.doResolveException(request, response, handler, ex);
	}
	
}
