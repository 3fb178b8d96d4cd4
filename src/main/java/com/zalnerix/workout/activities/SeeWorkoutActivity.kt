/*
 * Shows an assigned workout in Compose and wires the activity-result launchers its screens use.
 * Most of those launchers reload the routine from the view model when they return. On creation the
 * activity broadcasts a close action, which SelfAssignedWorkoutListActivity finishes on. While
 * resumed, it stores the ASSIGNED origin in the integration preferences and listens for machine
 * exercise broadcasts, reloading the routine on each one. onPause removes the receiver that
 * onResume adds, so the two stay paired.
 */
package com.zalnerix.workout.activities

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.navArgs
import app.common.registerReceiverCompat
import base.BaseActivity
import com.journeyapps.barcodescanner.ScanContract
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import exercisescreen.MachineIntegrationReceiver
import org.koin.core.parameter.parametersOf
import preferences.ExerciseIntegrationPreferences
import routine.SeeWorkoutViewModel
import app.workout.SeeWorkoutActivityArgs
import workoutcontract.WorkoutActivityContract

class SeeWorkoutActivity : BaseActivity() {


    /**
     * Read lazily from the intent extras by navArgs, on first access inside the content.
     */
    val args: SeeWorkoutActivityArgs by navArgs()
    val viewModel: SeeWorkoutViewModel by viewModel {
        parametersOf(intent.extras)
    }

    var superSerie: WorkoutSuperSerieItem? = null
    var exercise: WorkoutExerciseItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(
            content = {
                RenderWorkout(
                    seeWorkoutActivity = this,
                    args = args
                )
            }
        )
        // Sent after setContent, and any receiver registered for this action, such as the
        // self-assigned list, finishes.
        sendBroadcast(Intent("com.example.fitapp.CLOSE_ROUTINE_ACTIVITY"))
    }

    /**
     * Saves the answer only when the launched screen returns RESULT_OK, so a cancel does nothing.
     */
    private val saveAnswerPortrait = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.saveAnswer()
        }
    }


    /**
     * Reloads the routine whatever the result code, as do launchEditExercise and
     * returnedFromFeedbackWorkout.
     */
    private val selectExercise = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getRoutineInfo()
    }

    // El resultado de esta pantalla no se usa
    private val launchIgnoringResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Deletes the workout only on RESULT_OK.
     */
    private val deleteWorkout = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.onClickDeleteWorkout()
        }
    }


    private val launchEditExercise = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getRoutineInfo()
    }

    private val returnedFromFeedbackWorkout = registerForActivityResult(WorkoutActivityContract()) {
        viewModel.getRoutineInfo()
    }

    /**
     * The picked Uri goes straight to the view model, including null when nothing was chosen.
     */
    private val pickExerciseMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        viewModel.addPhotoToStrengthExercise(it)
    }

    /** The scanner of a gym machine's QR code ([app.workout.ScanActions]); a code read connects the member to it. */
    val qrScanLauncher = registerForActivityResult(ScanContract()) { result ->
        result.contents?.takeIf { it.isNotBlank() }?.let { viewModel.connectMachine(it) }
    }

    /**
     * Reloads the routine for every broadcast it receives.
     */
    private val machineReceiver = MachineIntegrationReceiver(WorkoutMobileOrigin.ASSIGNED) { viewModel.getRoutineInfo() }

    /**
     * While the workout is on screen, the exercises a connected machine sends come to it: the
     * messaging service broadcasts them to the workout of the origin stored here.
     */
    override fun onResume() {
        super.onResume()
        val preferences = ExerciseIntegrationPreferences(this)
        // apply writes in the background, and the origin is stored before the receiver starts
        // listening.
        preferences.preferences.edit().putInt(preferences.integrationOriginKey, WorkoutMobileOrigin.ASSIGNED.id).apply()
        registerReceiverCompat(this, machineReceiver, IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION"))
    }

    override fun onPause() {
        // Unregistered before super.onPause; onResume registers it again, so each resume must be
        // matched by this pause.
        unregisterReceiver(machineReceiver)
        super.onPause()
    }

    companion object {
        const val NO_ID = 0
    }
}
