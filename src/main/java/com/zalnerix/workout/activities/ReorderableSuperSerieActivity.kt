/*
 * Shows the exercises of a super serie in a RecyclerView that can be reordered by dragging, with a
 * ComposeView above it for a switch. onCreate inflates the binding, fills the ComposeView and
 * builds the adapter from the view model's exercises, regional configuration and primary color. It
 * then hides the progress bar and attaches an ItemTouchHelper driven by WorkoutItemTouchCallback.
 * ReorderableSuperSerieActions with index 1 goes to the view model factory, and index 0 goes to
 * the adapter.
 */
package com.zalnerix.workout.activities

import activityviewmodels.ActivityFactorySupplier
import app.di4.ViewModelStoreProvider as ActivityStoreSupplier
import adapter.AdapterCallback
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import androidx.recyclerview.widget.ItemTouchHelper as ItemDragHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import superserieadapter.SuperSerieExercisesAdapter
import superseriebinding.ReorderableSuperSerieBinding
import app.workout.ReorderableSuperSerieActions
import app.workout.WorkoutItemTouchCallback
import app.workout4.SuperSerieViewModel

class ReorderableSuperSerieActivity : BaseActivity(), AdapterCallback {
    lateinit var binding: ReorderableSuperSerieBinding
    @OptIn(KoinInternalApi::class)
    val viewModel: SuperSerieViewModel by ViewModelLazy(
        SuperSerieViewModel::class,
        ActivityStoreSupplier(this, 10),
        ActivityFactorySupplier(this, ReorderableSuperSerieActions(this, 1), getKoinScope(), 10)
    )
    lateinit var adapter: SuperSerieExercisesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReorderableSuperSerieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come after binding is assigned, because setupCompose reads
        // binding.composeView.
        setupCompose(false)
        (binding.recyclerView as RecyclerView).setHasFixedSize(true)
        val diameter = getString(2131952895)
        // The adapter gets its own copy of the exercise list, so later changes to that list in the
        // view model do not reach it.
        adapter = SuperSerieExercisesAdapter(
            diameter,
            ArrayList(viewModel.superSerie.exercises).toList(),
            viewModel.settingsRepository.getRegionalConfiguration(),
            viewModel.settingsRepository.colors.primaryColor(),
            ReorderableSuperSerieActions(this, 0)
        )
        (binding.recyclerView as RecyclerView).adapter = adapter
        (binding.progressBar as ProgressBar).visibility = View.GONE
        // The drag helper is attached after the adapter is set, so it works on rows that are
        // already bound.
        val callback = WorkoutItemTouchCallback(this, 0)
        val itemTouchHelper = ItemDragHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView as RecyclerView)
    }

    /**
     * Replaces the ComposeView content, so calling it again rebuilds the switch with the new
     * initial value.
     */
    fun setupCompose(initialValue: Boolean) {
        (binding.composeView as ComposeView).setContent {
            EditableTokenSwitch(this, initialValue)
        }
    }
}
