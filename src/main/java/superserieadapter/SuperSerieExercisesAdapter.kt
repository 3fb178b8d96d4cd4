/*
 * Shows a header row followed by one row per element of items, each row inflated as a LinearLayout
 * whose first child is a ComposeView. Position 0 is the header and every later position p shows
 * items[p - 1]: with three items there are four rows, and row 2 shows items[1]. onCreateViewHolder
 * picks the layout and holder by view type. The header holder gets its text and back action when
 * created, so onBindViewHolder sets content only for exercise rows.
 */
package superserieadapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.workout.ui.ExerciseViewHolder
import app.workout.ui.HeaderViewHolder
import app.workout.ui.WorkoutItemContent
import bindings.WorkoutItemBinding
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import recycler.DietIntakeBinding
import recycler.ItemsAdapter

/**
 * The exercises of a superseries under a header row, as the workout's list draws exercises; [items]
 * takes the order the member drags them into.
 */
class SuperSerieExercisesAdapter(
    private val headerText: String,
    val items: List<Any?>,
    private val settings: RegionalConfigurationDataSettings,
    private val color: Int,
    private val onBack: () -> Any?,
) : ItemsAdapter() {
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(recyclerView: RecyclerView, viewType: Int): DietIntakeBinding {
        val layout = if (viewType == 0) R.layout.workout_list_adapter_7f0d0136 else R.layout.workout_list_adapter_7f0d0175
        val root = LayoutInflater.from(recyclerView.context).inflate(layout, recyclerView, false) as LinearLayout
        // Both layouts must have a LinearLayout root whose first child is the ComposeView, or
        // these casts throw.
        val binding = WorkoutItemBinding(root, root.getChildAt(0) as ComposeView, viewType)
        return if (viewType == 0) HeaderViewHolder(binding, headerText, onBack) else ExerciseViewHolder(binding, settings, color)
    }

    override fun onBindViewHolder(holder: DietIntakeBinding, position: Int) {
        // Elements are cast to WorkoutItem, so items must hold only those; the one-row offset
        // skips the header.
        if (holder is ExerciseViewHolder) holder.binding.composeView.setContent { WorkoutItemContent(items[position - 1] as WorkoutItem, holder, 1).renderContent() }
    }
}
