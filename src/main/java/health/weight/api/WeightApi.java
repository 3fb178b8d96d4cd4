/*
 * Retrofit endpoints for weight data. Each takes its full URL per call through @Url and returns a
 * Deferred for the caller to await. Reads wrap the result in Response, except getMeasurementsPro,
 * which yields the parsed body directly. Writes POST a body and return Response<Unit>.
 */
package health.weight.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.health.ManualRegisterWeightData;
import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.api.health.SendWeightMeasurementsData;
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WeightApi {

    @GET
    public abstract Deferred<Response<CurrentWeightData>> getCurrentWeight(@Url String url);

    /**
     * With no Response wrapper, an error status completes the Deferred exceptionally, so callers
     * cannot inspect the response.
     */
    @GET
    public abstract Deferred<SendMeasurementsProData> getMeasurementsPro(@Url String url);
    @POST
    public abstract Deferred<Response<Unit>> sendWeightMeasurements(@Url String url, @Body SendWeightMeasurementsData body);

    @POST
    public abstract Deferred<Response<Unit>> sendMeasurementsPro(@Url String url, @Body SendMeasurementsProData body);

    @POST
    public abstract Deferred<Response<Unit>> registerManualWeight(@Url String url, @Body ManualRegisterWeightData body);
}
