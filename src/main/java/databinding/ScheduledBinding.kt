/*
 * Looks up the booked call screen's views once, from the inflated root: a refresh layout, a
 * progress bar, description and detail texts, and the start-or-leave and cancel buttons. The
 * nested IncludeToolbar, ToolbarBinding, LayoutVideoCall and HeaderDoubleTextBinding classes each
 * search that same whole root, so they group fields without narrowing the search.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnerix.chat.R

/** View binding of a booked video call's screen: its toolbar, header, the call's details and its start or close button and its cancel. */
class ScheduledBinding(val root: View) {
    /**
     * btnBack is reached through includeToolbar.toolbarBinding, but it is found directly under
     * root, like the header texts under layoutVideoCall.
     */
    val includeToolbar = IncludeToolbar(root)
    val srlUpdate: SwipeRefreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.srl_update)!!
    val pbLoading: ProgressBar = root.findViewById<ProgressBar>(R.id.pb_loading)!!
    val layoutVideoCall = LayoutVideoCall(root)
    val layoutDescription: View = root.findViewById<View>(R.id.layout_description)!!
    val tvDescriptionResult: TextView = root.findViewById<TextView>(R.id.tv_description_result)!!
    val tvDate: TextView = root.findViewById<TextView>(R.id.tv_date)!!
    val tvClub: TextView = root.findViewById<TextView>(R.id.tv_club)!!
    val tvNameClubVariable: TextView = root.findViewById<TextView>(R.id.tv_name_club_variable)!!
    val tvCallStaff: TextView = root.findViewById<TextView>(R.id.tv_call_staff)!!
    val tvCallStaffVariable: TextView = root.findViewById<TextView>(R.id.tv_call_staff_variable)!!
    val tvDurationCallVariable: TextView = root.findViewById<TextView>(R.id.tv_duration_call_variable)!!
    val callIndexValue: TextView = root.findViewById<TextView>(R.id.call_index_value)!!
    val btnStartCallOrLeaveCall: Button = root.findViewById<Button>(R.id.btn_start_call_or_leave_call)!!
    val btnCancelCall: Button = root.findViewById<Button>(R.id.btn_cancel_call)!!
    /**
     * textColor is only stored; setting it recolours no view here.
     */
    var textColor: Int = 0

    class IncludeToolbar(root: View) {
        val toolbarBinding = ToolbarBinding(root)
    }

    class ToolbarBinding(root: View) {
        val btnBack: ImageView = root.findViewById<ImageView>(R.id.btn_back)!!
    }

    class LayoutVideoCall(root: View) {
        val headerDoubleTextBinding = HeaderDoubleTextBinding(root)
    }

    class HeaderDoubleTextBinding(root: View) {
        val headerDoubleText: TextView = root.findViewById<TextView>(R.id.header_double_text)!!
        val headerDoubleTextVariable: TextView = root.findViewById<TextView>(R.id.header_double_text_variable)!!
    }

    companion object {
        /**
         * Inflates without a parent, so the caller attaches the root itself, and XML layout
         * parameters on it are not resolved against a parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ScheduledBinding(inflater.inflate(R.layout.fragment_scheduled_video_call, null, false))
    }
}
