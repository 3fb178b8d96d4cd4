/*
 * Builds a registration request for a completed program activity and sends it through the calendar
 * repository, returning that response unchanged to the caller.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie
import app.common.DateFormatter
import app.common.RestResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal suspend fun RegisterActivityContinuation(timestamp: Long, activity: Activity, serie: EditSerie?, owner: AddActivityViewModel, notes: String): RestResponse<Boolean> {
    val activityId = activity.id
    // Duration prefers the serie's value and falls back to the activity's durationSeconds;
    // distance defaults to 0.
    val duration = serie?.duration ?: activity.durationSeconds
    val distance = serie?.distance ?: 0
    // The date comes from the serie's datePerformed, otherwise from a positive timestamp via
    // formatMillis; for example, timestamp 0 with no serie date gives the current instant as a UTC
    // string.
    val datePerformed = when {
        serie?.datePerformed != null -> serie.datePerformed
        timestamp > 0 -> DateFormatter.formatMillis(timestamp)
        else -> SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.US
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    }
    // The notes are sent as activityName.
    val dataForm = ParamsRegisterNewActivityOrSport(idProgramActivity = activityId, activityName = notes, dateProgram = datePerformed, totalTimeInSeconds = duration, totalDistance = distance)
    return owner.calendarRepository.registerActivityOrSport(dataForm)
}
