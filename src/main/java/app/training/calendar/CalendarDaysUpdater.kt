package app.training.calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Publishes a new UI state holding the logs for day and the list of all days with logs.
 */
private suspend fun CoroutineScope.CalendarDaysUpdater(viewModel: CalendarViewModel, day: String) {
    // Started first so the lookup overlaps with reading the view model's state.
    val updatedLogsAsync = async { FindLogsForDay(viewModel, day) }
    val currentState = viewModel.controlState
    val logsKeys = viewModel.logsByDay.keys.toList()
    val updatedLogs = updatedLogsAsync.await()
    val controlCalendar = viewModel.controlCalendar
    currentState.value =
        CalendarUiState(
            calendar = controlCalendar,
            calendarLogsInDay = updatedLogs,
            calendarLogs = logsKeys
        )
}
