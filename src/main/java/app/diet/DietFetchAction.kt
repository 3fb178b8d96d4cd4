package app.diet

import app.common.ApiResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Fetches the member's diet of today (yyyy-MM-dd on this device) for DietLoader. */
class DietFetchAction(private val repository: HomeViewModel) {
    suspend operator fun invoke(): ApiResult<*> =
        repository.dietRepository.fetchDiet(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time))
}
