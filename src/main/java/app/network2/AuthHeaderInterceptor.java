/*
 * OkHttp interceptor that rebuilds each outgoing request with four added headers: a JSON content
 * type, a fixed user agent, an access token from ConfigStore and a center id from
 * SelectedCenterPreferences. Both sources are read on every call, so a changed token or center
 * applies to the next request without rebuilding the client.
 */
package app.network2;

import app.preferences.ConfigStore;
import app.preferences.SelectedCenterPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaderInterceptor implements Interceptor {
    public final ConfigStore loginPreferences;
    public final SelectedCenterPreferences centerPreferences;
    public AuthHeaderInterceptor(ConfigStore configPreferences, SelectedCenterPreferences selectedCenterPreferences) {
        Intrinsics.checkNotNullParameter(configPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(selectedCenterPreferences, "centerPreferences");

        this.loginPreferences = configPreferences;
        this.centerPreferences = selectedCenterPreferences;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // addHeader appends rather than replaces, so a header of the same name already on the
        // original request is kept alongside the new one.
        Request request = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("User-Agent", "android")
                .addHeader("X-accesstoken", loginPreferences.getAccessToken())
                .addHeader("X-idcenter", centerPreferences.getCenterId())
                .build();

        return chain.proceed(request);
    }
}
