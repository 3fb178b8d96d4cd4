/*
 * Shows the save workout session screen inside the app theme. It passes the view model, a
 * remembered nav controller, the close and close-with-saved-result callbacks, and the photo-choice
 * and permission-result handlers.
 */
package app.workout

import androidx.compose.runtime.Composable
import com.bumptech.glide.AppTheme
import androidx.navigation.compose.rememberNavController
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import sessionsave.SaveWorkoutSessionScreen

@Composable
fun SaveWorkoutSessionActivity.Content() {
    AppTheme {
        // rememberNavController keeps the same controller across recompositions.
        val navController = rememberNavController()
        SaveWorkoutSessionScreen(
            viewModel.value,
            navController,
            SaveWorkoutSessionActions(this, 0),
            SaveWorkoutSessionActions(this, 1),
            SaveWorkoutPhotoActions(this, 0),
            SaveWorkoutPhotoActions(this, 1)
        )
    }
}
