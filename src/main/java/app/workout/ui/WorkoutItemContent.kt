/*
 * Renders one workout list entry as Compose UI, choosing the layout by variant: 0 a block header,
 * 1 an exercise card, 2 the super serie exercise rows alone, any other value a super serie card
 * wrapping those rows. The instance is itself a (Composer, Int) -> Unit, so it can be passed
 * wherever that content is expected, and invoking it runs renderContent with the given composer.
 * Every color comes from the owner's color and every click handler is empty.
 */
package app.workout.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import exercise.ExerciseCard
import superserie.SuperSerieExerciseRow
import superseriecard.SuperSerieCard
import workoutblock.WorkoutBlockHeader
import workoututils.ItemDivider
import workoututils.exerciseSummary

class WorkoutItemContent @JvmOverloads constructor(private val workoutItem: WorkoutItem, private val owner: WorkoutItemOwner, private val variant: Int = 2) : (Composer, Int) -> Unit {

    // Compose-compiled form of renderContent, called with the row's composer.
    private val composableContent: @Composable () -> Unit = { renderContent() }

    /**
     * Casts the composable lambda to the two-argument function type and forwards the caller's
     * composer and change flags unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (composableContent as (Composer, Int) -> Unit).invoke(composer, changed)

    @Composable
    fun renderContent() {
        // Any value other than 0, 1 or 2, negatives included, falls to the card branch.
        when (variant) {
            0 -> {
                // Only the item's name is shown; a null name renders as empty text.
                WorkoutBlockHeader(
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    Color(owner.color),
                    textName = workoutItem.name ?: "",
                    onClickDelete = { },
                    isClickable = true
                )
            }
            1 -> {
                // Throws ClassCastException unless the item is a WorkoutExerciseItem.
                val item = workoutItem as WorkoutExerciseItem
                // A null thumbnail falls back to a fixed placeholder image and a null title to
                // empty text; the muscle group text comes from exerciseSummary with the owner's
                // listener.
                ExerciseCard(
                    Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    Color(owner.color),
                    imageUrl = item.imageThumbnail ?: "https://images.example/tasks/no-photo.jpg",
                    exerciseName = item.title ?: "",
                    muscleGroups = exerciseSummary(workoutItem, owner.listener),
                    onClick = {  },
                    withSwipe = true,
                    isSwiped = false
                )
            }
            // Exercises of a super serie, each followed by a divider; also the content of the super serie card
            2 -> {
                (workoutItem as WorkoutSuperSerieItem).exercises.forEachIndexed { _, exercise ->
                    SuperSerieExerciseRow(
                        backgroundColor = Color(owner.color),
                        imageUrl = exercise.imageThumbnail ?: "https://images.example/tasks/no-photo.jpg",
                        exerciseName = exercise.title ?: "",
                        muscleGroups = exerciseSummary(exercise, owner.listener),
                        isWithProgress = true,
                        published = false,
                        withArrow = false,
                        isParentSwiped = false,
                        state = exercise.state,
                        isInternal = false,
                        onClick = {  }
                    )
                    // A divider follows every row, the last included; an empty exercise list draws
                    // nothing.
                    ItemDivider()
                }
            }
            else -> {
                // Requires a WorkoutSuperSerieItem, as variant 2 does.
                val item = workoutItem as WorkoutSuperSerieItem
                // The card reports the exercise count and starts collapsed; its trailing lambda
                // holds the rows.
                SuperSerieCard(
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    Color(owner.color),
                    onClick = { },
                    onClickDelete = {  },
                    textName = (workoutItem.name ?: ""),
                    numberOfSeries = item.numberOfSeries,
                    restTime = item.restTime,
                    numberOfExercises = item.exercises.size,
                    isClickable = true,
                    isExpanded = false
                ) {
                    // These rows take the same arguments as the variant 2 rows, one for one.
                    item.exercises.forEachIndexed { _, exercise ->
                        SuperSerieExerciseRow(
                            backgroundColor = Color(owner.color),
                            imageUrl = exercise.imageThumbnail ?: "https://images.example/tasks/no-photo.jpg",
                            exerciseName = exercise.title ?: "",
                            muscleGroups = exerciseSummary(exercise, owner.listener),
                            isWithProgress = true,
                            published = false,
                            withArrow = false,
                            isParentSwiped = false,
                            state = exercise.state,
                            isInternal = false,
                            onClick = {  }
                        )
                        ItemDivider()
                    }
                }
            }
        }
    }
}
