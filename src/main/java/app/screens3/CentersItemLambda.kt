/*
 * Draws one row of the centers lazy list. It takes the item at the given index from the captured
 * list, marks it selected when its id equals the selected center's id, and hands it to CentersItem
 * with the color and click callback. kind only changes the replaceable group key, which keeps the
 * centers rows and the favorites rows in separate groups; otherwise both branches do the same
 * work.
 */
package app.screens3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.components.CentersComposables
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList

/**
 * centers is stored as List<*>, so CentersDataList has to be a List; data is the selected center,
 * or null when none is selected.
 */
class CentersItemLambda(
    centers: CentersDataList,
    val data: CentersData?,
    val color: Long,
    val onClick: Function1<*, Unit>,
    val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    val centers: List<*> = centers

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        renderItem(p1, p2, p3, p4)
    }

    fun renderItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val kind = this.kind
        val matches = true
        val selected = data
        val items = centers
        val prefix_count = 16
        val prefix_items = 2
        when (kind) {
            0 -> {
                val dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else prefix_items)
                } else {
                    dirty = changed
                }
                // Unreported scope and index bits are filled in: 2 or 16 when unchanged, 4 or 32
                // when changed. Skipping needs the masked value to be 146. For example, incoming
                // bit 128 with scope and index unchanged gives 128 + 2 + 16 = 146 and skips, while
                // a changed index gives 162 and recomposes.
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else prefix_count) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                    return
                }
                // index must be within the list; CentersListLambda passes the list size as the
                // item count.
                val item = items[index] as CentersData
                composer.startReplaceableGroup(479459694)
                // Selection matches by id only. A null data leaves every row unselected, and
                // distinct objects sharing the selected id all count as selected.
                val isSelected = if (selected != null) (if (item.id != selected.id) false else matches) else false
                val itemChanged = 0
                CentersComposables.CentersItem(null, item, color, isSelected, onClick, composer, itemChanged, 1)
                composer.endReplaceableGroup()
            }
            else -> {
                val dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else prefix_items)
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else prefix_count) else dirty) and 0x2db) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                    return
                }
                val item = items[index] as CentersData
                composer.startReplaceableGroup(480023770)
                val isSelected = if (selected != null) (if (item.id != selected.id) false else matches) else false
                val itemChanged = 0
                CentersComposables.CentersItem(null, item, color, isSelected, onClick, composer, itemChanged, 1)
                composer.endReplaceableGroup()
            }
        }
    }
}
