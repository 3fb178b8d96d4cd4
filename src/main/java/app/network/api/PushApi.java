/*
 * Posts push notification settings to a caller-supplied URL. It returns a Response whose status
 * the caller can check, and no body is parsed.
 */
package app.network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.ParamsNotificationPush;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PushApi {
	@POST Deferred<Response<Unit>> sendPushSettings(@Url String url, @Body ParamsNotificationPush params);
}
