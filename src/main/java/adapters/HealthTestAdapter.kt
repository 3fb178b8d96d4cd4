package adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chart.WeighingChartData
import com.zalnerix.charts.LineChartExt
import listeners.StrengthTestNavigator
import navigation.HealthTestNavigator

/**
 * The rows of a health test's results: its chart, the kinds of result to pick from ([Choice]) and
 * one line of text a result. A picked kind goes to [navigator] when it is a [HealthTestNavigator] or a [StrengthTestNavigator].
 * Given [rows], it shows the rows that it gives at each refresh, as a screen's state has them.
 */
class HealthTestAdapter @JvmOverloads constructor(val navigator: Any, private val rows: (() -> List<Any>)? = null) :
    RecyclerView.Adapter<HealthTestAdapter.Row>() {
    var items: List<Any> = emptyList()
        get() = rows?.invoke() ?: field

    /** A kind of result the member can pick, shown by its [label]. */
    data class Choice(val key: Any, val label: String) {
        override fun toString() = label
    }

    class Row(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is WeighingChartData) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val density = parent.resources.displayMetrics.density
        val view = if (viewType == 0) LineChartExt(parent.context, null) else TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            if (viewType == 0) (200 * density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setPadding((16 * density).toInt(), (8 * density).toInt(), (16 * density).toInt(), (8 * density).toInt())
        return Row(view)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        when (val item = items[position]) {
            is WeighingChartData -> (holder.itemView as LineChartExt).setLineData(item)
            else -> (holder.itemView as TextView).apply {
                text = item.toString()
                setOnClickListener(if (item is Choice) View.OnClickListener { select(item.key) } else null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun select(key: Any) = when (navigator) {
        is HealthTestNavigator -> navigator.onTypeSelected(key)
        is StrengthTestNavigator<*> -> (navigator as StrengthTestNavigator<Any>).onItemSelected(key)
        else -> Unit
    }
}
