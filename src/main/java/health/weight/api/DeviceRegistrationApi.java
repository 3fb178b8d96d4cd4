/*
 * Retrofit endpoint that POSTs a RegisterDeviceId to a full URL given on each call. The Deferred
 * response has a Unit body, so callers check only the status.
 */
package health.weight.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.RegisterDeviceId;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DeviceRegistrationApi {

    @POST
    public abstract Deferred<Response<Unit>> registerDevice(@Url String url, @Body RegisterDeviceId body);
}
