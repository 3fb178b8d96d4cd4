package preferences

import android.content.Context
import android.content.SharedPreferences

/** The state of the member's face enrolment (2 once configured); -1 before any. */
class FaceRecognitionPreferences(context: Context) {
    @JvmField val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("FACE_RECOGNITION_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val key = "faceRecognitionStatus"
}
