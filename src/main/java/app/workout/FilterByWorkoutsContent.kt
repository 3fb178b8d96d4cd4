/*
 * Shows the workout filter screen inside the app theme. It hands the screen the activity's view
 * model and two callback objects built from this activity with fixed codes 12 and 29.
 */
package app.workout

import androidx.compose.runtime.Composable
import app.home2.ResultCallbackDispatcher as ActivityActions
import app.observers.MultiActionLambda as ActivityCallbacks
import com.bumptech.glide.AppTheme
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import workoutfilter.FilterScreen

@Composable
fun FilterByWorkoutsActivity.Content() {
    AppTheme {
        FilterScreen(
            viewModel,
            ActivityCallbacks(12, this),
            ActivityActions(29, this)
        )
    }
}
