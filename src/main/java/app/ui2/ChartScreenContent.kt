/*
 * Passes the week state, selection, items and callbacks straight to NumberFormatter.WeekChart with
 * modifier first; the wrapper itself keeps no state and does no work.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shared.NumberFormatter

@Composable
internal fun ChartScreenContent(
    enabled: Boolean,
    state: WeekState,
    timeMillis: Long,
    index: Int,
    flag: Boolean,
    items: List<Pair<Int, String>>,
    onSelect: (Int) -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
) = NumberFormatter.WeekChart(modifier, enabled, state, timeMillis, index, flag, items, onSelect, checked)
