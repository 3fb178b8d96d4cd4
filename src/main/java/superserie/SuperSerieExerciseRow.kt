/*
 * Draws one exercise of a superseries as a full-width, clickable column: the exercise name in
 * white, then its muscle groups when there are any. The row's look and its tap come only from the
 * background colour, those two texts and onClick.
 */
package superserie

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise

/** An exercise of a superseries: its name over its muscle groups. */
@Composable
fun SuperSerieExerciseRow(
    backgroundColor: Color,
    imageUrl: String,
    exerciseName: String,
    muscleGroups: String,
    isWithProgress: Boolean,
    published: Boolean,
    withArrow: Boolean,
    isParentSwiped: Boolean,
    state: StateExercise,
    isInternal: Boolean,
    onClick: () -> Unit,
) {
    // Order matters: background and clickable come before padding, so the colour and the tap area
    // cover the whole row, including its 12dp inset.
    Column(Modifier.fillMaxWidth().background(backgroundColor).clickable(onClick = onClick).padding(12.dp)) {
        Text(exerciseName, color = Color.White)
        // An empty string adds no second line, so the row then holds just the name.
        if (muscleGroups.isNotEmpty()) Text(muscleGroups, color = Color.White)
    }
}
