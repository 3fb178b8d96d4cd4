/*
 * Draws one section of an exercise detail list, chosen by caseIndex: notes, a header with the
 * muscle-group image, the muscle-group header, exercise media, the title, or the description. The
 * class holds only the index and the exercise, so each list item builds its own renderer and calls
 * render from inside a lazy list item.
 */
package app.workout.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import headers.MuscleGroupHeader
import images.MuscleGroupImage
import media.ExerciseMediaView
import mediaitems.ExerciseMedia
import mediaitems.ImageMedia
import mediaitems.VideoMedia
import muscles.MuscleGroupType
import widgets.bodyTextStyle
import widgets.headerTextStyle
import widgets.titleTextStyle

class ExerciseItemRenderer(val caseIndex: Int, val exercise: WorkoutExerciseItem) {
    @Composable
    fun render(scope: LazyItemScope) {
        // Any index other than 0 to 4, including negative ones, falls through to the description
        // section.
        when (caseIndex) {
            0 -> {
                Column(modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)) {
                    Text(
                        text = d_2.w0(R.string.workout_notes),
                        style = headerTextStyle()
                    )

                    // The !! makes a non-null observationStaff a precondition of case 0, because a
                    // null value throws during composition, so only exercises that carry notes
                    // should get this case.
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = exercise.observationStaff!!,
                        style = bodyTextStyle()
                    )
                }
            }
            1 -> {
                Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp)) {
                    Text(
                        text = d_2.w0(R.string.play_video_message),
                        style = headerTextStyle()
                    )

                    // A Spacer has no content, so its bottom padding alone makes a 16 dp gap
                    // between the header and the image.
                    Spacer(modifier = Modifier.padding(bottom = 16.dp))

                    // The image comes from the exercise's idMuscleGroup through
                    // MuscleGroupType.fromId, and align is available here because the Column's
                    // scope provides it.
                    MuscleGroupImage(
                        Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                        MuscleGroupType.fromId(exercise.idMuscleGroup).image
                    )
                }
            }
            // Both muscleGroupSet and muscleGroup are forced non-null, so this case requires the
            // exercise to have both.
            2 -> MuscleGroupHeader(Modifier.padding(16.dp), exercise.muscleGroupSet!!, exercise.muscleGroup!!)
            3 -> ExerciseMediaView(
                ExerciseMedia(ImageMedia(exercise.image, null), VideoMedia(exercise.videoEmbedded, null))
            )
            4 -> {
                // A missing title renders as an empty Text instead of failing.
                Text(
                    text = exercise.title ?: "",
                    modifier = Modifier.padding(16.dp),
                    style = titleTextStyle()
                )
            }
            else -> {
                Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
                    Text(
                        text = d_2.w0(R.string.exercise_description),
                        style = headerTextStyle()
                    )

                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = exercise.description!!,
                        style = bodyTextStyle()
                    )

                    Spacer(modifier = Modifier.padding(bottom = 8.dp))
                }
            }
        }
    }
}
