package com.zalnerix.workout.activities

import activityviewmodels.ActivityFactorySupplier
import activityviewmodels.ActivityStoreSupplier
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import baseactivity.BaseActivity
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import composeactivity.setContent
import app.workout4.WorkoutFilterViewModel

class FilterByWorkoutsActivity : BaseActivity() {

    val viewModel: WorkoutFilterViewModel by ViewModelLazy(
        WorkoutFilterViewModel::class,
        ActivityStoreSupplier(this, 9),
        ActivityFactorySupplier(this, null, com.bumptech.glide.d_2.N(this), 9)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter config extra is optional; without it the view model keeps its defaults and
        // the clear button state is left unchanged.
        val extra = com.bumptech.glide.e_2.b0(intent, "FILTER_CONFIG", FilterConfigData::class.java) as FilterConfigData?
        extra?.let {
            with(viewModel) {
                filterConfigData = it
                // The clear button is shown only when some filter is already selected.
                showClearBtn.set(it.filterSelected.isNotEmpty())
            }
        }
        setContent {
            FilterByWorkoutsContent(this)
        }
        // Settings are requested after the content is set, using a label string as the argument.
        viewModel.getFilterSettings(getString(2131952414))
    }
}
