/*
 * Renders one of two workout list items from a single class: a unit switch bound to a selection
 * state, or a program card with an image and a summary. Each constructor fixes caseIndex and
 * stores its main argument in payload, and render casts payload back by that index, so the two
 * must stay paired. The shared flags, the click callback and the tag go to whichever widget is
 * drawn.
 */
package app.workout.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import aspect.AspectRatioMode
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import media.RemoteImage
import program.ProgramInfo
import scaling.ImageScaling
import selection.SelectionOption
import widgets.ProgramSummary
import widgets.UnitSwitch

class WorkoutProgramItem {
    val caseIndex: Int
    val payload: Any
    val isReadOnly: Boolean
    val isSelected: Boolean
    val onClick: (Any?) -> Unit
    val tag: Long

    constructor(
        program: WorkoutProgram,
        isReadOnly: Boolean,
        isSelected: Boolean,
        onClick: (Any?) -> Unit,
        tag: Long
    ) {
        // Index 1 pairs with a WorkoutProgram payload, which the else branch of render reads as
        // that type.
        this.caseIndex = 1
        this.payload = program
        this.isReadOnly = isReadOnly
        this.isSelected = isSelected
        this.onClick = onClick
        this.tag = tag
    }

    constructor(
        isReadOnly: Boolean,
        isSelected: Boolean,
        tag: Long,
        onClick: (Any?) -> Unit,
        programState: MutableState<SelectionOption>
    ) {
        // Index 0 pairs with the MutableState payload that render casts back in its first branch.
        this.caseIndex = 0
        this.isReadOnly = isReadOnly
        this.isSelected = isSelected
        this.tag = tag
        this.onClick = onClick
        this.payload = programState
    }

    @Composable
    fun render(scope: LazyItemScope) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val programState = payload as MutableState<SelectionOption>
                Column(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 16.dp)) {
                    val theme = programState.value
                    // The switch is enabled only when the item is editable and selected. With
                    // isReadOnly true the result is false whatever isSelected is, and with
                    // isReadOnly false and isSelected true the result is true.
                    val programModifier =
                        if (isReadOnly) false else isSelected
                    // This is keyed on onClick, so a new lambda is made only when the callback
                    // changes. The lambda writes the option into the state before calling onClick,
                    // so the callback already sees the new value in programState.
                    val uiModel = remember(onClick) {
                        { option: SelectionOption ->
                            programState.value = option
                            onClick(option)
                        }
                    }

                    UnitSwitch(
                        value = theme,
                        enabled = programModifier,
                        color = tag,
                        onToggle = StaticCallbacks.SLOT0,
                        onValueChange = uiModel
                    )
                }
            }

            else -> {
                val workoutProgram = payload as WorkoutProgram

                Column {
                    // The image fills the full width at a fixed 204 dp height and has an empty
                    // content description.
                    RemoteImage(
                        modifier = Modifier.fillMaxWidth().height(204.dp),
                        url = workoutProgram.imageUrl,
                        aspect = AspectRatioMode.FREE_ASPECT,
                        scaling = ImageScaling.Default,
                        contentDescription = ""
                    )
                    ProgramSummary(
                        info = ProgramInfo(workoutProgram.name, workoutProgram.description),
                        isReadOnly = isReadOnly,
                        isSelected = isSelected,
                        onClick = onClick,
                        color = tag
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }


        }
    }
}
