/*
 * Handles /search.html by reading place, keywords and page from the request through Utils. It then
 * asks the injected SearchEngine for shops, with the terminal fixed to PC, and renders
 * "searchResult" with the place, the raw query and the results.
 */
package com.welnevio.web.controller;

import com.welnevio.domain.Place;
import com.welnevio.domain.SearchEngine;
import com.welnevio.domain.SearchResults;
import com.welnevio.domain.Shop;
import com.welnevio.domain.Terminal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.AbstractController;

@Controller
@RequestMapping("/search.html")
public class SearchController extends AbstractController {

    @Autowired
    private SearchEngine searchEngine;

    @Override
    protected ModelAndView handleRequestInternal(final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        final Place place = Utils.getPlace(request);
        // A missing q parameter makes this throw ServletRequestBindingException, so a request
        // without a query fails before any search runs.
        final String[] keywords = Utils.getKeywords(request);
        // Zero or a negative page is passed on to the search engine unchanged.
        final int page = Utils.getPage(request);

        final SearchResults<Shop> results = searchEngine.search(keywords, place, Terminal.PC, page);

        final ModelAndView mav = new ModelAndView("searchResult");
        mav.addObject("place", place);
        // The model gets the raw q string rather than the split keywords, so the page can echo the
        // query exactly as typed.
        mav.addObject("q", request.getParameter("q"));
        mav.addObject("results", results);
        return mav;
    }
}
