/*
 * Takes a pair of validity flag and text from a field, writes both into shared states, and
 * recomputes hasChanged from them. Kind 0 stores the pair as given. Any other kind clears the text
 * and the validity whenever the incoming flag is true.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import kotlin.jvm.internal.Lambda

class FieldChangeHandler(
        private val fieldName: String,
        private val volumeType: WorkoutVolumenType?,
        private val isValid: MutableState<Boolean>,
        private val fieldValue: MutableState<String?>,
        private val currentVolumeType: MutableState<WorkoutVolumenType?>,
        private val hasChanged: MutableState<Boolean>,
        private val kind: Int,
    ) : Lambda<Unit>(1), Function1<Pair<Boolean, String?>, Unit> {

    fun updateValidity(it: Pair<Boolean, String?>) {
        when (kind) {
            0 -> {
                this.isValid.value = it.first
                this.fieldValue.value = it.second
                // This is true only when the field is not valid and either the text differs from
                // fieldName or the volume type differs. Example: with fieldName "Squat", input
                // (false, "Squat") and matching types gives false, while input (false, "Bench")
                // gives true.
                this.hasChanged.value =
                    !((fieldName == fieldValue.value && currentVolumeType.value == volumeType) || isValid.value)
            }

            else -> {
                this.isValid.value = it.first
                // On this path hasChanged always ends true, because fieldValue becomes null and
                // can never equal the non-null fieldName.
                if (this.isValid.value) {
                    this.fieldValue.value = null
                    this.isValid.value = false
                } else {
                    this.fieldValue.value = it.second
                }
                this.hasChanged.value =
                    !((fieldName == fieldValue.value && currentVolumeType.value == volumeType) || isValid.value)
            }
        }
    }

    override fun invoke(it: Pair<Boolean, String?>) {
        updateValidity(it)
    }
}
