/*
 * Replays a TimetableScreen call with the arguments captured at construction, so it can be invoked
 * later with just a composer. Only the composer comes from the invocation. The modifier,
 * callbacks, state values and flags are all the stored ones.
 */
package app.booking.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import timetable.TimetableScreen

class TimetableScreenContent(
    private val modifier: Modifier,
    private val backgroundColor: () -> Unit,
    private val itemSpacing: Long,
    private val isFilterOpen: Boolean,
    private val isSearchEnabled: Boolean,
    private val isRefreshing: Boolean,
    private val onFilterClick: (Any?) -> Unit,
    private val filterItems: List<Any?>,
    private val searchText: String,
    private val onSearchChange: (String) -> Unit,
    private val isClearable: Boolean,
    private val onClearClick: (Any?) -> Unit,
    private val onApplyClick: () -> Unit,
    private val onCloseClick: (Any?) -> Unit,
    private val isCompact: Boolean,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, changed: Int) {
        // The first flag word always gets its lowest bit set before updateChangedFlags, so 6
        // becomes 7, for example. The second word goes in as stored, and defaultFlags bypasses
        // updateChangedFlags entirely.
        val modColor = updateChangedFlags(changedFlags or 1)
        val modColor2 = updateChangedFlags(changedFlags2)
        TimetableScreen(
            modifier, backgroundColor, itemSpacing, isFilterOpen, isSearchEnabled, isRefreshing,
            onFilterClick, filterItems, searchText, onSearchChange, isClearable, onClearClick,
            onApplyClick, onCloseClick, isCompact, composer, modColor, modColor2, defaultFlags
        )
    }
}
