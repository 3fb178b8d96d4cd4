package app.network.api;

import core.Unit;

import com.zalnerix.common.entities.api.ParamsResetPassword;

import coroutines.ApiCall;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @brief A {link retrofit2} interface to communicate to the reset password api.
 */
public interface ResetPasswordApi {

	/**
	 * The result carries no body value; success must be read from the response status.
	 */
	@POST
  ApiCall<Response<Unit>> resetPassword(@Url final String url, @Body final ParamsResetPassword params);
}
