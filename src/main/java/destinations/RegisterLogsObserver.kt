package destinations

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import app.calendar.ElementsAdapter
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment

/**
 * The observers of the list of activities or sports to log, by [index]: 0 shows the centre's elements that the
 * filter gives (null when they could not be fetched), 1 refreshes the rows when the chosen sports change.
 */
class RegisterLogsObserver(private val fragment: RegisterActivityLogsInCalendarFragment, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (index == 1) {
            fragment.onCancel()
            return
        }
        val elements = value as ElementsToAddOrReplace?
        if (elements == null) {
            Toast.makeText(fragment.requireContext(), 2131952813, Toast.LENGTH_SHORT).show()
            return
        }
        val shown = fragment.adapter?.countItems() ?: 0
        fragment.elementsToAddOrReplace.replaceActivities(ArrayList(elements.activitiesAndSports.activities))
        fragment.elementsToAddOrReplace.replaceSports(ArrayList(elements.activitiesAndSports.sports))
        val adapter = fragment.adapter
        if (adapter == null) {
            fragment.adapter = ElementsAdapter(
                fragment.args.subFilterId, fragment.elementsToAddOrReplace, fragment,
                fragment.sharedViewModel.settings.palette.primaryColor(),
            )
            fragment.binding.recyclerView.adapter = fragment.adapter
        } else {
            // The header keeps its search field as it is: only the rows below it change.
            val rows = adapter.countItems()
            adapter.notifyItemRangeChanged(1, minOf(shown, rows))
            if (rows > shown) adapter.notifyItemRangeInserted(shown + 1, rows - shown)
            if (rows < shown) adapter.notifyItemRangeRemoved(rows + 1, shown - rows)
            adapter.filterViewHolder?.setEmptyState(rows == 0)
        }
    }
}
