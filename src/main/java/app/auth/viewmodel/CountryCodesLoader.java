/*
 * Coroutine body that reads an input stream to its end, decodes the bytes as UTF-8 JSON and parses
 * them with Gson into a CountryPhoneCodeList, which it returns. The stream is closed after
 * reading, so each stream serves a single run.
 */
package app.auth.viewmodel;

import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.InputStream;

public final class CountryCodesLoader extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final InputStream stream;

	public CountryCodesLoader(InputStream inputStream, Continuation continuation) {
		super(2, continuation);
		this.stream = inputStream;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new CountryCodesLoader(this.stream, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((CountryCodesLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
			kotlin.ResultKt.throwOnFailure(obj);
			InputStream stream = this.stream;
			byte[] bytes;
			try {
				// readBytes reads until end of stream. The surrounding finally closes the stream
				// even when this throws.
				bytes = kotlin.io.ByteStreamsKt.readBytes(stream);
			} finally {
				// The stream is closed whether or not the read succeeds.
				stream.close();
			}
			// Gson returns null for empty input, so an empty stream yields null here rather than
			// an empty list.
			return new Gson().fromJson(new String(bytes, kotlin.text.Charsets.UTF_8), CountryPhoneCodeList.class);
		} catch (Throwable throwable) {
			// An IOException or a parse error leaves the method unchanged and unwrapped, even
			// though invokeSuspend declares no checked exceptions.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The type parameter is erased, so the cast never fails and the original throwable is
		// thrown as it is. The RuntimeException return type only lets callers write "throw
		// rethrow(...)". The method never returns.
		throw (T) thrown;
	}
}
