/*
 * Posts change-password parameters, serialized by the configured converter, to a caller-supplied
 * URL and parses the reply into a ChangePassword object.
 */
package app.network.api;

import com.zalnerix.common.entities.api.ChangePassword;
import com.zalnerix.common.entities.api.ChangePasswordParameters;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ChangePasswordApi {
	@POST Deferred<ChangePassword> changePassword(@Url String url, @Body ChangePasswordParameters parameters);
}
