package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list's adapter whose rows are created for the [RecyclerView] that shows them. */
abstract class ItemsAdapter : RecyclerView.Adapter<DietIntakeBinding>() {
    abstract fun onCreateViewHolder(recyclerView: RecyclerView, viewType: Int): DietIntakeBinding

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateViewHolder(parent as RecyclerView, viewType)
}
