/*
 * Registers an activity on the IO dispatcher and reports the outcome through activityResult.
 */
package app.training.calendar

import app.common.Success
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SaveActivityContinuation(timestamp: Long, activity: Activity, serie: EditSerie?, owner: AddActivityViewModel, notes: String) {
    val response = withContext(Dispatchers.IO) { RegisterActivityContinuation(timestamp, activity, serie, owner, notes) }
    // Any response other than Success sets false.
    owner.activityResult.value = response is Success
}
