package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.Zaltalin.TgApp.R

/** View binding of the screen that reorders a workout's rows: its bar, the rows and a progress bar. */
class ActivityReorderableWorkoutBinding(val root: View) {
    val composeView: ComposeView = root.findViewById<ComposeView>(R.id.reorderComposeView)!!
    val progressBar: ProgressBar = root.findViewById<ProgressBar>(R.id.reorderProgressBar)!!
    val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.reorderRecyclerView)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityReorderableWorkoutBinding(inflater.inflate(R.layout.activity_reorderable_workout, null, false))
    }
}
