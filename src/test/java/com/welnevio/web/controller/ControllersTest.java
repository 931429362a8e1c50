package com.welnevio.web.controller;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.welnevio.GnaviStandIn;
import com.welnevio.domain.Place;
import com.welnevio.domain.SearchResults;
import com.welnevio.service.impl.gnavi.ShopBasicInfoServiceImpl;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The controllers as web.xml's two Spring files build them.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({
        @ContextConfiguration("classpath:applicationContext.xml"),
        @ContextConfiguration("file:src/main/webapp/WEB-INF/welnevio-servlet.xml") })
public class ControllersTest {

    // This is the child context; getBean on it also finds beans of the parent, such as the
    // Gurunavi service changed in the last test.
    @Autowired
    private WebApplicationContext context;

    private MockMvc mvc;

    @BeforeClass
    public static void startWebService() throws Exception {
        GnaviStandIn.start();
    }

    @Before
    public void setUp() {
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
    }

    @Test
    public void indexShowsThePlaceItHolds() throws Exception {
        // MockMvc forwards to the JSP without rendering it, so forwardedUrl checks only that the
        // view resolver maps "index" to this path. The place code is resolved to its enum and put
        // in the model.
        mvc.perform(get("/index.html").param("place", "ginza_yurakucho"))
                .andExpect(status().isOk())
                .andExpect(view().name("index"))
                .andExpect(forwardedUrl("/WEB-INF/jsp/index.jsp"))
                .andExpect(model().attribute("place", Place.GINZA_YURAKUCHO));
        // An unknown code leaves place null in the model instead of giving 400, unlike PlaceTag,
        // which throws for the same code.
        mvc.perform(get("/index.html").param("place", "osaka"))
                .andExpect(model().attribute("place", (Object) null));
    }

    @Test
    public void searchSplitsWordsOnFullWidthSpacesAndPages() throws Exception {
        // The two words are separated by a full-width space; splitting on it gives the same two
        // words as SearchEngineTest's first search, and therefore the same 2 hits. The results are
        // read straight from the model.
        SearchResults<?> results = (SearchResults<?>) mvc.perform(get("/search.html")
                .param("q", "寿司　個室").param("place", "ginza_yurakucho"))
                .andExpect(status().isOk())
                .andExpect(view().name("searchResult"))
                .andExpect(forwardedUrl("/WEB-INF/jsp/searchResult.jsp"))
                .andReturn().getModelAndView().getModel().get("results");
        assertEquals(2, results.getHitCount());

        // An empty q matches all 8 shops of the place, and page 2 holds the last 3 of them.
        results = (SearchResults<?>) mvc.perform(get("/search.html")
                .param("q", "").param("place", "ginza_yurakucho").param("page", "2"))
                .andReturn().getModelAndView().getModel().get("results");
        assertEquals(8, results.getHitCount());
        assertEquals(2, results.getCurrentPage());
        assertEquals(3, results.getSize());
    }

    @Test
    public void errorPagesAnswerTheirStatus() throws Exception {
        // Each error page sets its own status along with its view: 404, 400 and 403.
        mvc.perform(get("/notFound.html")).andExpect(status().isNotFound()).andExpect(view().name("notFound"));
        mvc.perform(get("/badRequest.html")).andExpect(status().isBadRequest()).andExpect(view().name("badRequest"));
        mvc.perform(get("/accessDenied.html")).andExpect(status().isForbidden())
                .andExpect(view().name("accessDenied"));
        // A search without any q parameter is answered with 400 and the badRequest view, while an
        // empty q, as in the test above, is accepted.
        mvc.perform(get("/search.html").param("place", "ginza_yurakucho"))
                .andExpect(status().isBadRequest()).andExpect(view().name("badRequest"));
    }

    @Test
    @DirtiesContext
    public void aWebServiceErrorShowsTheErrorPage() throws Exception {
        context.getBean(ShopBasicInfoServiceImpl.class).setKeyid("");
        mvc.perform(get("/search.html").param("q", "寿司").param("place", "ginza_yurakucho"))
                .andExpect(status().isInternalServerError())
                .andExpect(view().name("error"));
    }
}
