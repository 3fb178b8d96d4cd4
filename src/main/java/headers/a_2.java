/*
 * Streaming body whose bytes come from a two-argument producer: writeTo calls it with the target
 * channel and the caller's continuation. The length is always null because the constructor fixes
 * it, so the size is unknown in advance.
 */
package headers;

import io.ktor.http.ContentType;
import io.ktor.utils.io.ByteWriteChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Represents a streaming content body: the stored lambda writes into the channel it is given.
 */
public final class a_2 extends WriteChannelContent {
    public final Function2 a;
    public final ContentType contentType;
    public final Long contentLength;

    public a_2(Function2 producer, ContentType contentType) {
        a = producer;
        this.contentType = contentType;
        contentLength = null;
    }

    @Override
    public final Long getContentLength() {
        return contentLength;
    }

    @Override
    public final ContentType getContentType() {
        return contentType;
    }

    @Override
    public final Object writeTo(ByteWriteChannel channel, Continuation continuation) {
        Object outcome = a.invoke(channel, continuation);
        // A suspended producer passes the marker straight back; any other result is replaced by
        // Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
