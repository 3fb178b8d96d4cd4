/*
 * Builds the series edit screen body. It reads the shared form states, creates or reuses one
 * callback per field action, and passes the values and callbacks to AppTheme.SeriesEditContent.
 * The name, note and tag fields each get a focus callback and an edit callback, and these are
 * handed the same states this function reads. Input therefore flows through those callbacks into
 * state and comes back here on the next recomposition. Callbacks are cached in the composer's
 * slots, so the replace groups must run in the same order on every pass.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.R
import app.dialog.WorkoutDetailLambda
import app.home.compose.FieldEditLambda
import app.ui.lambdas2.FieldSelectionLambda
import app.workout.components.AppTheme
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import kotlin.jvm.internal.Lambda

/**
 * The initial values name, notes and tag, with their types, act as remember keys below. The
 * MutableState fields are shared with the cached callbacks.
 */
class WorkoutFormFields(
        private val isExpanded: Boolean,
        private val seriesCount: Int,
        private val regionalSettings: RegionalConfigurationDataSettings,
        private val startTime: Long,
        private val endTime: Long,
        private val onTimeChange: () -> Unit,
        private val name : String,
        private val volumeType : WorkoutVolumenType,
        private val notes : String,
        private val intensityType :WorkoutIntensityType,
        private val tag :String,
        private val effortType : WorkoutEffortType,
        private val label : String,
        private val onLabelChange : (SeriesData) -> Unit,
        private val nameState : MutableState<String?>,
        private val notesState : MutableState<String?>,
        private val tagState : MutableState<String?>,
        private val volumeState : MutableState<WorkoutVolumenType?>,
        private val intensityState : MutableState<WorkoutIntensityType?>,
        private val effortState : MutableState<WorkoutEffortType?>,
        private val validState : MutableState<Boolean>,
        private val flagOne : MutableState<Boolean>,
        private val flagTwo : MutableState<Boolean>,
        private val flagThree : MutableState<Boolean>,
        private val flagFour : MutableState<Boolean>,
        private val flagFive : MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        p2: Int
    ) {
        // Returns early without drawing when both the caller's flags and the composer allow
        // skipping.
        if ((p2 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The title pattern depends on isExpanded, and seriesCount is formatted into it.
        val titleRes = if (isExpanded) {
            R.string.title_exercise_detail
        } else {
            R.string.no_gym_workout_detail_empty_title
        }
        val title = String.format(
            com.bumptech.glide.d_2.w0(titleRes, composer),
            seriesCount
        )

        // Reading each state's value here subscribes this composition to it, so a write from any
        // callback triggers a redraw with fresh values.
        val setExerciseName = nameState.value
        val setExerciseNotes = notesState.value
        val setExerciseTag = tagState.value
        val setExerciseVolumeType = volumeState.value
        val setExerciseIntensityType = intensityState.value
        val setExerciseEffortType = effortState.value
        val isSaveEnabled = validState.value
        val isSaving = flagOne.value
        val shouldBeVisible = flagTwo.value
        // flagThree is the changed flag that FieldChangeHandler writes for the name field.
        // flagFour and flagFive are handed to the note and tag callbacks.
        val showVolumeType = flagThree.value || flagFour.value || flagFive.value

        // Each callback is remembered by hand and rebuilt when its keys change
        composer.startReplaceGroup(1831464857)
        // The non-short-circuit or makes both changed calls run, so each key's slot is checked and
        // updated on every pass. With ||, a true first key would skip the second.
        val nameKeysChanged = composer.changed(name) or composer.changed(volumeType)
        var onFocusChangeNameValue = composer.rememberedValue()
        // The callback is rebuilt when a key changed or nothing is stored yet, and it is then
        // saved for later passes.
        if (nameKeysChanged || onFocusChangeNameValue === Composer.Empty) {
            // Kind 0 stores validity and text as given and sets flagThree when the field is
            // invalid and its text or volume type differs from name and volumeType.
            onFocusChangeNameValue = FieldChangeHandler(
                name,
                volumeType,
                validState, nameState, volumeState, flagThree, 0
            )
            composer.updateRememberedValue(onFocusChangeNameValue)
        }
        // rememberedValue returns Any?, so the cached object is cast back to the callback type the
        // content expects.
        val onFocusChangeName = onFocusChangeNameValue as Function1<*, Unit>
        composer.endReplaceGroup()

        composer.startReplaceGroup(1831481947)
        val nameChangeKeysChanged = composer.changed(name) or composer.changed(volumeType)
        var onNameChangeValue = composer.rememberedValue()
        if (nameChangeKeysChanged || onNameChangeValue === Composer.Empty) {
            onNameChangeValue = FieldEditLambda(
                volumeState, name, volumeType, validState, nameState, flagThree, 2
            )
            composer.updateRememberedValue(onNameChangeValue)
        }
        val onNameChange = onNameChangeValue as Function2<*, *, Unit>
        composer.endReplaceGroup()

        composer.startReplaceGroup(1831515531)
        // The note field uses its own initial text and intensity type as keys. Its callbacks share
        // flagOne, notesState, intensityState and flagFour.
        val noteKeysChanged = composer.changed(notes) or composer.changed(intensityType)
        var onFocusChangeNoteValue = composer.rememberedValue()
        if (noteKeysChanged || onFocusChangeNoteValue === Composer.Empty) {
            onFocusChangeNoteValue = FieldSelectionLambda(
                notes, intensityType, flagOne, notesState, intensityState, flagFour, 5
            )
            composer.updateRememberedValue(onFocusChangeNoteValue)
        }
        val onFocusChangeNote = onFocusChangeNoteValue as Function1<*, Unit>
        composer.endReplaceGroup()

        composer.startReplaceGroup(1831533269)
        val noteChangeKeysChanged = composer.changed(notes) or composer.changed(intensityType)
        var onNoteChangeValue = composer.rememberedValue()
        if (noteChangeKeysChanged || onNoteChangeValue === Composer.Empty) {
            // The note edit callback also receives validState, the same state the name callbacks
            // write.
            onNoteChangeValue = WorkoutDetailLambda(
                intensityState, notes, intensityType, flagOne, validState, notesState, flagFour, 1
            )
            composer.updateRememberedValue(onNoteChangeValue)
        }
        val onNoteChange = onNoteChangeValue as Function2<*, *, Unit>
        composer.endReplaceGroup()

        composer.startReplaceGroup(1831568635)
        // The tag field repeats the note pattern with tag, effortType, flagTwo, tagState,
        // effortState and flagFive.
        val tagKeysChanged = composer.changed(tag) or composer.changed(effortType)
        var onFocusChangeTagValue = composer.rememberedValue()
        if (tagKeysChanged || onFocusChangeTagValue === Composer.Empty) {
            onFocusChangeTagValue = FieldSelectionLambda(
                tag, effortType, flagTwo, tagState, effortState, flagFive, 6
            )
            composer.updateRememberedValue(onFocusChangeTagValue)
        }
        val onFocusChangeTag = onFocusChangeTagValue as Function1<*, Unit>
        composer.endReplaceGroup()

        composer.startReplaceGroup(1831619547)
        val tagChangeKeysChanged = composer.changed(tag) or composer.changed(effortType)
        var onTagChangeValue = composer.rememberedValue()
        if (tagChangeKeysChanged || onTagChangeValue === Composer.Empty) {
            onTagChangeValue = WorkoutDetailLambda(
                effortState, tag, effortType, flagTwo, validState, tagState, flagFive, 2
            )
            composer.updateRememberedValue(onTagChangeValue)
        }
        val onTagChange = onTagChangeValue as Function2<*, *, Unit>
        composer.endReplaceGroup()

        composer.startReplaceGroup(1831655145)
        // The states are not keys. A new builder only comes from a changed label, seriesCount or
        // onLabelChange; until then the cached one keeps the state objects it was made with.
        val confirmationKeysChanged =
            composer.changed(label) or composer.changed(seriesCount) or composer.changed(onLabelChange)
        var onConfirmationValue = composer.rememberedValue()
        if (confirmationKeysChanged || onConfirmationValue === Composer.Empty) {
            // label and seriesCount become SeriesData's name and position when the confirm action
            // runs.
            onConfirmationValue = WorkoutDraftBuilder(
                label,
                seriesCount,
                onLabelChange,
                nameState,
                notesState,
                tagState,
                volumeState,
                intensityState,
                effortState
            )
            composer.updateRememberedValue(onConfirmationValue)
        }
        val onConfirmation = onConfirmationValue as () -> Unit
        composer.endReplaceGroup()

        // The changed-flag words are fixed values (0, RegionalConfigurationDataSettings.$stable
        // and 0) and are not computed from this call's inputs.
        AppTheme.SeriesEditContent(
            title,
            setExerciseName,
            setExerciseNotes,
            setExerciseTag,
            setExerciseVolumeType,
            setExerciseIntensityType,
            setExerciseEffortType,
            isSaveEnabled,
            isSaving,
            shouldBeVisible,
            regionalSettings,
            showVolumeType,
            startTime,
            endTime,
            onTimeChange,
            onFocusChangeName,
            onNameChange,
            onFocusChangeNote,
            onNoteChange,
            onFocusChangeTag,
            onTagChange,
            onConfirmation,
            composer,
            0,
            RegionalConfigurationDataSettings.`$stable`,
            0
        )
    }
}
