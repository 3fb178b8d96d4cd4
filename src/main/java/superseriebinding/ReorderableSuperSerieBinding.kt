package superseriebinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.Zaltalin.TgApp.R

/** View binding of the screen that reorders a superseries' exercises; it has the workout reorder screen's layout. */
class ReorderableSuperSerieBinding(val root: View) {
    val composeView: ComposeView = root.findViewById<ComposeView>(R.id.reorderComposeView)!!
    val progressBar: ProgressBar = root.findViewById<ProgressBar>(R.id.reorderProgressBar)!!
    val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.reorderRecyclerView)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ReorderableSuperSerieBinding(inflater.inflate(R.layout.activity_reorderable_workout, null, false))
    }
}
