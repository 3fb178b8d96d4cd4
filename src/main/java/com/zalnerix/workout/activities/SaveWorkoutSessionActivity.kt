/*
 * Hosts the Compose screen for saving a workout session, along with launchers for the camera,
 * permissions, picking an image and editing one. Each launcher sends its result to a
 * SaveWorkoutSessionResultHandler built with its own number. The view model's parameters and the
 * workout argument both come from SaveWorkoutSessionActions, with different numbers. onCreate
 * finishes at once when the argument is null.
 */
package com.zalnerix.workout.activities

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.workout.Content
import app.workout.SaveWorkoutSessionActions
import app.ui.compose.GalleryAction
import base.BaseActivity
import app.editimage.EditImageContract
import app.editimage.PickImageContract
import app.workout.SaveWorkoutSessionResultHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.workout.sync.WorkoutArg
import app.workout.sync.WorkoutTemplateViewModel

class SaveWorkoutSessionActivity : BaseActivity() {

    /**
     * Lazy, so its parameters, built by SaveWorkoutSessionActions with 2 and cast to
     * ParametersHolder, are only made on first use.
     */
    val viewModel: Lazy<WorkoutTemplateViewModel> = viewModel(parameters = { SaveWorkoutSessionActions(this, 2)() as ParametersHolder })
    @JvmField var photoUri: Uri? = null
    @JvmField var photoActions: GalleryAction? = null
    /**
     * Built on first access, which is in onCreate; null when neither the workout nor the program
     * id is given.
     */
    val workoutArg: Lazy<WorkoutArg?> = lazy { SaveWorkoutSessionActions(this, 3)() as WorkoutArg? }

    /**
     * Requests the camera, plus READ_MEDIA_IMAGES from API 33 (Tiramisu) onward, or
     * READ_EXTERNAL_STORAGE on older versions.
     */
    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        },
    )

    /**
     * Launchers are registered as field initializers, before the activity starts, as the result
     * API requires; handler 1 gets TakePicture's success flag.
     */
    @JvmField val takePhotoLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) { SaveWorkoutSessionResultHandler(this, 1).onActivityResult(it) }
    /**
     * Handler 0 gets the map from each permission to whether it was granted.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { SaveWorkoutSessionResultHandler(this, 0).onActivityResult(it) }

    /**
     * Handlers 2 and 3 are passed directly as the result callbacks.
     */
    @JvmField val pickPhotoLauncher = registerForActivityResult(PickImageContract(), SaveWorkoutSessionResultHandler(this, 2))
    @JvmField val editImageLauncher = registerForActivityResult(EditImageContract(), SaveWorkoutSessionResultHandler(this, 3))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Reading value builds the argument here, and finishing before setContent means no UI is
        // ever shown.
        if (workoutArg.value == null) {
            finish()
            return
        }

        setContent {
            Content()
        }
    }


    companion object {
        const val NO_ID = 0
    }
}
