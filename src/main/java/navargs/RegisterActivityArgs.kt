package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData

/** Arguments of the calendar's log details screen: the log it registers or shows ([item]). */
data class RegisterActivityArgs(val item: RegisterInCalendarDetailsData) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = RegisterActivityArgs(bundle.getSerializable("item") as RegisterInCalendarDetailsData)
    }
}
