package config

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The tasks the center schedules for the member, such as the induction appointments. */
interface NotificationConfig {
    @GET fun getScheduledTasks(@Url url: String): Deferred<Response<ResponseBody>>
}
