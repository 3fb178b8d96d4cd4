package diet

import app.common.ApiResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TodayDateLoader(private val repository: ExercisesBankManager) {

    suspend fun load(): ApiResult<*> {
        // Formats today in the device's default time zone as yyyy-MM-dd with ASCII digits, for example
        // 2024-03-05.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        val todayString =  sdf.format(calendar.time)
        return repository.dietRepository.fetchDiet(initDate = todayString)
    }
}
