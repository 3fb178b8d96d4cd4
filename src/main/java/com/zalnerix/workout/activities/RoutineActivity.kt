/*
 * Opens the routine navigation graph in its NavHostFragment, passing the routine id from the
 * intent as the graph's "idWorkoutHeader" argument.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.workout.R
import databinding.ActivityRoutineBinding

class RoutineActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityRoutineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras the id is -1. If extras exist but lack the key, getInt gives 0.
        val idRoutine = intent.extras?.getInt("ROUTINE_KEY") ?: -1
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.routine_navigation) as NavHostFragment
        navHostFragment.navController.setGraph(
            R.navigation.routine_navigation,
            bundleOf("idWorkoutHeader" to idRoutine)
        )
    }
}
