/*
 * Shows the self-assigned workout list in Compose and closes itself when either of two close
 * broadcasts arrives. onCreate sets the content and registers closeReceiver and
 * routineCloseReceiver, both as exported, and onDestroy unregisters both. Results from the workout
 * screen refresh the list. The filter's answer reapplies the filters together with the current
 * search query.
 */
package com.zalnerix.workout.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import app.shared.SignOffReceiver
import base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import selfassigned.FilterWorkoutsContract
import selfassigned.SelfAssignedWorkoutContract
import app.workout4.SelfAssignedViewModel

class SelfAssignedWorkoutListActivity : BaseActivity() {

    private val viewModel: SelfAssignedViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(
            content = {
                SelfAssignedWorkoutListContainer(
                    activity = this,
                    viewModel = viewModel
                )
            }
        )

        val filter = IntentFilter().apply {
            addAction("com.example.fitapp.CLOSE_ROUTINE_ACTIVITY")
        }
        // The receiver fields are declared further down but are initialised at construction, so
        // they are already set by the time onCreate runs.
        ContextCompat.registerReceiver(
            this,
            closeReceiver,
            filter,
            ContextCompat.RECEIVER_EXPORTED
        )
        // A program or a routine's session that opens closes the list too (SignOffReceiver's kind 17).
        ContextCompat.registerReceiver(this, routineCloseReceiver, IntentFilter("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"), ContextCompat.RECEIVER_EXPORTED)
    }

    private val routineCloseReceiver = SignOffReceiver(17, this)

    /**
     * Refreshes the list on any result, whatever its code.
     */
    private val launcher = registerForActivityResult(SelfAssignedWorkoutContract()) {
        viewModel.refresh()
    }

    /** The list's state, which the filter opens with. */
    val workoutListState get() = viewModel.uiState

    /** Opens the workout filter; the list loads again with the filters it answers. */
    val filterLauncher = registerForActivityResult(FilterWorkoutsContract()) { filters ->
        filters?.let { viewModel.applyFilters(it, viewModel.searchQuery, true) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each receiver must have been registered in onCreate; otherwise unregisterReceiver throws
        // IllegalArgumentException.
        unregisterReceiver(closeReceiver)
        unregisterReceiver(routineCloseReceiver)
    }

    /**
     * Finishes on any intent it gets, without reading the intent.
     */
    private val closeReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }


    companion object {
        const val NO_ID = 0
    }
}
