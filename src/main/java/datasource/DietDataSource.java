/*
 * Declares the diet calls as Retrofit requests, each taking its full address and returning a
 * Deferred response to await; generateDiet also posts a body.
 */
package datasource;

import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.diet.GenerateDiet;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/** The diet service: each call names its full address. */
public interface DietDataSource {
    @GET
    Deferred<Response<DietViewData>> getDiet(@Url String url);

    @POST
    Deferred<Response<Unit>> generateDiet(@Url String url, @Body GenerateDiet body);

    /**
     * No body is sent; Unit means only the status matters.
     */
    @PUT
    Deferred<Response<Unit>> acceptLOPD(@Url String url);
}
