/*
 * Composable wrapper that shows the shared empty-state view.
 */
package app.rewards.home

import androidx.compose.runtime.Composable
import app.workout.ui2.WorkoutLambdaHub

internal object EmptyStateContent {
    @Composable
    fun Content() {
        WorkoutLambdaHub.EmptyStateView()
    }
}
