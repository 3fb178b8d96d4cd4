package headers;

import Ff.Unit;

import Jf.Continuation;

import Kf.CoroutineSingletons;

import Re.ContentType;

import Rf.Function2;

import io.ktor.utils.io.n_2;

/**
 * Represents a streaming content body: the stored lambda writes into the channel it is given.
 */
public final class a_2 extends WriteChannelContent {
    public final Function2 a;
    public final ContentType contentType;
    public final Long contentLength;

    /**
     * contentLength is always null, so no body size is reported.
     */
    public a_2(Ve.i_2 producer, ContentType contentType) {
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
    public final Object writeTo(n_2 channel, Continuation continuation) {
        // When the producer suspends, COROUTINE_SUSPENDED is passed up so the caller waits; any
        // other result is replaced by Unit.
        Object outcome = a.invoke(channel, continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
