/*
 * JSP tag that prints the Japanese display name of a Place, set directly through value or by name
 * through code. A place with no entry in NAMES prints nothing.
 */
package com.welnevio.web.tags;

import com.welnevio.domain.Place;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 場所の日本語名を表示するタグです。
 */
public class PlaceTag extends TagSupport {

    private static final long serialVersionUID = 4932337635437394281L;

    /**
     * Filled once in the static block and then wrapped unmodifiable. Only GINZA_YURAKUCHO has a
     * name.
     */
    private static final Map<Place, String> NAMES;

    static {
        final Map<Place, String> names = new HashMap<Place, String>();
        names.put(Place.GINZA_YURAKUCHO, "銀座・有楽町");
        NAMES = Collections.unmodifiableMap(names);
    }

    private Place value;

    @Override
    public int doStartTag() throws JspException {
        // HashMap accepts a null key, so containsKey(null) is false and an unset value prints
        // nothing instead of failing.
        if (NAMES.containsKey(value)) {
            try {
                pageContext.getOut().print(NAMES.get(value));
            } catch (IOException e) {
                throw new JspException(e);
            }
        }
        return SKIP_BODY;
    }

    /**
     * 表示する文字列を設定します。
     */
    public void setValue(Place value) {
        this.value = value;
    }

    /**
     * 表示する文字列をコードから設定します。
     */
    public void setCode(String code) {
        // The code is upper-cased with Locale.ENGLISH to match constant names. An unknown code
        // throws IllegalArgumentException, and a null code throws NullPointerException from
        // toUpperCase.
        if (!Place.contains(code.toUpperCase(Locale.ENGLISH))) {
            throw new IllegalArgumentException("The place '" + code + "' not supported.");
        }
        this.value = Place.valueOf(code.toUpperCase(Locale.ENGLISH));
    }
}
