/*
 * Shows the clone-exercises screen for one exercise and its list, giving it a navigation
 * controller plus two activity-bound callbacks, one for returning a result and one for going back.
 * The outer invoke only forwards the caller's composer and change flags into the composable
 * content.
 */
package app.workout

import app.observers.MultiActionLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.bumptech.glide.AppTheme
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import exercises.cloneExercises
import app.home2.ResultCallbackDispatcher

/**
 * Kind 0 renders directly; any other kind wraps the content in the app's theme.
 */
internal class CloneExercisesComposable(
    private val item: WorkoutExerciseItem,
    private val items: List<WorkoutExerciseItem>,
    private val activity: CloneLoadExercisesActivity,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Composable content is invoked with the caller's composer and change flags
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
    }

    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> compose()
            else -> AppTheme { compose() }
        }
    }

    @Composable
    private fun compose() {
        val navController = rememberNavController()
        // remember keyed on the activity keeps one dispatcher across recompositions and builds a
        // new one only when the activity instance changes.
        val returnResult = remember(activity) {
            ResultCallbackDispatcher(27, activity)
        }
        // Built the same way, so the back callback keeps its identity between recompositions.
        val onBackPressed = remember(activity) {
            MultiActionLambda(11, activity)
        }
        cloneExercises(navController, item, items, returnResult, onBackPressed)
    }
}
