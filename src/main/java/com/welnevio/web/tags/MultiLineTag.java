/*
 * JSP tag that HTML-escapes its value and writes it with a <br/> inserted before each line break.
 * It emits no body.
 */
package com.welnevio.web.tags;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.SystemUtils;
import org.springframework.web.util.HtmlUtils;

/**
 * 文字列の改行を<br/>に置き換えて表示するタグです。
 */
public class MultiLineTag extends TagSupport {

    private static final long serialVersionUID = -5933370156184960848L;

    private String value;

    @Override
    public int doStartTag() throws JspException {
        // Escaping comes before the <br/> tags are added, so those tags stay markup while any
        // markup in the value shows as text. A null value prints as an empty string.
        String text = HtmlUtils.htmlEscape(StringUtils.defaultString(value));
        // The platform line separator is used when the text contains it; otherwise each bare \n
        // becomes <br/>\r\n. For example, on a \r\n platform, "a\nb" lacks the separator and
        // becomes "a<br/>\r\nb".
        if (text.contains(SystemUtils.LINE_SEPARATOR)) {
            text = text.replace(SystemUtils.LINE_SEPARATOR, "<br/>" + SystemUtils.LINE_SEPARATOR);
        } else {
            text = text.replace("\n", "<br/>\r\n");
        }

        final Writer out = pageContext.getOut();
        try {
            out.write(text);
            return SKIP_BODY;
        } catch (IOException e) {
            throw new JspException(e);
        }
    }

    /**
     * 表示する文字列を設定します。
     */
    public void setValue(String value) {
        this.value = value;
    }
}
