/*
 * Collects the three text states and their type selections into a SeriesData and hands it to
 * onSubmit when invoked. Each text is trimmed, and each type is sent only when its text has
 * content.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import kotlin.jvm.internal.Lambda

class WorkoutDraftBuilder(
    private val name: String,
    private val position: Int,
    private val onSubmit: (SeriesData) -> Unit,
    private val valueText: MutableState<String?>,
    private val secondaryText: MutableState<String?>,
    private val tertiaryText: MutableState<String?>,
    private val volumeState: MutableState<WorkoutVolumenType?>,
    private val intensityState: MutableState<WorkoutIntensityType?>,
    private val effortState: MutableState<WorkoutEffortType?>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Texts go into the record trimmed even when they are blank, and stay null when their
        // state is null; only the type pairing below depends on blankness.
        val notes = valueText.value?.trim()
        val tag = secondaryText.value?.trim()
        val feedback = tertiaryText.value?.trim()

        // A type is only sent for a non-blank value, defaulting to the first type
        val value = if (valueText.value?.isNotBlank() == true) {
            // Example: valueText " 12 " with no volume chosen yields notes "12" and volume
            // getType(0), while valueText "  " yields no volume type.
            volumeState.value ?: WorkoutVolumenType.getType(0)
        } else null

        val secondary = if (secondaryText.value?.isNotBlank() == true) {
            intensityState.value ?: WorkoutIntensityType.getType(0)
        } else null

        val effort = if (tertiaryText.value?.isNotBlank() == true) {
            effortState.value ?: WorkoutEffortType.getType(0)
        } else null

        // After name and position, the record takes valueText's text and volume, then
        // secondaryText's text and intensity, then tertiaryText's text and effort.
        onSubmit(
            SeriesData(
                name,
                position,
                notes,
                value,
                tag,
                secondary,
                feedback,
                effort
            )
        )
    }
}
