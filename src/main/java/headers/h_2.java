/*
 * PartData subtype that keeps a provider function, rejected by Intrinsics if null, alongside the
 * headers its superclass stores.
 */
package headers;

import io.ktor.http.Headers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class h_2 extends PartData {
    public final Function0 provider;

    public h_2(Function0 provider, Function0 dispose, Headers headers) {
        super(headers);
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }
}
