/*
 * Updates LOPD settings through PUT requests to caller-supplied URLs, one sending ParamsLopd and
 * one ParamsBiometryLOPD. Both return a Response with a Unit body, so only the status and headers
 * are used.
 */
package app.network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.ParamsBiometryLOPD;
import com.zalnerix.common.entities.api.ParamsLopd;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LopdApi {
	@PUT Deferred<Response<Unit>> updateLopd(@Url String url, @Body ParamsLopd params);

	@PUT Deferred<Response<Unit>> updateBiometryLopd(@Url String url, @Body ParamsBiometryLOPD params);
}
