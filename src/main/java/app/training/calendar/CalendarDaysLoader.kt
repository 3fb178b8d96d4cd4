/*
 * Rebuilds viewModel.logsByDay, which maps "yyyy-MM-dd" day strings to that day's calendar logs,
 * and then selects the day held by controlCalendar. Candidate days are the union of the dated
 * entries of routineCalendar and workoutsInCalendar. Each day collects the routine's session and
 * booking logs first, then appends the results of four validated-log loads that run concurrently.
 * Days are handled one after another, and selectDay runs only once every day is stored.
 */
package app.training.calendar

import androidx.collection.ArraySet
import app.common.DateFormatter
import app.training.ui.CalendarLogType
import app.training.ui.CalendarLogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.util.Locale

internal suspend fun CoroutineScope.CalendarDaysLoader(viewModel: CalendarViewModel) {
    // Cleared first so that days no longer in either calendar don't keep stale logs.
    viewModel.logsByDay.clear()
    // The ArraySet keeps each day once when both calendars carry the same date; a null calendar
    // adds no days.
    val allLogs = ArraySet<String>()
    viewModel.routineCalendar?.let {
        allLogs.addAll(it.datesWithInformation.map { day ->
            DateFormatter.formatDate(
                date = day,
                format = "yyyy-MM-dd",
                timeZone = viewModel.settingsRepository.getSettings().timeZoneByIana
            )
        })
    }
    viewModel.workoutsInCalendar?.let {
        allLogs.addAll(it.datesWithInformation.map { day ->
            DateFormatter.formatDate(
                date = day,
                format = "yyyy-MM-dd",
                timeZone = viewModel.settingsRepository.getSettings().timeZoneByIana
            )
        })
    }

    // Candidate days are formatted in the user's IANA time zone, the same zone in which sessions
    // below are matched.
    allLogs.forEach { logDay ->
        val logs = mutableListOf<CalendarLogs>()
        // Each objective is flattened into logs for its sessions completed on this day.
        viewModel.routineCalendar?.workouts?.let { logs.addAll(it.flatMap { objective ->
            val listCalendarLogs = mutableListOf<CalendarLogs>()
            val sessions =
                objective.sessions.filter {
                    // Both strings use the yyyy-MM-dd pattern in the same zone, so contains
                    // matches the same calendar day.
                    DateFormatter.formatDate(
                        date = it.dateCompleted,
                        format = "yyyy-MM-dd",
                        timeZone = viewModel.settingsRepository.getSettings().timeZoneByIana
                    ).contains(logDay)
                }
            sessions.forEach { session ->
                if (session.idWorkoutHeader == -1) {
                    listCalendarLogs.addAll(session.mainPart.map { exercise ->
                        CalendarLogs(
                            // The exercise's workout type id decides how the log is shown
                            when (exercise.idTypeWorkout) {
                                // For example, idTypeWorkout 6 lies in 5..7 and gives EXERCISE,
                                // while 4 or 8 gives ACTIVITY_CENTER.
                                13 -> CalendarLogType.SPORT
                                in 5..7 -> CalendarLogType.EXERCISE
                                else -> CalendarLogType.ACTIVITY_CENTER
                            },
                            exercise.exercise ?: "",
                            null, exercise, null, null, null, null, null, null, 0
                        )
                    })
                } else {
                    // The title is objetiveDescription, or objetive when the description is empty.
                    listCalendarLogs.add(
                        CalendarLogs(
                            CalendarLogType.SESSIONS,
                            if (objective.objetiveDescription.isEmpty()) objective.objetive else objective.objetiveDescription,
                            session, null, null,
                            objective.urlImageGoalBackground,
                            objective.imageGoalBackground, null, null, null, 0
                        )
                    )
                }
            }
            listCalendarLogs
        }) }

        viewModel.routineCalendar?.bookings2?.let { list ->
            logs.addAll(list.flatMap { booking ->
                val bookLogs = mutableListOf<CalendarLogs>()
                // A booking matches only when its dateProgram equals the day string exactly.
                if (booking.dateProgram == logDay) {
                    bookLogs.add(
                        CalendarLogs(
                            CalendarLogType.BOOKING_ACTIVITY,
                            booking.activityName,
                            null, null, booking, null, null, null, null, null, 0
                        )
                    )
                }
                bookLogs
            })
        }

        // All four loads start before any await, so they run concurrently within this scope for
        // the current day.
        val validatedActivitiesAsync = async(block = LoadValidatedActivities(viewModel, logDay, null) as suspend CoroutineScope.() -> List<CalendarLogs>)
        val validatedSportsAsync = async(block = LoadValidatedSports(viewModel, logDay, null) as suspend CoroutineScope.() -> List<CalendarLogs>)
        val validatedVirtualsAsync = async(block = LoadValidatedVirtuals(viewModel, logDay, null) as suspend CoroutineScope.() -> List<CalendarLogs>)
        val validatedWorkoutsAsync = async(block = LoadValidatedWorkouts(viewModel, logDay, null) as suspend CoroutineScope.() -> List<CalendarLogs>)

        // The await order fixes the list order (workouts, virtuals, sports, activities) whatever
        // order the loads finish in; an exception from any await ends the run before this day is
        // stored.
        logs.addAll(validatedWorkoutsAsync.await())
        logs.addAll(validatedVirtualsAsync.await())
        logs.addAll(validatedSportsAsync.await())
        logs.addAll(validatedActivitiesAsync.await())

        // A day is stored even when nothing matched it, as an empty list.
        viewModel.logsByDay[logDay] = logs
    }
    // The selected day is the day controlCalendar holds, in its own time zone.
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    format.timeZone = viewModel.controlCalendar.timeZone
    val date = format.format(viewModel.controlCalendar.time)
    // Selection runs only after every day is stored, so it reads the complete map.
    viewModel.selectDay(date)
}
