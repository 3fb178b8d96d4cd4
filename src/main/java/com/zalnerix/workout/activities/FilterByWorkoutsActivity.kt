/*
 * Shows the workout filter screen. It seeds the view model from a FilterConfigData extra when one
 * is present, sets the Compose content, then requests filter settings.
 */
package com.zalnerix.workout.activities

import activityviewmodels.ActivityFactorySupplier
import app.di4.ViewModelStoreProvider as ActivityStoreSupplier
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.core.content.IntentCompat
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import androidx.activity.compose.setContent
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.workout4.WorkoutFilterViewModel

class FilterByWorkoutsActivity : BaseActivity() {

    @OptIn(KoinInternalApi::class)
    val viewModel: WorkoutFilterViewModel by ViewModelLazy(
        WorkoutFilterViewModel::class,
        ActivityStoreSupplier(this, 9),
        ActivityFactorySupplier(this, null, getKoinScope(), 9)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelableExtra returns null when the FILTER_CONFIG extra is absent, and the view
        // model then keeps its own defaults.
        val extra = IntentCompat.getParcelableExtra(intent, "FILTER_CONFIG", FilterConfigData::class.java)
        extra?.let {
            with(viewModel) {
                filterConfigData = it
                // The clear button shows only when a filter is already selected: an empty
                // filterSelected gives false.
                showClearBtn.set(it.filterSelected.isNotEmpty())
            }
        }
        setContent {
            FilterByWorkoutsContent(this)
        }
        // Filter settings are requested whether or not an extra was found, with a string resource
        // as the argument.
        viewModel.getFilterSettings(getString(2131952414))
    }
}
