/*
 * Uploads a base64-encoded face image to the face recognition service and returns the outcome as a
 * Success or Failure value rather than throwing.
 */
package app.coroutine

import android.content.Context
import api.FaceRecognitionApi
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.profile.SaveBase64Request
import preferences.FaceRecognitionPreferences
import result.Failure
import result.Success
import utils.getBaseUrl

class FaceRecognitionRepository(
    private val context: Context,
    @JvmField val preferences: FaceRecognitionPreferences,
    private val faceRecognitionApi: FaceRecognitionApi
) {
    suspend fun uploadFaceImage(base64Image: String): Any {
        return try {
            // The endpoint is the API base URL with the face recognition path appended directly,
            // with no separator added.
            val baseUrl = getBaseUrl(context, R.string.api_base_url).plus(context.getString(R.string.base_face_recognition_url))
            val requestBody = SaveBase64Request(base64Image)
            val response = faceRecognitionApi.saveBase64(
                baseUrl,
                requestBody
            )
            val data = response.execute()
            Success(data)
        } catch (e: Exception) {
            // Any Exception from building the URL, making the call or executing it is returned
            // here.
            Failure(e)
        }
    }
}
