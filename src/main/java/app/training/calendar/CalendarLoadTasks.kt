package app.training.calendar

import app.common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The coroutine CalendarViewModel.loadMonth launches: loads the routine and the other logged
 * training of the days [from] to [to] (a failed load leaves that source empty), then rebuilds the
 * logs of each day (CalendarDaysLoader).
 */
class WorkoutArg(
    private val viewModel: CalendarViewModel,
    private val from: String,
    private val to: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val routine = withContext(Dispatchers.IO) { viewModel.calendarRepository.getRoutineCalendar(from, to) }
        val workouts = withContext(Dispatchers.IO) { viewModel.calendarRepository.getWorkoutsInCalendar(from, to) }
        viewModel.routineCalendar = (routine as? ApiResult.Success)?.data
        viewModel.workoutsInCalendar = (workouts as? ApiResult.Success)?.data
        scope.CalendarDaysLoader(viewModel)
    }
}

/** The coroutine CalendarViewModel.selectDay launches: publishes the logs of [day] (CalendarDaysUpdater). */
class HomeViewModel(
    private val viewModel: CalendarViewModel,
    private val day: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.CalendarDaysUpdater(viewModel, day)
}
