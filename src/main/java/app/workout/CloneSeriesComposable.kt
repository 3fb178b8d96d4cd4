/*
 * Shows the clone-series screen from data in the activity's launching intent: the selected series,
 * the list of series and a super-serie flag. Each value is read again from the intent extras on
 * every composition. The values then go, with a navigation controller and a remembered result
 * dispatcher, to CloneSeriesContent.
 */
package app.workout

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import androidx.navigation.compose.rememberNavController
import com.bumptech.glide.AppTheme
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.CloneSeriesActivity
import compat.getParcelableArrayListCompat
import app.home2.ResultCallbackDispatcher
import series.CloneSeriesContent

/**
 * Kind 0 renders directly; any other kind wraps the content in the app's theme.
 */
internal class CloneSeriesComposable(
    private val activity: CloneSeriesActivity,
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
        val bundle = activity.intent.extras
        // The !! throws if the intent has no extras or no series under EXERCISE_SELECTED_KEY, so
        // callers must always pass it.
        val objExercise = bundle?.let {
            BundleCompat.getParcelable(it, "EXERCISE_SELECTED_KEY", WorkoutSeries::class.java)
        }!!
        val bundle2 = activity.intent.extras
        // A missing bundle or list yields an empty list instead of an error.
        val listExercises = bundle2?.let {
            (if (Build.VERSION.SDK_INT >= 33) {
                getParcelableArrayListCompat(it)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<WorkoutSeries>("EXERCISE_LIST_KEY")
            })?.toList()
        } ?: emptyList<WorkoutSeries>()
        val bundle3 = activity.intent.extras
        // A missing bundle and a missing flag both mean not a super-serie.
        val isSuperSerie = bundle3?.getBoolean("IS_SUPERSERIE_KEY", false) ?: false
        val navController = rememberNavController()
        val returnResult = remember(activity) {
            ResultCallbackDispatcher(28, activity)
        }
        CloneSeriesContent(
            objExercise,
            listExercises,
            isSuperSerie,
            navController,
            returnResult
        )
    }
}
