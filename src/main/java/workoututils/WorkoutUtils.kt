@file:JvmName("WorkoutUtils")

package workoututils

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** The line between two rows of a list, or under a list item's text (`app.ui.items.ListItemContent`). */
@Composable
fun ItemDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier)

/** The muscle groups an exercise works, as its row shows them. */
fun exerciseSummary(exercise: WorkoutExerciseItem, settings: RegionalConfigurationDataSettings): String =
    exercise.muscleGroupSet ?: exercise.muscleGroup ?: ""
