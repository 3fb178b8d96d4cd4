package recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.workout.ui.WorkoutListAdapter
import java.util.Collections

/**
 * Drags a workout's rows into a new order: the dragged row's item moves in the adapter's list, and
 * the adapter reports the change. The list's header row never moves and takes no row.
 */
abstract class BaseItemTouchCallback : ItemTouchHelper.Callback() {
    @JvmField var cachedMaxScrollSpeed = -1

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        val adapter = recyclerView.adapter as WorkoutListAdapter
        if (from < 1 || to < 1) return false
        Collections.swap(adapter.visibleItems, from - 1, to - 1)
        adapter.notifyItemMoved(from, to)
        adapter.onBack.invoke()
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
