/*
 * Holds the coroutine bodies that log an activity or a sport at a given timestamp, with an
 * optional serie and notes. Each task keeps its arguments as fields and, when run in the launched
 * scope, passes them on with the view model to the routine for that kind of log. Only the sport
 * task writes a result back; the completion continuation is accepted but not kept.
 */
package app.training.calendar

import app.common.Success
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The coroutine AddActivityViewModel.saveActivity launches: logs [activity] in the calendar. */
class SaveActivityTask(
    private val timestamp: Long,
    private val activity: Activity,
    private val serie: EditSerie?,
    private val owner: AddActivityViewModel,
    private val notes: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes every field on to SaveActivityContinuation and sets no result of its own on the view
     * model.
     */
    override suspend fun invoke(scope: CoroutineScope) = SaveActivityContinuation(timestamp, activity, serie, owner, notes)
}

/** The coroutine AddActivityViewModel.saveSport launches: logs [sport]; activityResult, which closes the log details screen, becomes true only for a Success. */
class SaveSportTask(
    private val timestamp: Long,
    private val sport: Sport,
    private val serie: EditSerie?,
    private val owner: AddActivityViewModel,
    private val notes: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The registration runs on the IO dispatcher, and withContext returns to the launching
        // dispatcher before the result is written.
        val response = withContext(Dispatchers.IO) { RegisterSportContinuation(timestamp, sport, serie, owner, notes) }
        // Written on every run, so a failed save after an earlier success sets it back to false.
        owner.activityResult.value = response is Success
    }
}
