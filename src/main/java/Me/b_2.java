/*
 * Presents an HttpResponse whose call and body channel are replaced, while every other property
 * comes from an existing response. The constructor stores the given call and content and keeps the
 * origin. Headers, status, request and response times and protocol version are read from the
 * origin on each access. The coroutine context is read once, at construction.
 */
package Me;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;

public final class b_2 extends HttpResponse {
    public final HttpClientCall y;
    public final ByteReadChannel z;
    public final HttpResponse A;
    public final CoroutineContext B;

    public b_2(a_2 call, ByteReadChannel content, HttpResponse origin) {
        this.y = call;
        this.z = content;
        A = origin;
        // Read at construction, so a null origin fails here with a NullPointerException.
        B = origin.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        return A.getHeaders();
    }

    @Override
    public final HttpClientCall getCall() {
        return y;
    }

    @Override
    public final ByteReadChannel getContent() {
        return z;
    }

    @Override
    public final GMTDate getRequestTime() {
        return A.getRequestTime();
    }

    @Override
    public final GMTDate getResponseTime() {
        return A.getResponseTime();
    }

    @Override
    public final HttpStatusCode getStatus() {
        return A.getStatus();
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return A.getVersion();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return B;
    }
}
