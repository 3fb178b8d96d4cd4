/*
 * Hosts a navigation graph and passes the arguments this activity was launched with into it as one
 * add-or-replace action. Once the layout is set, the nav host's controller is fetched and the
 * action is built from the action and basic data arguments. Navigation runs only when the
 * controller's current destination defines an action with this activity's id; otherwise the graph
 * stays on its start destination.
 */
package com.zalnerix.training.trainingsession.activity

import training.args.AddOrReplaceExerciseActivityArgs
import addorreplace.AddOrReplaceExerciseDirection
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.training.R
import databinding.ActivityAddOrReplaceExerciseBinding

class AddOrReplaceExerciseActivity : BaseActivity() {
    /**
     * Launch arguments, parsed lazily from the intent extras on first access.
     */
    private val viewModel by navArgs<AddOrReplaceExerciseActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAddOrReplaceExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        val action = AddOrReplaceExerciseDirection(viewModel.action, viewModel.basicData)
        // Only navigate when the current destination knows the action
        val currentDestination = navController.currentDestination?.getAction(
            R.id.addOrReplaceExerciseActivity
        )
        if (currentDestination != null) navController.navigate(action)
    }
}
