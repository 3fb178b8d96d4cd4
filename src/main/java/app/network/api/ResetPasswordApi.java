package app.network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.ParamsResetPassword;

import kotlinx.coroutines.Deferred;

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
  Deferred<Response<Unit>> resetPassword(@Url final String url, @Body final ParamsResetPassword params);
}
