package recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.workout.ui.WorkoutListAdapter
import superserieadapter.SuperSerieExercisesAdapter
import java.util.Collections

/**
 * Drags the rows of a workout or a superseries into a new order: the dragged row's item moves in the
 * adapter's list; a workout's list reports the change. The lists' header row never moves and takes no row.
 */
abstract class BaseItemTouchCallback : ItemTouchHelper.Callback() {
    @JvmField var cachedMaxScrollSpeed = -1

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        val adapter = recyclerView.adapter
        val items = when (adapter) {
            is WorkoutListAdapter -> adapter.visibleItems
            is SuperSerieExercisesAdapter -> adapter.items
            else -> return false
        }
        if (from < 1 || to < 1) return false
        Collections.swap(items, from - 1, to - 1)
        adapter.notifyItemMoved(from, to)
        if (adapter is WorkoutListAdapter) adapter.onBack.invoke()
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
