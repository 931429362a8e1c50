/*
 * Tests the JSP tags without a container. write gives a tag a MockPageContext over a UTF-8 mock
 * response, runs doStartTag and returns the text the tag wrote. The tests cover HTML escaping and
 * line breaks, mapping a place code to its name, and the Gurunavi link or image together with the
 * inputs each tag rejects.
 */
package com.welnevio.web.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.jsp.tagext.TagSupport;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class TagsTest {

    private static String write(final TagSupport tag) throws Exception {
        final MockHttpServletResponse response = new MockHttpServletResponse();
        // MockHttpServletResponse otherwise encodes its content as ISO-8859-1, which would garble
        // the Japanese text the tags write.
        response.setCharacterEncoding("UTF-8");
        final MockPageContext pageContext = new MockPageContext(null, null, response);
        tag.setPageContext(pageContext);
        tag.doStartTag();
        // The page's writer buffers its output; flushing moves it into the response before it is
        // read.
        pageContext.getOut().flush();
        return response.getContentAsString();
    }

    @Test
    public void multiLineEscapesAndBreaksLines() throws Exception {
        final MultiLineTag tag = new MultiLineTag();
        tag.setValue("<鮨>\n個室");
        // < and > are escaped, and each newline gets <br/> in front of it while the newline itself
        // is kept.
        assertEquals("&lt;鮨&gt;<br/>\n個室", write(tag));
        tag.setValue(null);
        // A null value writes nothing at all.
        assertEquals("", write(tag));
    }

    @Test
    public void placeWritesTheNameOfAKnownCodeAndRejectsAnUnknownOne() throws Exception {
        final PlaceTag tag = new PlaceTag();
        tag.setCode("ginza_yurakucho");
        assertEquals("銀座・有楽町", write(tag));
        try {
            // setCode rejects the unknown code itself, before anything is written; the
            // AssertionError runs only if the code was taken.
            tag.setCode("osaka");
            throw new AssertionError("an unknown place was taken");
        } catch (IllegalArgumentException expected) {
            // 期待どおり
        }
    }

    @Test
    public void shopServiceWritesTheLinkOrTheBannerAndRejectsAnUnknownType() throws Exception {
        final ShopBasicInfoServiceTag tag = new ShopBasicInfoServiceTag();
        tag.setCode("gnavi");
        tag.setLink(true);
        assertEquals("<a href=\"http://www.gnavi.co.jp/\">ぐるなび</a>", write(tag));
        tag.setType("image");
        // With type image, the tag writes an image tag pointing at api_155_20.gif instead of the
        // text link.
        assertTrue(write(tag).contains("api_155_20.gif"));
        // The setter accepts an unknown type; the IllegalStateException comes only when the tag is
        // written.
        tag.setType("banner");
        try {
            write(tag);
            throw new AssertionError("an unknown type was taken");
        } catch (IllegalStateException expected) {
            // 期待どおり
        }
    }
}
