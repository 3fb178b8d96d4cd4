/*
 * Retrofit interface that POSTs an org.json JSONObject as the body to a caller-given URL, yielding
 * Unit.
 */
package network.api;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface JsonPostApi {

    @POST
    Deferred<Unit> sendJson(
            @Url String url,
            @Body JSONObject jsonObject
    );
}
