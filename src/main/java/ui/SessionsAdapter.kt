package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.training.R
import com.zalnerix.training.trainingsession.fragment.SessionCalendar
import trainingsession.SessionsTrainingHelper

/** One row per session of the routine: its number, week and day, and whether it is done. */
class SessionsAdapter(private val sessions: List<SessionCalendar>, private val helper: SessionsTrainingHelper) :
    RecyclerView.Adapter<SessionsAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.sessionTitle)!!
        val state = view.findViewById<TextView>(R.id.sessionState)!!
    }

    override fun getItemCount() = sessions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_session_training, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val session = sessions[position]
        val context = holder.itemView.context
        holder.title.text = context.getString(R.string.training_session_title, session.numberSession, session.numberSessionWeek, session.numberSessionDay)
        holder.state.text = if (session.sessionState == 0) context.getString(R.string.training_session_pending)
            else context.getString(R.string.training_session_done, session.dateCompleted)
        holder.itemView.setOnClickListener { helper.onSessionClick(session) }
    }
}
