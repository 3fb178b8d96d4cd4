package headers;

import Re.ContentType;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * Represents a text body sent with the given content type; the charset of the content type picks the encoding.
 */
public final class TextContent extends ByteArrayContent {
    public final String text;
    public final ContentType contentType;
    public final byte[] bytes;

    public TextContent(String text, ContentType contentType) {
        super();
        zf.e_2.X(text, "text");
        zf.e_2.X(contentType, "contentType");
        this.text = text;
        this.contentType = contentType;
        // With no charset in the content type, ag.a_2.a is used instead.
        Charset charset = com.bumptech.glide.c_2.P(contentType);
        if (charset == null) {
            charset = ag.a_2.a;
        }
        byte[] encoded;
        // That charset takes its own encoding path; any other charset gets a fresh encoder over
        // the whole text.
        if (zf.e_2.M(charset, ag.a_2.a)) {
            encoded = ag.j_2.s1(text);
        } else {
            CharsetEncoder encoder = charset.newEncoder();
            zf.e_2.W(encoder, "charset.newEncoder()");
            encoded = df.a_2.c(encoder, text, text.length());
        }
        // Encoding happens once here, so getContentLength is the byte count, not the character
        // count: "é" is one character but two bytes in UTF-8.
        bytes = encoded;
    }

    @Override
    public final Long getContentLength() {
        return (long) bytes.length;
    }

    @Override
    public final ContentType getContentType() {
        return contentType;
    }

    @Override
    public final byte[] bytes() {
        return bytes;
    }

    @Override
    public final String toString() {
        return "TextContent[" + contentType + "] \"" + ag.k_2.j2(30, text) + "\"";
    }
}
