package buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.WorkoutListItem

/** The workout lists' rows. */
object ButtonBindingAdapter {
    /**
     * A workout's row: [label] and its lines of text; a tap runs [onClick] while [enabled], and its three
     * actions run [action1] (under [line3]), [action2] (under [text4]) and [action3] (under [text5]).
     */
    @JvmStatic
    fun workoutRow(
        enabled: Boolean, onClick: () -> Unit, label: String, workout: WorkoutListItem, line1: String?, line2: String?,
        line3: String?, action1: () -> Unit, text4: String?, action2: () -> Unit, text5: String?, action3: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val row: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable(enabled, onClick = onClick).padding(16.dp)) {
                Text(label)
                listOfNotNull(line1, line2).forEach { Text(it) }
                if (line3 != null) TextButton(action1) { Text(line3) }
                if (text4 != null) TextButton(action2) { Text(text4) }
                if (text5 != null) TextButton(action3) { Text(text5) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A dropdown list's row, as compiled callers (app.workout.ui2.LazyItemContent) call it with their composer: its
     * [content] in Material's menu item; a tap runs [onClick]. Bit 2 of [defaults] stands for the default: enabled.
     */
    @JvmStatic
    fun Button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: (Any?, Composer, Int) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val row: @Composable () -> Unit = {
            DropdownMenuItem(onClick, modifier ?: Modifier, enabled || defaults and 4 != 0,
                contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding, interactionSource) { content(this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, changed)
    }
}
