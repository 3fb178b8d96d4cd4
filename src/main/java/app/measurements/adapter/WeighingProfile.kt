/*
 * A RecyclerView adapter that builds its rows in code rather than from layouts. Position 0 is a
 * title, position 1 is the chart, then comes one text row for each WeightDataDetailsType, then one
 * row for each entry in items. getItemViewType picks one of three view kinds, onCreateViewHolder
 * builds that kind, and onBindViewHolder fills it by position. Choosing a kind reports its ordinal
 * to the params' navigator. Deleting a weighing first opens a confirmation dialog whose delete
 * button runs a FragmentActionRunnable on the history fragment.
 */
package app.measurements.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.healthtest2.WeightViewModel2
import app.measurements.params.WeighingProfileParams
import app.training.views.PollItemCallback
import app.training.views.ResultDialogFragment
import app.weighing.FragmentActionRunnable
import app.weighing.WeighingHistoryRef
import chart.WeighingChartData
import com.zalnerix.charts.LineChartExt
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.healthtest.R

/**
 * The weighing history: its title, the chart of the picked [type], the kinds of value to pick
 * from, then one row a weighing with that value and a button that deletes the weighing once the
 * member confirms.
 */
class WeighingProfile(
    @JvmField val items: ArrayList<Any?>,
    @JvmField var type: WeightDataDetailsType,
    val params: WeighingProfileParams,
    @JvmField var lineData: WeighingChartData?,
    val weighingHistoryRef: WeighingHistoryRef,
    val regionalConfiguration: RegionalConfigurationDataSettings,
    val color: Int,
) : RecyclerView.Adapter<WeighingProfile.Row>() {

    /**
     * A bare holder. Binding reads the row's views back from itemView by casting and by child
     * index, so it keeps no references of its own.
     */
    class Row(view: View) : RecyclerView.ViewHolder(view)

    /**
     * values() is read once. Its order fixes the order of the kind rows, and onBindViewHolder maps
     * a position back into it with position - 2.
     */
    private val types = WeightDataDetailsType.values()

    /** Rows before the weighings: the title, the chart and one a kind of value. */
    private val headerRows get() = 2 + types.size

    /**
     * The count never drops below the header rows, so an empty items list still shows the title,
     * the chart and every kind.
     */
    override fun getItemCount() = headerRows + items.size

    /**
     * Position 0 shares type 1 with the kind rows because both are plain TextViews. Example: with
     * 7 kinds, headerRows is 9, so position 1 gives 0, positions 0 and 2 to 8 give 1, and 9 onward
     * give 2.
     */
    override fun getItemViewType(position: Int) = when {
        position == 1 -> 0
        position < headerRows -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        // density turns dp into pixels. At density 2, the chart is 400 px tall, and the padding is
        // 32 px at the sides and 16 px at the top and bottom.
        val density = parent.resources.displayMetrics.density
        val view = when (viewType) {
            0 -> LineChartExt(parent.context, null)
            1 -> TextView(parent.context)
            else -> LinearLayout(parent.context).apply {
                // A width of 0 with weight 1 lets the text take all the width the button leaves,
                // so the button sits at the row's end.
                addView(TextView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(context).apply { text = context.getString(R.string.weighing_history_delete) })
            }
        }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            if (viewType == 0) (200 * density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setPadding((16 * density).toInt(), (8 * density).toInt(), (16 * density).toInt(), (8 * density).toInt())
        return Row(view)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val view = holder.itemView
        when {
            position == 0 -> (view as TextView).text = params.label
            // Clearing when lineData is null keeps a reused chart view from showing data from an
            // earlier bind.
            position == 1 -> (view as LineChartExt).apply { lineData?.let { setLineData(it) } ?: clear() }
            position < headerRows -> (view as TextView).apply {
                val choice = types[position - 2]
                text = context.getString(choice.resourceText)
                // The chosen kind is drawn in the given color and the others in opaque black. Both
                // branches set a color, so reused rows never keep a stale highlight.
                setTextColor(if (choice == type) color else 0xFF000000.toInt())
                setOnClickListener { params.navigator.onTypeSelected(choice.ordinal) }
            }
            else -> {
                // Every entry of items must be a WeightUnitData, or this cast throws. Entry i sits
                // at position headerRows + i.
                val weighing = items[position - headerRows] as WeightUnitData
                val row = view as LinearLayout
                (row.getChildAt(0) as TextView).text = "${app.common.DateFormatter.formatDate(view.context, weighing.dateScale)}: " +
                    "${formatting.NumberFormatter.formatDecimals(WeightViewModel2.weightValueOf(weighingHistoryRef.fragment.weightViewModel, type, weighing).toDouble(), 1)} ${unit()}"
                // The listener is set again on each bind, so a reused row deletes the weighing it
                // currently shows.
                row.getChildAt(1).setOnClickListener { confirmDelete(weighing.id) }
            }
        }
    }

    /**
     * The unit follows the current type. The three mass kinds use the regional kilograms text, fat
     * and water use a percent sign, the two energy kinds use Kcal, and any other kind gets no
     * unit.
     */
    private fun unit() = when (type) {
        WeightDataDetailsType.WEIGHT, WeightDataDetailsType.MUSCLE_MASS, WeightDataDetailsType.BONE_MASS -> regionalConfiguration.kilogramsText
        WeightDataDetailsType.BODY_FAT, WeightDataDetailsType.PORCENTAGE_WATER -> "%"
        WeightDataDetailsType.BASAL_METABOLISM, WeightDataDetailsType.DIARY_CALORIES -> "Kcal"
        else -> ""
    }

    /** Asks the member to confirm; confirming deletes the weighing [id]. */
    private fun confirmDelete(id: String) {
        // The dialog is attached to the history fragment, so its texts and its child fragment
        // manager come from there.
        val fragment = weighingHistoryRef.fragment
        val resultData = ResultData()
        resultData.title = fragment.getString(R.string.weighing_history_delete_title)
        resultData.textButton1 = fragment.getString(R.string.weighing_history_delete)
        resultData.textButton2 = fragment.getString(R.string.health_test_intro_close)
        resultData.type = TypeResultScreen.DOUBLE_BUTTON_TEXT
        resultData.level = LevelResultScreen.WARNING
        // Only the first button, labelled delete, gets a listener here. It is a
        // FragmentActionRunnable carrying the weighing id and kind 0, and it is cast to
        // PollItemCallback.
        resultData.listener1 = FragmentActionRunnable(fragment, id, 0) as PollItemCallback
        // The dialog is shown through the fragment's child fragment manager under the tag
        // REMOVE_REGISTRY_DIALOG.
        ResultDialogFragment().apply { this.resultData = resultData }.show(fragment.childFragmentManager, "REMOVE_REGISTRY_DIALOG")
    }
}
