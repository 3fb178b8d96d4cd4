package app.training.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import app.training.editserie.EditParameterType
import app.training.editserie.EditSerieArgs

/** What a duration picker shows: its title ([hint]), the starting [time] in seconds and the serie row it fills. */
class DurationDialogConfig(val hint: String, val time: Number, val listener: EditSerieArgs)

/**
 * Picks a duration in hours, minutes and seconds for a serie's row: the rest for a rest row, else the
 * duration. On accept the serie takes it, the row shows it and the screen hears of the change.
 */
class DurationDialog : DialogFragment() {
    var config: DurationDialogConfig? = null
    var tintColor = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = config ?: return super.onCreateDialog(savedInstanceState).also { dismiss() }
        val seconds = config.time.toInt()
        val pickers = listOf(99 to seconds / 3600, 59 to seconds / 60 % 60, 59 to seconds % 60).map { (max, value) ->
            NumberPicker(requireContext()).apply { minValue = 0; maxValue = max; this.value = value }
        }
        val row = LinearLayout(requireContext()).apply { gravity = Gravity.CENTER; pickers.forEach { addView(it) } }
        return AlertDialog.Builder(requireContext()).setTitle(config.hint).setView(row)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val total = pickers[0].value * 3600 + pickers[1].value * 60 + pickers[2].value
                val item = config.listener.item
                if (item.type == EditParameterType.REST_TIME) item.serie.rest = total.toLong() else item.serie.duration = total
                config.listener.view.etEditParameter.setText(item.valueText(item.type, config.listener.context))
                item.notifyChanged()
            }
            .setNegativeButton(android.R.string.cancel, null).create().apply {
                setOnShowListener { getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(tintColor) }
            }
    }
}
