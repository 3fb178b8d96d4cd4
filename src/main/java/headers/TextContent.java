/*
 * Builds an outgoing body from a string. The constructor encodes the text once, using the charset
 * named in the content type, and the length, type and bytes accessors all read the stored results.
 * The text is never re-encoded later, so the reported length always matches the stored array.
 */
package headers;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypesKt;
import io.ktor.utils.io.charsets.CharsetJVMKt;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Represents a text body sent with the given content type; the charset of the content type picks the encoding.
 */
public final class TextContent extends ByteArrayContent {
    public final String text;
    public final ContentType contentType;
    public final byte[] bytes;

    public TextContent(String text, ContentType contentType) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.text = text;
        this.contentType = contentType;
        // With no charset in the content type, UTF-8 is used instead.
        Charset charset = ContentTypesKt.charset(contentType);
        if (charset == null) {
            charset = Charsets.UTF_8;
        }
        byte[] encoded;
        // UTF-8 goes through encodeToByteArray; any other charset gets a new encoder that runs
        // over the whole string, from index 0 to text.length().
        if (Intrinsics.areEqual(charset, Charsets.UTF_8)) {
            encoded = StringsKt.encodeToByteArray(text);
        } else {
            CharsetEncoder encoder = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(encoder, "charset.newEncoder()");
            encoded = CharsetJVMKt.encodeToByteArray(encoder, text, 0, text.length());
        }
        bytes = encoded;
    }

    @Override
    public final Long getContentLength() {
        // Counts bytes, not characters: "é" in UTF-8 is one char but two bytes, so the length is
        // 2.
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
        return "TextContent[" + contentType + "] \"" + StringsKt.take(text, 30) + "\"";
    }
}
