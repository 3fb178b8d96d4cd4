/*
 * Supplies values and actions for the filter activity, one per kind. Kinds 0, 2 and 3 read the
 * current filterEntries value. They fall back to an empty list or an empty FilterTypeSelected when
 * the entries or the field are null. Kind 1 reads FilterEntries from the intent extra
 * "FILTER_ENTRIES_DATA". Kind 4 just finishes, and kind 5 returns an empty selection. Any other
 * kind returns the ids marked true in both view model maps. Kinds 5 and up set the result before
 * finishing.
 */
package app.booking.ui3

import android.content.Intent
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import filterdata.FilterEntries

class FilterCalendarLambda(val activity: FilterCalendarTypesActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val v = activity.filterEntries.value as FilterEntries?
                if (v != null) {
                    val list = v.activityTypes
                    // A null list is replaced by a new empty list, so callers never receive null
                    // from this kind.
                    if (list != null) list else ArrayList<Any>()
                } else {
                    ArrayList<Any>()
                }
            }
            1 -> {
                val intent = activity.intent
                com.bumptech.glide.e_2.b0(intent, "FILTER_ENTRIES_DATA", FilterEntries::class.java) as FilterEntries?
            }
            2 -> {
                val v = activity.filterEntries.value as FilterEntries?
                if (v != null) {
                    val list = v.calendarTypes
                    if (list != null) list else ArrayList<Any>()
                } else {
                    ArrayList<Any>()
                }
            }
            3 -> {
                val v = activity.filterEntries.value as FilterEntries?
                if (v != null) {
                    val list = v.selected
                    if (list != null) list else FilterTypeSelected()
                } else {
                    FilterTypeSelected()
                }
            }
            4 -> activity.finish()
            5 -> {
                val intent = Intent()
                intent.putExtra("IDS_SELECTED_KEY", FilterTypeSelected())
                // -1 is the value of Activity.RESULT_OK, so the caller sees a successful result
                // with an empty selection.
                activity.setResult(-1, intent)
                activity.finish()
            }
            else -> {
                val intent = Intent()
                val c = activity.filterViewModel()
                val map = c.groupsSelected
                val map2 = c.activitiesSelected

                // Collects the ids whose flag is true, in map iteration order; for example, {type
                // id 2=true, id 7=false} gives [2]. An empty map gives an empty list.
                val list1 = ArrayList<Int>()
                for (entry in map) {
                    if (entry.value as Boolean) {
                        list1.add((entry.key as CalendarBookingType).id)
                    }
                }

                val list2 = ArrayList<Int>()
                for (entry in map2) {
                    if (entry.value as Boolean) {
                        list2.add((entry.key as ActivityFilterType).id)
                    }
                }

                // Both id lists travel under the same "IDS_SELECTED_KEY" extra that kind 5 fills
                // with an empty selection.
                intent.putExtra("IDS_SELECTED_KEY", FilterTypeSelected(list1, list2))
                activity.setResult(-1, intent)
                activity.finish()
            }
        }
    }
}
