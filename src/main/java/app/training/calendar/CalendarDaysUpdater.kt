/*
 * Recomputes one day's logs and publishes a new CalendarUiState that holds them along with the
 * loaded day keys.
 */
package app.training.calendar

import app.training.ui.CalendarLogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.CalendarDaysUpdater(viewModel: CalendarViewModel, day: String) {
    @Suppress("UNCHECKED_CAST")
    val updatedLogsAsync = async(block = FindLogsForDay(viewModel, day, null) as suspend CoroutineScope.() -> ArrayList<CalendarLogs>)
    val currentState = viewModel.controlState
    // toList copies the keys, so later changes to logsByDay don't alter the published list.
    val logsKeys = viewModel.logsByDay.keys.toList()
    val updatedLogs = updatedLogsAsync.await()
    val controlCalendar = viewModel.controlCalendar
    currentState.value =
        CalendarUiState(false, controlCalendar, updatedLogs, logsKeys, 0)
}
