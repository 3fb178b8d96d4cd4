/*
 * Builds a registration request for a sport session and sends it through the calendar repository,
 * returning that response to the caller.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie
import app.common.DateFormatter
import app.common.RestResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal suspend fun RegisterSportContinuation(timestamp: Long, sport: Sport, serie: EditSerie?, owner: AddActivityViewModel, notes: String): RestResponse<Boolean> {
    val sportId = sport.id
    // Unlike the activity path, a missing serie gives duration 0 rather than a value taken from
    // the sport.
    val duration = serie?.duration ?: 0
    val distance = serie?.distance ?: 0
    // The date comes from the serie first, then from a positive timestamp, else the current UTC
    // time.
    val datePerformed = when {
        serie?.datePerformed != null -> serie.datePerformed
        timestamp > 0 -> DateFormatter.formatMillis(timestamp)
        else -> SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.US
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    }
    // Setting idSport instead of idProgramActivity lets the same registerActivityOrSport call
    // handle sports.
    val dataForm = ParamsRegisterNewActivityOrSport(idSport = sportId, activityName = notes, dateProgram = datePerformed, totalTimeInSeconds = duration, totalDistance = distance)
    return owner.calendarRepository.registerActivityOrSport(dataForm)

}
