/*
 * JSP tag that prints a credit for a shop-information service. With type "text" it writes the
 * service's name, optionally wrapped in a link to the service's site; with type "image" it writes
 * a prebuilt banner anchor. The three static maps share the same enum key, are filled once in the
 * static initializer and then wrapped unmodifiable; only GNAVI has entries. The service is set
 * either directly through setValue or from its name through setCode.
 */
package com.welnevio.web.tags;

import com.welnevio.domain.ShopBasicInfoService;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class ShopBasicInfoServiceTag extends TagSupport {

    private static final long serialVersionUID = 8291999072930434505L;

    /**
     * Display names, site URLs and banner HTML per service. doStartTag reads the entry for the
     * current value from whichever map the type selects.
     */
    private static final Map<ShopBasicInfoService, String> TEXTS;
    private static final Map<ShopBasicInfoService, String> URLS;
    private static final Map<ShopBasicInfoService, String> IMAGES;

    static {
        final Map<ShopBasicInfoService, String> textMap = new HashMap<ShopBasicInfoService, String>();
        textMap.put(ShopBasicInfoService.GNAVI, "ぐるなび");
        TEXTS = Collections.unmodifiableMap(textMap);

        final Map<ShopBasicInfoService, String> urlMap = new HashMap<ShopBasicInfoService, String>();
        urlMap.put(ShopBasicInfoService.GNAVI, "http://www.gnavi.co.jp/");
        URLS = Collections.unmodifiableMap(urlMap);

        final Map<ShopBasicInfoService, String> imageMap = new HashMap<ShopBasicInfoService, String>();
        // The full anchor-plus-image markup is written verbatim, so the link attribute has no
        // effect for the image type.
        imageMap.put(ShopBasicInfoService.GNAVI, ""
                + "<a href=\"http://www.gnavi.co.jp/\">\n"
                + "<img src=\"http://apicache.gnavi.co.jp/image/rest/b/api_155_20.gif\" width=\"155\"\n"
                + "height=\"20\" border=\"0\" alt=\"グルメ情報検索サイト　ぐるなび\"></a>");
        IMAGES = Collections.unmodifiableMap(imageMap);
    }

    private ShopBasicInfoService value;
    /**
     * type defaults to "text" and link defaults to false, so a bare tag prints the plain name.
     */
    private String type = "text";
    private boolean link;

    @Override
    public int doStartTag() throws JspException {
        // Any type other than "text" or "image" throws IllegalStateException when the tag renders,
        // not when the attribute is set.
        if ("text".equals(type)) {
            try {
                final JspWriter out = pageContext.getOut();
                // The opening anchor, the name and the closing anchor are written in that order,
                // so with link set the output is an anchor to the service's URL around the name
                // "ぐるなび".
                if (link) {
                    out.print("<a href=\"");
                    out.print(URLS.get(value));
                    out.print("\">");
                }
                // Names are written as stored, without HTML escaping.
                pageContext.getOut().print(TEXTS.get(value));
                if (link) {
                    out.print("</a>");
                }
            } catch (IOException e) {
                throw new JspException(e);
            }
        } else if ("image".equals(type)) {
            try {
                pageContext.getOut().print(IMAGES.get(value));
            } catch (IOException e) {
                throw new JspException(e);
            }
        } else {
            throw new IllegalStateException("The type '" + type + "' not supported.");
        }

        return SKIP_BODY;
    }

    /**
     * 表示する文字列を設定します。
     */
    public void setValue(ShopBasicInfoService value) {
        this.value = value;
    }

    /**
     * 表示する文字列をコードから設定します。
     */
    public void setCode(String code) {
        // Same matching as PlaceTag.setCode: the code is upper-cased with Locale.ENGLISH, an
        // unknown code throws IllegalArgumentException, and a null code fails in toUpperCase.
        if (!ShopBasicInfoService.contains(code.toUpperCase(Locale.ENGLISH))) {
            throw new IllegalArgumentException("The place '" + code + "' not supported.");
        }
        this.value = ShopBasicInfoService.valueOf(code.toUpperCase(Locale.ENGLISH));
    }

    /**
     * バナーか否かを設定します。
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * リンクを出力するか否かを設定します。
     */
    public void setLink(boolean link) {
        this.link = link;
    }
}
