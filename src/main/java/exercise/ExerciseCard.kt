/*
 * Renders a tappable full-width card with white text on the given container colour, the name first
 * and the muscle groups below it.
 */
package exercise

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An exercise of a workout: its name over its muscle groups, in the centre's colour. */
@Composable
fun ExerciseCard(
    modifier: Modifier,
    color: Color,
    imageUrl: String,
    exerciseName: String,
    muscleGroups: String,
    onClick: () -> Unit,
    withSwipe: Boolean,
    isSwiped: Boolean,
) {
    // clickable wraps the card itself, so the whole card, padding included, takes the tap.
    Card(modifier.fillMaxWidth().clickable(onClick = onClick), colors = CardDefaults.cardColors(containerColor = color, contentColor = Color.White)) {
        Column(Modifier.padding(12.dp)) {
            Text(exerciseName)
            // An empty muscle-group string adds no second line.
            if (muscleGroups.isNotEmpty()) Text(muscleGroups)
        }
    }
}
