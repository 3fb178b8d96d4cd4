package com.zalnerix.workout.activities

import activityviewmodels.ActivityFactorySupplier
import activityviewmodels.ActivityStoreSupplier
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import baseactivity.BaseActivity
import callbacks.ActionCallback
import composeactivity.setContent
import contracts.StartActivityContract
import app.workout.ExerciseEditableArgsProvider
import workoutviewmodels.WorkoutExerciseViewModel

class DetailExerciseEditableActivity : BaseActivity() {

    /**
     * The factory gets ExerciseEditableArgsProvider, so the view model is built from this
     * activity's launch args.
     */
    val viewModel: WorkoutExerciseViewModel by ViewModelLazy(
        WorkoutExerciseViewModel::class,
        ActivityStoreSupplier(this, 8),
        ActivityFactorySupplier(this, ExerciseEditableArgsProvider(this), com.bumptech.glide.d_2.N(this), 8)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ExerciseEditableContent(this)
        }
    }

    /**
     * Registered as a property so the launcher exists before the activity starts.
     */
    val editLauncher =
        h(ActionCallback(5, this), StartActivityContract())
}
