/*
 * Hosts the workout creation screen in Compose and routes the results of the screens it opens back
 * through CreateWorkoutResultHandler. WorkoutListViewModel is built lazily, with a store supplier
 * and a factory supplier sharing index 7 and CreateWorkoutSetup passed to the factory. Seven
 * launchers are property initializers, so they are registered during construction, before the
 * activity is started, as the Activity Result API requires. Each launcher hands its result to a
 * handler of its own index, 0 to 6. selectedExercise and superSerieItem are public JvmFields and
 * start as null.
 */
package com.zalnerix.workout.activities

import activityviewmodels.ActivityFactorySupplier
import app.di4.ViewModelStoreProvider as ActivityStoreSupplier
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import com.journeyapps.barcodescanner.ScanContract
import customcontracts.CustomResultContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.workout.CreateWorkoutResultHandler
import app.workout.CreateWorkoutSetup
import app.workout4.WorkoutListViewModel

class CreateWorkoutActivity : BaseActivity() {

    @OptIn(KoinInternalApi::class)
    val viewModel: WorkoutListViewModel by ViewModelLazy(
        WorkoutListViewModel::class,
        ActivityStoreSupplier(this, 7),
        ActivityFactorySupplier(this, CreateWorkoutSetup(this, 0), getKoinScope(), 7)
    )

    @JvmField var selectedExercise: WorkoutExerciseItem? = null
    @JvmField var superSerieItem: WorkoutSuperSerieItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CreateWorkoutContent(this)
        }
    }

    val editLauncher =
        registerForActivityResult(StartActivityContract(), CreateWorkoutResultHandler(this, 0)::onActivityResult)
    val addLauncher =
        registerForActivityResult(StartActivityContract(), CreateWorkoutResultHandler(this, 1)::onActivityResult)
    val deleteLauncher =
        registerForActivityResult(StartActivityContract(), CreateWorkoutResultHandler(this, 2)::onActivityResult)
    val reorderLauncher =
        registerForActivityResult(StartActivityContract(), CreateWorkoutResultHandler(this, 3)::onActivityResult)
    val pickerLauncher =
        registerForActivityResult(StartActivityContract(), CreateWorkoutResultHandler(this, 4)::onActivityResult)
    /**
     * The contract gets a lambda rather than the rows themselves, so viewModel.exerciseRows() is
     * read only when the contract invokes it, not during registration.
     */
    val confirmLauncher =
        registerForActivityResult(CustomResultContract { viewModel.exerciseRows() }, CreateWorkoutResultHandler(this, 5)::onActivityResult)
    /**
     * Starts a barcode scan through the ZXing ScanContract; the scan result goes to the handler
     * with index 6.
     */
    val cancelLauncher =
        registerForActivityResult(ScanContract(), CreateWorkoutResultHandler(this, 6)::onActivityResult)

    companion object {
        // -1 marks that no position applies.
        const val NO_POSITION = -1
    }
}
