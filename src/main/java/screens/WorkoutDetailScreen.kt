package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.topbar.DetailTopBar
import app.workout4.WorkoutDetailViewModel

/**
 * The detail screen that `app.workout.ui3.FilterScreenWrapper` shows: a bar leading back ([onDismiss]),
 * its [title] and [subtitle], and a progress mark while [isLoading].
 */
@Composable
internal fun WorkoutDetailScreen(
    onDismiss: () -> Unit,
    title: String,
    subtitle: String,
    isLoading: Boolean,
    isEnabled: Boolean,
    viewModel: WorkoutDetailViewModel,
    onSelect: (Any?) -> Unit,
    onToggle: (Any?, Any?) -> Unit,
) = Column(Modifier.padding(16.dp)) {
    DetailTopBar(onDismiss)
    Text(title)
    Text(subtitle)
    if (isLoading) CircularProgressIndicator()
}
