package diet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session2.DietRepository
import com.zalnerix.common.entities.uimodel.diary.DietTodayData

/** The home card's diet: the member's diet on the server and today's diet as [DietTodayLoader] loads it. */
class ExercisesBankManager(val dietRepository: DietRepository) : ViewModel() {
    val dietTodayData = MutableLiveData<DietTodayData?>()
}
