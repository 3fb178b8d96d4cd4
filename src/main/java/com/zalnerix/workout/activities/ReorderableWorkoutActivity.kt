/*
 * Shows the workout items in a RecyclerView that the user can reorder by dragging, with a Compose
 * view that is told whether there are changes. onCreate inflates the binding and draws the Compose
 * content with no changes. It then builds the adapter from a copy of the view model's items and
 * settings and attaches the touch helper. The adapter's callback redraws the Compose content with
 * changes set.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import adapter.AdapterCallback
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import app.ads.ui.ReorderableWorkoutContent
import base.BaseActivity
import com.zalnerix.workout.R
import databinding.ActivityReorderableWorkoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.workout4.SettingsRepository
import app.workout.WorkoutItemTouchCallback
import app.workout.ui.WorkoutListAdapter

 class ReorderableWorkoutActivity : BaseActivity(), AdapterCallback {

    private lateinit var binding: ActivityReorderableWorkoutBinding
    val viewModel: SettingsRepository by viewModel {
        parametersOf(intent.extras)
    }
    private lateinit var adapter: WorkoutListAdapter


    override fun onCreate(data: Bundle?) {
        super.onCreate(data)

        binding = ActivityReorderableWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Configurar el ComposeView
        setupCompose(false)

        // Configurar el resto de la UI
        val saveRight = getString(R.string.workout_99)
        // Copies the items into a read-only list, so the adapter does not hold the view model's
        // own list.
        val workoutList = ArrayList(viewModel.workoutItems).toList()

        // The trailing lambda redraws the Compose view with hasChanges true, and nothing in this
        // class sets it back to false.
        adapter = WorkoutListAdapter(saveRight, workoutList, viewModel.settings.value, viewModel.settings.preferences.value) {
            setupCompose(true)
        }
        binding.recyclerView.adapter = getAdapter()

        // Ocultar la ProgressBar
        binding.progressBar.visibility = View.GONE

        // Configurar el ItemTouchHelper para reordenar
        val callback = WorkoutItemTouchCallback(this, 0)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }


    /**
     * Returns the lateinit field, so calling it before onCreate assigns the adapter throws.
     */
    fun getAdapter() = adapter

    /**
     * Replaces the whole content of the ComposeView on each call, and binding must already be
     * inflated.
     */
    fun setupCompose(hasChanges: Boolean) {
        binding.composeView.setContent {
            ReorderableWorkoutContent(this, hasChanges)
        }
    }

    companion object {
        const val NO_ID = 0
    }

}
