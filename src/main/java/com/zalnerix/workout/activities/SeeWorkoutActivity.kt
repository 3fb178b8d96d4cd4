package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import routine.SeeWorkoutViewModel
import app.workout.SeeWorkoutActivityArgs
import workoutcontract.WorkoutActivityContract

class SeeWorkoutActivity : BaseActivity() {


    /**
     * Parsed from the intent extras when first read inside the composable.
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
        // SelfAssignedWorkoutListActivity finishes on this action. It is sent on every onCreate,
        // including recreation after a configuration change.
        sendBroadcast(Intent("com.example.fitapp.CLOSE_ROUTINE_ACTIVITY"))
    }

    /**
     * The answer is saved only on RESULT_OK; a cancelled screen saves nothing.
     */
    private val saveAnswerPortrait = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.saveAnswer()
        }
    }


    /**
     * Reloads routine info whatever the result code, including cancel.
     */
    private val selectExercise = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getRoutineInfo()
    }

    // El resultado de esta pantalla no se usa
    private val launchIgnoringResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Deletion runs only when the confirming screen returns RESULT_OK.
     */
    private val deleteWorkout = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.onClickDeleteWorkout()
        }
    }


    /**
     * Like selectExercise, reloads on any result code.
     */
    private val launchEditExercise = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getRoutineInfo()
    }

    private val returnedFromFeedbackWorkout = registerForActivityResult(WorkoutActivityContract()) {
        viewModel.getRoutineInfo()
    }

    /**
     * PickVisualMedia passes a null Uri when the user cancels, and that null goes to the view
     * model as is.
     */
    private val pickExerciseMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        viewModel.addPhotoToStrengthExercise(it)
    }

    companion object {
        const val NO_ID = 0
    }
}
