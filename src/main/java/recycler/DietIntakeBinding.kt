package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the app's lists, holding the view it binds. */
abstract class DietIntakeBinding(itemView: View) : RecyclerView.ViewHolder(itemView)
