/*
 * Hosts the editable exercise screen in Compose. WorkoutExerciseViewModel is built lazily, with a
 * store supplier and a factory supplier sharing index 8 and ExerciseEditableArgsProvider passed to
 * the factory. One launcher starts another activity and hands its result to ActionCallback with
 * index 5.
 */
package com.zalnerix.workout.activities

import activityviewmodels.ActivityFactorySupplier
import app.di4.ViewModelStoreProvider as ActivityStoreSupplier
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.workout.Content
import app.workout4.WorkoutExerciseViewModel
import base.BaseActivity
import callbacks.ActionCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import app.workout.ExerciseEditableArgsProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class DetailExerciseEditableActivity : BaseActivity() {

    /**
     * The property holds the Lazy itself rather than delegating to it, so callers must read
     * viewModel.value to get the view model.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel: Lazy<WorkoutExerciseViewModel> = ViewModelLazy(
        WorkoutExerciseViewModel::class,
        ActivityStoreSupplier(this, 8),
        ActivityFactorySupplier(this, ExerciseEditableArgsProvider(this), getKoinScope(), 8)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Content()
        }
    }

    val editLauncher =
        registerForActivityResult(StartActivityContract(), ActionCallback(5, this))
}
