/*
 * Runs a one-screen face enrolment in Compose. A button launches the camera preview contract, and
 * the returned bitmap is compressed to JPEG and uploaded as base64. The screen switches on the
 * view model's loading flag and the local saved flag: a spinner while loading, a message and close
 * button after a kept upload, and otherwise the intro or error text with the take-picture button.
 * A kept upload also writes 2 under the repository's preference key.
 */
package com.zalnerix.facerecognition.ui.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.R
import face.viewmodel.FaceRecognitionViewModel
import face.viewmodel.SettingsViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import result.Success
import retrofit2.Response
import v8.BaseComposeActivity

/**
 * Face enrolment: the member takes a picture of their face with the camera app, and the app sends it
 * to the centre's face recognition, which then opens its doors to that face.
 */
class FaceRecognitionActivity : BaseComposeActivity() {
    val viewModel: FaceRecognitionViewModel by viewModel()
    val settingsViewModel: SettingsViewModel by viewModel()

    /** Whether the server kept the picture; null before any is sent. */
    private var saved by mutableStateOf<Boolean?>(null)

    /**
     * A cancelled camera returns a null bitmap, so nothing is sent and the screen stays as it was.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        if (photo != null) upload(photo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The primary colour is read once, before setContent, and is used only for the spinner.
        val primaryColor = Color(settingsViewModel.settingsRepository.colors.primaryColor())
        setContent {
            val loading by viewModel.loading.collectAsState()
            Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                Text(stringResource(R.string.face_title))
                when {
                    // The loading branch is tested first, so the spinner hides both the outcome
                    // and the button while an upload runs.
                    loading as Boolean -> CircularProgressIndicator(color = primaryColor)
                    saved == true -> {
                        Text(stringResource(R.string.face_saved))
                        TextButton(onClick = { finish() }) { Text(stringResource(R.string.qr_close)) }
                    }
                    else -> {
                        // saved is null before the first upload, which shows the description, and
                        // false after a failed one, which shows the error text. Either way the
                        // member can take another picture.
                        Text(stringResource(if (saved == false) R.string.face_error else R.string.face_description))
                        TextButton(onClick = { takePicture.launch(null) }) { Text(stringResource(R.string.face_take)) }
                    }
                }
            }
        }
    }

    /** Sends the picture as a base64 JPEG; once kept, the enrolment is stored as configured (2). */
    private fun upload(photo: Bitmap) {
        // JPEG quality is 90 of 100, and the whole compressed image is held in memory before
        // encoding.
        val jpeg = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        viewModel.loadingState.value = true
        lifecycleScope.launch {
            // Encoding and upload run on the IO dispatcher. The code after them runs back on
            // lifecycleScope's main thread, where the Compose state is written.
            val result = withContext(Dispatchers.IO) {
                viewModel.faceRecognitionRepository.uploadFaceImage(Base64.encodeToString(jpeg, Base64.NO_WRAP))
            }
            // A result counts as kept only when it is a Success whose data is a Retrofit Response
            // with a 2xx code. Any other result, including a Success carrying other data, sets
            // saved to false.
            saved = ((result as? Success<*>)?.data as? Response<*>)?.isSuccessful == true
            if (saved == true) {
                val preferences = viewModel.faceRecognitionRepository.preferences
                // apply writes the preference asynchronously, and the screen does not wait for it.
                preferences.sharedPreferences.edit().putInt(preferences.key, 2).apply()
            }
            // Loading is cleared after saved is set, so the spinner gives way straight to the
            // outcome.
            viewModel.loadingState.value = false
        }
    }
}
