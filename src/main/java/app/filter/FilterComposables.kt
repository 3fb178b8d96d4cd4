package app.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.workout.R

/** The workout filter's sheet, as compiled callers (app.workout.ui3.FilterSheetContent) call it, with their composer. */
object FilterComposables {
    /**
     * While [showFilters]: a way back ([onClose]), the centre's [tags], each marked once in [selections] and handed to
     * [onTagSelected] when tapped while [enabled], and the apply button in [tint] and [contentColor] ([onApply]), as
     * the filter screen in the build (workoutfilter.FilterScreen) shows them. The filters chosen ([filterConfig]) and
     * the other callbacks are handed in and kept.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun filterSheet(
        showFilters: Boolean, tint: Long, contentColor: Long, enabled: Boolean, tags: TagList, filterConfig: FilterConfigData,
        selections: Map<*, *>, onApply: () -> Unit, onTagSelected: (TagItem) -> Unit, onFilterChanged: (Any?) -> Unit,
        onConfirm: (Any?, Any?) -> Unit, onReset: (Any?, Any?) -> Unit, onDismiss: () -> Unit, onClose: () -> Unit,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val body: @Composable () -> Unit = {
            if (showFilters) Column(Modifier.padding(16.dp)) {
                TextButton(onClose) { Text(stringResource(R.string.program_back)) }
                tags.forEach { tag ->
                    Row(Modifier.fillMaxWidth().clickable(enabled) { onTagSelected(tag) }.padding(vertical = 8.dp),
                        Arrangement.SpaceBetween, Alignment.CenterVertically) {
                        Text(tag.tag)
                        if (selections.containsKey(tag.id)) Text(stringResource(R.string.workout_filter_chosen))
                    }
                }
                Button(onApply, colors = ButtonDefaults.buttonColors(Color(tint.toULong()), Color(contentColor.toULong()))) {
                    Text(stringResource(R.string.workout_filter_apply))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
