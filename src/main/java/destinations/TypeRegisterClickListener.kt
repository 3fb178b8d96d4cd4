package destinations

import android.view.View
import androidx.core.os.bundleOf
import com.zalnerix.training.R
import com.zalnerix.training.calendar.fragment.TypeRegisterSportActivityFragment

/**
 * The clicks of the choice between an activity and a sport, by [index]: 0 goes back, 1 chooses the
 * activities (sub-filter 0), 2 the sports (sub-filter 13), 3 goes on to the list of the chosen kind.
 */
class TypeRegisterClickListener(
    private val fragment: TypeRegisterSportActivityFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> fragment.selectedSportType = 0
            2 -> fragment.selectedSportType = 13
            else -> {
                val type = fragment.selectedSportType
                if (type != -1 && fragment.navController.currentDestination?.getAction(R.id.action_to_register_activity_logs) != null) {
                    fragment.navController.navigate(
                        R.id.action_to_register_activity_logs,
                        bundleOf("subFilterId" to type, "itemLog" to fragment.navArgs.value.timeInMillis),
                    )
                }
            }
        }
    }
}
