/*
 * Two ways to edit one series' volume, intensity and effort texts on the workout screens. The
 * dialog keeps its own editable copies of the texts, while the form holds no state and only shows
 * the texts its caller passes, reporting each keystroke back. Both take the Composer they run in
 * and call their composable body with it directly. The dialog's save button gets a
 * WorkoutDraftBuilder built from the dialog's states, and that is what reaches onConfirm. The form
 * sends each field through the private field helper, and both colour the save button from colours
 * packed into a Long.
 */
package app.workout.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.workout.ui2.SeriesData
import app.workout.ui2.WorkoutDraftBuilder
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/** The series editing dialog of the workout screens. */
object AppTheme {
    /**
     * The dialog that edits series [numberSerie] (id [idSerie]): its volume, intensity and effort as texts, each
     * under its type; saving hands the series as typed to [onConfirm] (WorkoutDraftBuilder), [onDismiss] closes it.
     * The save button is in [mainColor], lettered in [secondaryColor] (Compose's packed colours).
     */
    @JvmStatic
    fun SeriesEditDialog(
        isNew: Boolean, idSerie: String, numberSerie: Int, volumeValue: String, intensityValue: String, effortValue: String,
        volumeType: WorkoutVolumenType?, intensityType: WorkoutIntensityType?, effortType: WorkoutEffortType?,
        isRequired: Boolean, mainColor: Long, secondaryColor: Long, regionalSettings: RegionalConfigurationDataSettings,
        onDismiss: () -> Unit, onConfirm: (SeriesData) -> Unit, composer: Composer, changed: Int, changed1: Int,
    ) {
        // The states are created with remember, so they take the passed values only on the first
        // composition. Later recompositions with new arguments keep what the dialog already holds,
        // edits included. The save handler receives the MutableState objects themselves, not their
        // values, so it reads whatever they hold at click time.
        val dialog: @Composable () -> Unit = {
            val volume = remember { mutableStateOf<String?>(volumeValue) }
            val intensity = remember { mutableStateOf<String?>(intensityValue) }
            val effort = remember { mutableStateOf<String?>(effortValue) }
            val volumeTypeState = remember { mutableStateOf(volumeType) }
            val intensityTypeState = remember { mutableStateOf(intensityType) }
            val effortTypeState = remember { mutableStateOf(effortType) }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    Button(
                        WorkoutDraftBuilder(idSerie, numberSerie, onConfirm, volume, intensity, effort, volumeTypeState, intensityTypeState, effortTypeState),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(mainColor.toULong()), contentColor = Color(secondaryColor.toULong())),
                    ) { Text(stringResource(R.string.core_save)) }
                },
                dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.core_cancel)) } },
                title = { Text("${stringResource(R.string.edit_serie_edit)} $numberSerie") },
                text = {
                    Column {
                        // A null text shows as an empty field. The label is the type's enum name,
                        // and it is empty when no type was given. Typing writes straight into the
                        // dialog's own state, not to the caller.
                        OutlinedTextField(volume.value.orEmpty(), { volume.value = it }, label = { Text(volumeTypeState.value?.name.orEmpty()) })
                        // This field works the same way; its label follows intensityTypeState,
                        // which starts from intensityType.
                        OutlinedTextField(intensity.value.orEmpty(), { intensity.value = it }, label = { Text(intensityTypeState.value?.name.orEmpty()) })
                        OutlinedTextField(effort.value.orEmpty(), { effort.value = it }, label = { Text(effortTypeState.value?.name.orEmpty()) })
                    }
                },
            )
        }
        // The body runs as a plain two-argument function with the handed composer and 0. Its
        // Color(mainColor.toULong()) keeps the Long's 64 bits unchanged as Compose's packed
        // colour, so a negative Long still maps to the same colour.
        @Suppress("UNCHECKED_CAST")
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The series form under [title]: the volume, intensity and effort texts ([volumeValue], [intensityValue],
     * [effortValue]), each typed text handed with its validity to its field's handler (`Pair(false, text)`, as
     * FieldChangeHandler takes it); the save button runs [onSave] while [isSaveEnabled], a wheel shows while
     * [isSaving]; [onClose] closes the form.
     */
    @JvmStatic
    fun SeriesEditContent(
        title: String, volumeValue: String?, intensityValue: String?, effortValue: String?,
        volumeType: WorkoutVolumenType?, intensityType: WorkoutIntensityType?, effortType: WorkoutEffortType?,
        isSaveEnabled: Boolean, isSaving: Boolean, isVisible: Boolean, regionalSettings: RegionalConfigurationDataSettings,
        showVolumeType: Boolean, mainColor: Long, secondaryColor: Long, onClose: () -> Unit,
        onVolumeChange: Function1<*, Unit>, onVolumeTypeChange: Function2<*, *, Unit>,
        onIntensityChange: Function1<*, Unit>, onIntensityTypeChange: Function2<*, *, Unit>,
        onEffortChange: Function1<*, Unit>, onEffortTypeChange: Function2<*, *, Unit>, onSave: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        // Unlike the dialog, this body remembers nothing. A keystroke appears only after the
        // caller reacts in its handler and recomposes with the new text.
        val content: @Composable () -> Unit = {
            Column {
                Text(title)
                // A null value shows as empty and a null type leaves the label blank. For example,
                // volumeType null with volumeValue "12" gives a field holding "12" with no label.
                field(volumeValue, volumeType?.name, onVolumeChange)
                field(intensityValue, intensityType?.name, onIntensityChange)
                field(effortValue, effortType?.name, onEffortChange)
                // The ring does not depend on isSaveEnabled, so both the ring and an enabled save
                // button can show while saving.
                if (isSaving) CircularProgressIndicator()
                // With isSaveEnabled false, the button greys out and onSave is not called.
                Button(onSave, enabled = isSaveEnabled,
                    colors = ButtonDefaults.buttonColors(containerColor = Color(mainColor.toULong()), contentColor = Color(secondaryColor.toULong())),
                ) { Text(stringResource(R.string.core_save)) }
                // Cancel runs onClose directly; nothing here saves or clears the typed values
                // first.
                TextButton(onClose) { Text(stringResource(R.string.core_cancel)) }
            }
        }
        // The body is invoked directly, as in SeriesEditDialog, with the passed composer and 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun field(value: String?, type: String?, onChange: Function1<*, Unit>) {
        // The cast is not checked here, so the handler must accept a Pair<Boolean, String?>. A
        // handler for another type fails only when the first keystroke reaches it.
        @Suppress("UNCHECKED_CAST")
        val change = onChange as (Pair<Boolean, String?>) -> Unit
        // The first component is always false. For example, typing "15" into an empty field sends
        // Pair(false, "1"), then Pair(false, "15") provided the caller fed "1" back.
        OutlinedTextField(value.orEmpty(), { change(Pair(false, it)) }, label = { Text(type.orEmpty()) })
    }
}
