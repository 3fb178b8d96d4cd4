/*
 * Hosts a navigation graph and forwards the workout details from its launch arguments into it as
 * one action. The layout is inflated first, then the nav host's controller is fetched and the
 * action is built from the arguments read through state. Navigation happens only if the current
 * destination has an action with this activity's id.
 */
package com.zalnerix.training.trainingsession.activity

import training.args.WorkoutDetailsActivityArgs
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.training.R
import databinding.ActivityWorkoutDetailsBinding
import workoutdetails.WorkoutDetailsDirection

class WorkoutDetailsActivity : BaseActivity() {
    private val viewModel by navArgs<WorkoutDetailsActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWorkoutDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        // Executions and series are copied into arrays because the direction takes array
        // arguments; every value is read through state, which returns the launch arguments.
        val action = WorkoutDetailsDirection(
            state.workoutDetails.exercise,
            state.workoutDetails.title,
            state.workoutDetails.executions.toTypedArray(),
            state.workoutDetails.series.toTypedArray(),
            state.workoutDetails.isEditable,
            state.workoutDetails.hideValidate,
            state.workoutDetails.hideEditCompontents
        )
        // Only navigate when the current destination knows the action
        val currentDestination = navController.currentDestination?.getAction(
            R.id.workoutDetailsActivity
        )
        if (currentDestination != null) navController.navigate(action)
    }

    /**
     * Read-only getter that returns the launch arguments each time it is read.
     */
    val state get() = viewModel
}
