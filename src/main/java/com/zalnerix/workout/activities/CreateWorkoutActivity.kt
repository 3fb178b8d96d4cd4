package com.zalnerix.workout.activities

import activityviewmodels.ActivityFactorySupplier
import activityviewmodels.ActivityStoreSupplier
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import baseactivity.BaseActivity
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import composeactivity.setContent
import contracts.MultiContract
import contracts.StartActivityContract
import customcontracts.CustomResultContract
import app.workout.CreateWorkoutResultHandler
import app.workout.CreateWorkoutSetup
import app.workout4.WorkoutListViewModel

class CreateWorkoutActivity : BaseActivity() {

    val viewModel: WorkoutListViewModel by ViewModelLazy(
        WorkoutListViewModel::class,
        ActivityStoreSupplier(this, 7),
        ActivityFactorySupplier(this, CreateWorkoutSetup(this, 0), com.bumptech.glide.d_2.N(this), 7)
    )

    /**
     * Remember which exercise or super serie a launched screen is acting on until its result comes
     * back.
     */
    var exerciseItem: WorkoutExerciseItem? = null
    var superSerieItem: WorkoutSuperSerieItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CreateWorkoutContent(this)
        }
    }

    /**
     * Launchers are properties so they are registered before the activity starts; each handler
     * index selects which result is handled.
     */
    val editLauncher =
        h(CreateWorkoutResultHandler(this, 0), StartActivityContract()
        )
    val addLauncher =
        h(CreateWorkoutResultHandler(this, 1), StartActivityContract()
        )
    val deleteLauncher =
        h(CreateWorkoutResultHandler(this, 2), StartActivityContract()
        )
    val reorderLauncher =
        h(CreateWorkoutResultHandler(this, 3), StartActivityContract()
        )
    val pickerLauncher =
        h(CreateWorkoutResultHandler(this, 4), StartActivityContract()
        )
    /**
     * Confirmation uses a custom contract and cancel a MultiContract, unlike the other
     * start-activity launchers.
     */
    val confirmLauncher =
        h(CreateWorkoutResultHandler(this, 5), CustomResultContract()
        )
    val cancelLauncher =
        h(CreateWorkoutResultHandler(this, 6), MultiContract(5)
        )
}
