package clicks

import android.view.View
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment

/** The list of activities or sports to log: its action button goes on with the chosen one (kind 4). */
class RegisterLogsClickListener(private val kind: Int, private val fragment: RegisterActivityLogsInCalendarFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val elements = fragment.elementsToAddOrReplace
        if (elements.filterExerciseControl.subFilterId == 13) {
            elements.elementsSelectedToAddOrReplace.sportsSelected.firstOrNull()?.let { fragment.onSportSelected(it) }
        } else {
            elements.elementsSelectedToAddOrReplace.activitiesSelected.firstOrNull()?.let { fragment.onActivitySelected(it) }
        }
    }
}
