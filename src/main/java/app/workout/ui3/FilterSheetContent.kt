/*
 * Holds every argument of a filter sheet call and, when Compose invokes it with a Composer,
 * replays them into FilterComposables.filterSheet along with two recomputed flag words.
 */
package app.workout.ui3

import app.filter.FilterComposables
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData

class FilterSheetContent(
    val showFilters: Boolean,
    val tint: Long,
    val contentColor: Long,
    val enabled: Boolean,
    val tags: TagList,
    val filterConfig: FilterConfigData,
    val selections: Map<*, *>,
    val onApply: () -> Unit,
    val onTagSelected: (TagItem) -> Unit,
    val onFilterChanged: (Any?) -> Unit,
    val onConfirm: (Any?, Any?) -> Unit,
    val onReset: (Any?, Any?) -> Unit,
    val onDismiss: () -> Unit,
    val onClose: () -> Unit,
    val changedFlags: Int,
    val changedFlagsExtra: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Bit value 1 is ORed into the first captured word before updateChangedFlags, and the
        // second word goes through updateChangedFlags as it is; e.g. a captured 0 becomes 1 before
        // conversion.
        val nVar = updateChangedFlags(changedFlags or 1)
        val nVar2 = updateChangedFlags(changedFlagsExtra)
        FilterComposables.filterSheet(showFilters, tint, contentColor, enabled, tags, filterConfig, selections, onApply, onTagSelected, onFilterChanged, onConfirm, onReset, onDismiss, onClose, composer, nVar, nVar2)
    }
}
