package destinations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData

/** From the list of activities or sports to the screen that registers the chosen one ([data]). */
class ToRegisterFragment(private val data: RegisterInCalendarDetailsData) : NavDirections {
    override val actionId: Int get() = 2131361980
    override val arguments: Bundle get() = Bundle().apply { putSerializable("item", data) }
}
