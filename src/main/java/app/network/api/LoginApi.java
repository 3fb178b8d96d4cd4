/*
 * Four login variants, all POSTs to caller-supplied URLs that parse the reply into LoginAccounts.
 * They differ only in what they send as the body, and one also sends headers.
 */
package app.network.api;

import com.zalnerix.common.entities.api.AutoLoginUser;
import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.api.User;
import com.zalnerix.common.entities.api.login.LoginAccounts;

import kotlinx.coroutines.Deferred;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginApi {
	@POST Deferred<LoginAccounts> login(@Url String url, @Body BasicValue value);

	@POST Deferred<LoginAccounts> autoLogin(@Url String url, @Body AutoLoginUser user);

	/**
	 * This is the only variant that sends headers, one per map entry; Retrofit rejects a null map,
	 * key or value.
	 */
	@POST Deferred<LoginAccounts> loginUser(@Url String url, @HeaderMap Map<String, String> headers, @Body User user);

	/**
	 * The id list is sent as the whole request body, serialized by the configured converter.
	 */
	@POST Deferred<LoginAccounts> loginWithIds(@Url String url, @Body List<String> ids);
}
