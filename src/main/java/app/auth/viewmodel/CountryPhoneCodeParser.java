/*
 * Coroutine body, taking two arguments, that reads an input stream to its end, decodes the bytes
 * as UTF-8 and parses the text with Gson into a CountryPhoneCodeList, which becomes the
 * coroutine's result. The stream is captured at construction. create makes a fresh instance
 * holding the same stream for each start, and invoke runs that instance's body at once. The body
 * has no suspension point, so the whole read and parse happen in one call.
 */
package app.auth.viewmodel;

import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;
import kotlin.io.ByteStreamsKt;

public final class CountryPhoneCodeParser extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The body closes this stream, so a second run started through create would get a stream that
     * is already closed.
     */
    public final InputStream $stream;

    public CountryPhoneCodeParser(InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.$stream = inputStream;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountryPhoneCodeParser(this.$stream, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((CountryPhoneCodeParser) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure the coroutine was resumed with is rethrown here, before the stream is
            // touched.
            ResultKt.throwOnFailure(obj);
            InputStream inputStream = this.$stream;
            String readString;
            try {
                readString = new String(ByteStreamsKt.readBytes(inputStream), Charsets.UTF_8);
            } finally {
                // Close runs whether or not reading succeeds; if readBytes throws, the error
                // propagates after the stream is closed.
                inputStream.close();
            }
            // Gson returns null for empty text, so an empty stream gives a null result. Malformed
            // JSON throws and is rethrown below.
            return new Gson().fromJson(readString, CountryPhoneCodeList.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
