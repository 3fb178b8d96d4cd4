package com.zalnerix.workout.activities

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.workout.SaveWorkoutSessionContent
import base.BaseActivity
import app.editimage.EditImageContract
import app.editimage.PickImageContract
import media.PickedMedia
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import workoutsession.WorkoutArg
import app.workout.sync.WorkoutTemplateViewModel

class SaveWorkoutSessionActivity : BaseActivity() {

    private val viewModel: WorkoutTemplateViewModel by viewModel {
        parametersOf(intent.extras)
    }
    var photoUri: Uri? = null
    var pickedMedia: PickedMedia? = null
    /**
     * Built on first access, which is in onCreate; null when either id is missing.
     */
    private val session: WorkoutArg? by lazy {
        save()
    }

    /**
     * From Android 13 (TIRAMISU) image reads need READ_MEDIA_IMAGES; older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        },
    )

    /**
     * Launchers are registered as properties because registerForActivityResult must run before the
     * activity is started.
     */
    private val takePhotoLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) { }
    private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    private val pickMediaLauncher = registerForActivityResult(PickImageContract()) { }
    private val pickDocumentLauncher = registerForActivityResult(EditImageContract()) { }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without both ids there is no session to save, so the screen closes.
        if (session == null) {
            finish()
        }

        setContent {
            SaveWorkoutSessionContent(this)
        }
    }


    companion object {
        const val NO_ID = 0
    }
}

/**
 * A missing extra defaults to NO_ID (0), so an absent id and an id of 0 are treated alike.
 * Example: WorkoutId 12 with no IdUserConfig gives null; 12 and 5 give a session.
 */
fun SaveWorkoutSessionActivity.save() : WorkoutArg? {
    val idWorkout = intent.getIntExtra(WorkoutArg.WorkoutId.getName(), SaveWorkoutSessionActivity.NO_ID)
    val idUserConfig = intent.getIntExtra(WorkoutArg.IdUserConfig.getName(), SaveWorkoutSessionActivity.NO_ID)

    if (idWorkout == SaveWorkoutSessionActivity.NO_ID || idUserConfig == SaveWorkoutSessionActivity.NO_ID) {
        return null
    }

    return WorkoutArg.WorkoutSession(
        idWorkout = idWorkout,
        idUserConfig = idUserConfig
    )
}
