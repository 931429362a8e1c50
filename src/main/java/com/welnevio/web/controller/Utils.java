/*
 * Static helpers that turn the place, q and page request parameters into typed values for the
 * controllers. The final class and its private constructor keep it from being instantiated.
 */
package com.welnevio.web.controller;

import com.welnevio.domain.Place;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.bind.ServletRequestBindingException;
import org.springframework.web.bind.ServletRequestUtils;

final class Utils {

    public static Place getPlace(final HttpServletRequest request) throws ServletRequestBindingException {
        final String p = ServletRequestUtils.getStringParameter(request, "place");
        // Upper-casing with Locale.ENGLISH matches enum constant names whatever the default locale
        // is. For example, "ginza_yurakucho" becomes GINZA_YURAKUCHO. A blank or unknown value
        // yields null instead of an exception.
        if (!StringUtils.isBlank(p) && Place.contains(p.toUpperCase(Locale.ENGLISH))) {
            return Place.valueOf(p.toUpperCase(Locale.ENGLISH));
        } else {
            return null;
        }
    }

    public static String[] getKeywords(final HttpServletRequest request) throws ServletRequestBindingException {
        final String q = ServletRequestUtils.getRequiredStringParameter(request, "q");
        return StringUtils.split(q, " 　");
    }

    public static int getPage(final HttpServletRequest request) {
        // Falls back to 1 when page is absent or is not a parsable int.
        return ServletRequestUtils.getIntParameter(request, "page", 1);
    }

    private Utils() {
        // Do nothing.
    }
}
