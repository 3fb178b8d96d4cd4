/*
 * Hosts the booking workout screen in Compose, passing this activity to BookingWorkoutContent. Its
 * arguments come lazily from the intent through ArgsLazy. The view model comes lazily through
 * ViewModelLazy, using a store supplier and a factory supplier that share index 5. Six launcher
 * properties are built at construction, each from h with a BookingWorkoutCallbacks of its own
 * index (0 to 5) and a contract. exerciseItem and superSerieItem are nullable and start empty.
 */
package com.zalnerix.workout.activities

import activitysuppliers.ActivityIntentSupplier
import activityviewmodels.ActivityFactorySupplier
import app.di4.ViewModelStoreProvider as ActivityStoreSupplier
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import baseactivity.BaseActivity
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import composeactivity.setContent
import contracts.MultiContract
import contracts.StartActivityContract
import customcontracts.CustomResultContract
import navigation.ArgsLazy
import workoutactions.BaseWorkoutViewModelCallbacks
import app.workout.BookingWorkoutActivityArgs
import app.workout.BookingWorkoutCallbacks
import workout.BaseWorkoutViewModel

class BookingWorkoutActivity : BaseActivity() {

    val args: BookingWorkoutActivityArgs by ArgsLazy(
        BookingWorkoutActivityArgs::class,
        ActivityIntentSupplier(this, 20)
    )
    /**
     * The view model is created on first access, not when the activity is built.
     */
    val viewModel2: BaseWorkoutViewModel by ViewModelLazy(
        BaseWorkoutViewModel::class,
        ActivityStoreSupplier(this, 5),
        ActivityFactorySupplier(this, BaseWorkoutViewModelCallbacks(this, 0), com.bumptech.glide.d_2.N(this), 5)
    )

    var exerciseItem: WorkoutExerciseItem? = null
    var superSerieItem: WorkoutSuperSerieItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BookingWorkoutContent(this)
        }
    }

    val editLauncher =
        h(BookingWorkoutCallbacks(this, 0), StartActivityContract()
        )
    val addLauncher =
        h(BookingWorkoutCallbacks(this, 1), StartActivityContract()
        )
    val deleteLauncher =
        h(BookingWorkoutCallbacks(this, 2), StartActivityContract()
        )
    val reorderLauncher =
        h(BookingWorkoutCallbacks(this, 3), StartActivityContract()
        )
    val pickerLauncher =
        h(BookingWorkoutCallbacks(this, 4), CustomResultContract()
        )
    val confirmLauncher =
        h(BookingWorkoutCallbacks(this, 5), MultiContract(5)
        )
}
