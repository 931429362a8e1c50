/*
 * Maps /notFound.html to a handler that never returns a view. Every request ends by throwing
 * NotFoundException, so whatever handles that exception type decides the response.
 */
package com.welnevio.web.controller;

import com.welnevio.web.NotFoundException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.AbstractController;

@Controller
@RequestMapping("/notFound.html")
public class NotFoundController extends AbstractController {

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // The request is not inspected, so the outcome is the same for any parameters.
        throw new NotFoundException();
    }
}
