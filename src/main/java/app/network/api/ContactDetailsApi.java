package app.network.api;

import com.zalnerix.common.entities.api.ContactDetailsCenter;

import coroutines.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ContactDetailsApi {
	/**
	 * The url must be the complete endpoint address.
	 */
	@GET ApiCall<ContactDetailsCenter> getContactDetails(@Url String url);
}
