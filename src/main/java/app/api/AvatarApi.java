/*
 * Declares a Retrofit call that POSTs an avatar-change body to a URL supplied per call, returning
 * a Deferred HTTP response.
 */
package app.api;

import com.zalnerix.common.entities.api.profile.ChangeProfileAvatar;
import com.zalnerix.common.entities.api.profile.ResponseAvatar;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AvatarApi {
    @POST
    public abstract Deferred<Response<ResponseAvatar>> uploadAvatar(@Url String url, @Body ChangeProfileAvatar changeProfileAvatar);
}
