package timetable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/**
 * The timetable's search and filter bar, in compiled form: the search field ([searchText], [onSearchChange]; cleared
 * with [onClearClick] when [isClearable]) when [isSearchEnabled], the filter button ([onFilterClick]) and, when
 * [isFilterOpen], the [filterItems] with their apply and close buttons; while [isRefreshing], that the classes load.
 */
fun TimetableScreen(modifier: Modifier, backgroundColor: () -> Unit, itemSpacing: Long, isFilterOpen: Boolean, isSearchEnabled: Boolean,
    isRefreshing: Boolean, onFilterClick: (Any?) -> Unit, filterItems: List<Any?>, searchText: String, onSearchChange: (String) -> Unit,
    isClearable: Boolean, onClearClick: (Any?) -> Unit, onApplyClick: () -> Unit, onCloseClick: (Any?) -> Unit, isCompact: Boolean,
    composer: Composer?, changed: Int, changed1: Int, defaults: Int) {
    val screen: @Composable () -> Unit = {
        Column(modifier) {
            Row {
                if (isSearchEnabled) OutlinedTextField(searchText, onSearchChange, label = { Text(stringResource(R.string.timetable_search)) })
                if (isClearable) TextButton(onClick = { onClearClick(null) }) { Text("✕") }
                TextButton(onClick = { onFilterClick(null) }) { Text(stringResource(R.string.filter_title)) }
            }
            if (isFilterOpen) {
                filterItems.forEach { Text(it.toString()) }
                TextButton(onClick = onApplyClick) { Text(stringResource(R.string.filter_apply)) }
                TextButton(onClick = { onCloseClick(null) }) { Text(stringResource(R.string.filter_back)) }
            }
            if (isRefreshing) Text(stringResource(R.string.timetable_loading))
        }
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit)(composer!!, 0)
}
