package config

import com.zalnerix.common.entities.api.home.DiaryActivityData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The member's diary: the bookings of the coming days. */
interface NetworkConfig {
    @GET fun getDiaryActivity(@Url url: String): Deferred<Response<DiaryActivityData>>
}
