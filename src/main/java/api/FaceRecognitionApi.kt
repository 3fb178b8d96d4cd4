package api

import com.zalnerix.common.entities.api.profile.SaveBase64Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Face enrolment: the member's face picture, sent as base64. */
interface FaceRecognitionApi {
    @POST
    fun saveBase64(@Url url: String, @Body request: SaveBase64Request): Call<ResponseBody>
}
