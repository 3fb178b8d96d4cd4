/*
 * Fetches ContactDetailsCenter data wrapped in a Response, so the HTTP status can be checked
 * before the body is read.
 */
package app.network.api;

import com.zalnerix.common.entities.api.ContactDetailsCenter;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ContactDetailsApi {
	@GET Deferred<Response<ContactDetailsCenter>> getContactDetails(@Url String url);
}
