/*
 * Shows the editable exercise screen inside the app theme. It reads two flags from the launching
 * intent, defaulting create to false and action event to true. It passes a series-editing handler
 * (kind 0) and a closing handler (kind 1).
 */
package app.workout

import androidx.compose.runtime.Composable
import com.bumptech.glide.AppTheme
import androidx.navigation.compose.rememberNavController
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import exercisedetail.DetailExerciseEditableScreen

@Composable
fun DetailExerciseEditableActivity.Content() {
    AppTheme {
        DetailExerciseEditableScreen(
            rememberNavController(),
            this.intent.extras?.getBoolean(
                "IS_CREATE_ACTION_KEY",
                false
            ) ?: false,
            this.intent.extras?.getBoolean(
                "IS_ACTION_EVENT_KEY",
                true
            ) ?: true,
            viewModel.value,
            ExerciseEditableResultHandler(this, 0),
            ExerciseEditableResultHandler(this, 1)
        )
    }
}
