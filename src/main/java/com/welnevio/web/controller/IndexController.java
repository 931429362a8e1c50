/*
 * Serves /index.html by reading the optional place parameter through Utils.getPlace and handing it
 * to the "index" view under the model key "place".
 */
package com.welnevio.web.controller;

import com.welnevio.domain.Place;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.AbstractController;

@Controller
@RequestMapping("/index.html")
public class IndexController extends AbstractController {

    @Override
    protected ModelAndView handleRequestInternal(final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        // This is null when the parameter is missing, blank or not a known Place, so the index
        // view must handle a null place.
        final Place place = Utils.getPlace(request);
        final ModelAndView mav = new ModelAndView("index");
        mav.addObject("place", place);
        return mav;
    }
}
