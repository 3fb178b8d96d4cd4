/*
 * Base for parts that carry a Headers set: the constructor stores the headers, getResponse returns
 * that same object for ContentHeaderHolder, and subclasses add their own payload.
 */
package headers;

import io.ktor.http.Headers;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class PartData implements ContentHeaderHolder {
    public final Headers headers;

    public PartData(Headers headers) {
        this.headers = headers;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Two lazily computed values over this part
        LazyKt.lazy(mode, new ContentHeaderLookup(this, 0));
        LazyKt.lazy(mode, new ContentHeaderLookup(this, 1));
    }

    @Override
    public final Headers getResponse() {
        return headers;
    }
}
