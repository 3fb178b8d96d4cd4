package network.api2;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;

import dg.J_2;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CustomAppApi {
    @GET
    J_2<Response<CustomAppDto>> fetchCustomApp(@Url String url);
}
