/*
 * Handles clicks on the edit button of a serie parameter row and switches the row between an
 * editable text field and a read-only display. If the field is already enabled, the click
 * validates the typed text. A value over its limit shows an error and stops there; otherwise the
 * read-only look comes back, the parsed value is written into parameter.serie and
 * parameter.notifyChanged is called. If the field is disabled, the click either opens a picker for
 * load, duration, date or hour, or enables the field for typing. The enabled flag of
 * etEditParameter is the only state that decides which of these two halves the next click runs.
 */
package app.ui.actions

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.EditSerieBinding
import app.common.DateFormatter
import app.compat.getColorCompat
import app.compat.getDrawableCompat
import app.R
import formatting.NumberFormatter
import app.training.editserie.EditParameterType
import app.training.editserie.EditSerieArgs
import app.training.editserie.EditSerieDateListener
import app.training.editserie.EditSerieParameter
import app.training.editserie.EditSerieTimeListener
import app.training.ui.LoadPickerFragment
import app.training.views.DurationDialog
import app.training.views.DurationDialogConfig
import app.util.roundMeters
import diary.component.EditTextWatcher
import java.math.BigDecimal
import java.util.Calendar

/**
 * One click listener serving several unrelated views, picked by type: 0 intake observation, 1 shop
 * sub filter, 2 edit serie parameter, anything else execution selector. owner and arg1..arg3 are
 * cast per branch, so passing the wrong objects for a type throws ClassCastException on click, not
 * at construction. Kinds 0, 1 and the others wait in ActionClickListenerKinds until their classes
 * compile.
 */
class ActionClickListener(
        private val owner: Any?,
        private val arg1: Any?,
        private val arg2: Any?,
        private val arg3: Any?,
        private val type: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Only type 2 has a branch here, so the casts below assume the constructor received a
            // binding, a parameter, a context and a view in that order.
            when (type) {
                // Edit serie parameter button
                2 -> {
                    val binding = owner as EditSerieBinding
                    val parameter = arg1 as EditSerieParameter
                    val context = arg2 as Context
                    // This view is used only for its window token when the keyboard is hidden
                    // after a confirmed edit.
                    val view = arg3 as View

                    // The enabled field works as the toggle: enabled means the user was typing and
                    // this click confirms the value, while disabled means this click starts an
                    // edit.
                    if (binding.etEditParameter.isEnabled) {
                        val editText = binding.etEditParameter
                        // Validates the entered value before it is saved
                        val isValid = when (parameter.type) {
                            // Repetitions are kept as free text and limited only by length, so 50
                            // characters pass and 51 fail.
                            EditParameterType.REPETITIONS ->
                                editText.text.toString().length <= 50
                            EditParameterType.WEIGHT -> {
                                // The parsed number is turned into plain decimal text and split at
                                // the dot. For example, 12.5 gives "12" and "5", which is 2
                                // integer digits and 3 digits in all, so it is valid.
                                val parts = BigDecimal.valueOf(EditSerieParameter.parseDecimal(editText.text.toString()))
                                    .toPlainString()
                                    .split(".")
                                try {
                                    // At most 7 integer digits and 9 digits in total are allowed.
                                    // "1234567.89" passes with 7 and 9, while "1234567.891" fails
                                    // with 10 digits in total.
                                    parts[0].length <= 7 && parts[0].length + parts[1].length <= 9
                                } catch (e: IndexOutOfBoundsException) {
                                    // Reached when the plain text has no dot, so parts[1] does not
                                    // exist. For example, 1.0E10 prints as "10000000000", and its
                                    // 11 integer digits fail.
                                    parts[0].length <= 7
                                }
                            }
                            // The typed distance is converted and rounded in the same way as the
                            // saved value at the DISTANCE branch below, then compared against
                            // 32000.
                            EditParameterType.DISTANCE ->
                                roundMeters(
                                    parameter.convertDistance(
                                        EditSerieParameter.parseDecimal(editText.text.toString())
                                    )
                                ) <= 32000
                            else -> true
                        }
                        // An invalid value tints the separator, shows a type-specific message and
                        // leaves the field enabled so the user can correct it.
                        if (!isValid) {
                            binding.editParameterBottomSeparator.setBackgroundColor(
                                context.getColorCompat(2131100454)
                            )
                            binding.editParameterBottomSeparator.visibility = View.VISIBLE
                            binding.tvEditSerieError.text = when (parameter.type) {
                                EditParameterType.REPETITIONS ->
                                    context.getString(2131952942, "50")
                                EditParameterType.WEIGHT ->
                                    context.getString(2131952941)
                                EditParameterType.DISTANCE ->
                                    context.getString(
                                        2131952940,
                                        // Limit shown in miles for non metric settings
                                        if (parameter.settings.centimetersText != "cm")
                                            NumberFormatter.format(32000.0 / 1000 * 0.621371, 2)
                                        else "32000"
                                    )
                                else -> String()
                            }
                            binding.tvEditSerieError.visibility = View.VISIBLE
                            // The watcher, created with kind 1, observes further typing while the
                            // confirm button is hidden, so the row cannot be confirmed with the
                            // bad value still in place.
                            val textWatcher = EditTextWatcher(binding, 1, parameter)
                            binding.btnEditParameter.visibility = View.INVISIBLE
                            binding.etEditParameter.addTextChangedListener(textWatcher)
                            // Returning here skips the read-only restore, the write into the serie
                            // and notifyChanged.
                            return
                        }

                        // A valid value puts the row back in its read-only look: rounded
                        // background, modify icon, and no separator or error.
                        binding.containerEditParameter.setBackgroundResource(R.drawable.textview_rounded_corners)
                        binding.btnEditParameter.setImageDrawable(context.getDrawableCompat(R.drawable.ic_modify))
                        binding.editParameterBottomSeparator.visibility = View.GONE
                        binding.tvEditSerieError.visibility = View.GONE

                        // Date and hour are set through pickers rather than by typing, so a
                        // confirm click for them neither disables the field nor writes the text
                        // into the serie.
                        if (parameter.type != EditParameterType.DATE &&
                            parameter.type != EditParameterType.HOUR
                        ) {
                            binding.etEditParameter.isEnabled = false
                            binding.editSerieContainer.clearFocus()
                            val imm =
                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // The keyboard is hidden using the window token of the view passed as
                            // arg3.
                            imm.hideSoftInputFromWindow(
                                view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN
                            )
                            val strQ = binding.etEditParameter.text.toString()
                            // The serie is written only when the typed text differs from the text
                            // the parameter currently displays for its type, so an untouched field
                            // is left as it was.
                            if (strQ != parameter.valueText(
                                    parameter.type,
                                    context
                                )
                            ) {
                                val q = binding.etEditParameter
                                val serie = parameter.serie
                                when (parameter.type) {
                                    EditParameterType.REPETITIONS -> {
                                        // Repetitions are stored as the raw text and written back
                                        // as they are.
                                        serie.numberRepetition = q.text.toString()
                                        q.setText(serie.numberRepetition)
                                    }
                                    EditParameterType.LOAD -> {
                                        // Load is stored as a number, and the field is then
                                        // rewritten as the load string with the value localized to
                                        // 2 decimals.
                                        serie.load = EditSerieParameter.parseDecimal(q.text.toString())
                                        q.setText(
                                            q.context.getString(
                                                R.string.editPopupLoadInSerie,
                                                NumberFormatter.localize(NumberFormatter.format(serie.load, 2))
                                            )
                                        )
                                    }
                                    EditParameterType.WEIGHT -> {
                                        // Pounds are converted to kilograms for non metric settings
                                        serie.weight = if (parameter.settings.centimetersText != "cm")
                                            EditSerieParameter.parseDecimal(q.text.toString()) / 2.20462 else
                                            EditSerieParameter.parseDecimal(q.text.toString())
                                        q.setText(parameter.weightText())
                                    }
                                    EditParameterType.DISTANCE -> {
                                        // The distance is stored after conversion and rounding,
                                        // the same values the validation above checked against
                                        // 32000. The field then shows the parameter's own distance
                                        // text.
                                        serie.distance = roundMeters(
                                            parameter.convertDistance(
                                                EditSerieParameter.parseDecimal(q.text.toString())
                                            )
                                        )
                                        q.setText(parameter.distanceText())
                                    }
                                    else -> Unit
                                }
                            }
                        }

                        // This runs on every valid confirm, including unchanged values and date or
                        // hour rows.
                        parameter.notifyChanged()
                    } else {
                        when (parameter.type) {
                            // If fragmentManager is null, no dialog opens and the click does
                            // nothing. The picker starts from the load truncated to an Int, so 7.9
                            // opens at 7.
                            EditParameterType.LOAD ->
                                parameter.fragmentManager?.let { fragmentManager ->
                                    val dialog = LoadPickerFragment()
                                    dialog.editor = EditSerieArgs(parameter, context, binding)
                                    dialog.initialLoad = parameter.serie.load.toInt()
                                    dialog.defaultColor = parameter.tintColor
                                    dialog.show(fragmentManager, "LOAD_DIALOG_TAG")
                                }
                            EditParameterType.DURATION, EditParameterType.REST_TIME, EditParameterType.EXECUTION_TIME -> {
                                parameter.fragmentManager?.let { fragmentManager ->
                                    val hint = when (parameter.type) {
                                        EditParameterType.DURATION -> context.getString(R.string.exercise_filter_duration)
                                        EditParameterType.REST_TIME -> context.getString(R.string.editPopupDurationRestTime)
                                        EditParameterType.EXECUTION_TIME -> context.getString(R.string.exercise_filter_time_between)
                                        else -> ""
                                    }
                                    // Rest time edits serie.rest, while duration and execution
                                    // time both start from serie.duration.
                                    val time = if (parameter.type == EditParameterType.REST_TIME)
                                        parameter.serie.rest else parameter.serie.duration
                                    val config = DurationDialogConfig(
                                        hint,
                                        time,
                                        EditSerieArgs(parameter, context, binding)
                                    )
                                    val dialog = DurationDialog()
                                    dialog.config = config
                                    dialog.tintColor = parameter.tintColor
                                    dialog.show(fragmentManager, "DURATION_TAG")
                                }
                            }
                            EditParameterType.DATE -> {
                                // A new Calendar starts at the current moment, and that moment is
                                // what the picker shows when datePerformed is empty.
                                Calendar.getInstance().let {
                                    if (parameter.serie.datePerformed.isNotEmpty()) {
                                        // The stored date is written out as wall-clock text in the
                                        // parameter's IANA time zone and then parsed back without
                                        // a zone, so the Calendar fields show that zone's day and
                                        // time.
                                        val strDate =
                                            (DateFormatter.parse(parameter.serie.datePerformed)).let {
                                                DateFormatter.format(
                                                    it,
                                                    "yyyy-MM-dd'T'HH:mm:ss",
                                                    parameter.timeZoneData.timeZoneByIana
                                                )
                                            }.let { DateFormatter.parse(it, "yyyy-MM-dd'T'HH:mm:ss") }
                                        it.time = strDate
                                    }
                                    // The date listener receives the parameter, context and
                                    // binding, so the row can be updated after a day is picked.
                                    val itemSelectedListener = EditSerieDateListener(
                                            parameter,
                                            context,
                                            binding
                                        )
                                    // Calendar.MONTH is zero-based, and DatePickerDialog expects a
                                    // month in the same form, so the value is passed through
                                    // unchanged.
                                    val day = it.get(Calendar.DAY_OF_MONTH)
                                    val month = it.get(Calendar.MONTH)
                                    val year = it.get(Calendar.YEAR)
                                    DatePickerDialog(
                                        context, itemSelectedListener, year, month, day
                                    ).show()
                                }
                            }
                            EditParameterType.HOUR -> {
                                // This uses the same zone conversion as the DATE branch, so the
                                // hour and minute shown are those in the parameter's time zone.
                                Calendar.getInstance().let {
                                    if (parameter.serie.datePerformed.isNotEmpty()) {
                                        val strDate =
                                            (DateFormatter.parse(parameter.serie.datePerformed)).let {
                                                DateFormatter.format(
                                                    it,
                                                    "yyyy-MM-dd'T'HH:mm:ss",
                                                    parameter.timeZoneData.timeZoneByIana
                                                )
                                            }.let { DateFormatter.parse(it, "yyyy-MM-dd'T'HH:mm:ss") }
                                        it.time = strDate
                                    }
                                    val itemSelectedListener = EditSerieTimeListener(
                                        parameter,
                                        context,
                                        binding
                                    )
                                    val hourOfDay = it.get(Calendar.HOUR_OF_DAY)
                                    val minute = it.get(Calendar.MINUTE)
                                    // The final true opens the picker in 24-hour mode.
                                    TimePickerDialog(
                                        context,
                                        itemSelectedListener,
                                        hourOfDay,
                                        minute,
                                        true
                                    ).show()
                                }
                            }
                            else -> {
                                // Any other type starts a typed edit: ripple background, edit icon
                                // and a separator tinted with the parameter's color.
                                binding.containerEditParameter.setBackgroundResource(R.drawable.ripple)
                                binding.btnEditParameter.setImageDrawable(context.getDrawableCompat(R.drawable.ic_edit))
                                binding.editParameterBottomSeparator.setBackgroundColor(parameter.tintColor)
                                binding.editParameterBottomSeparator.visibility = View.VISIBLE
                                binding.etEditParameter.apply {
                                    // Enabling the field is what makes the next click take the
                                    // confirm path above.
                                    isEnabled = true
                                    requestFocus()
                                    // All text is selected so the first keystroke replaces the old
                                    // value.
                                    selectAll()

                                    val imm =
                                        context.getSystemService(Context.INPUT_METHOD_SERVICE)
                                    (imm as InputMethodManager)
                                    // The keyboard is requested for this field with SHOW_IMPLICIT.
                                    imm.showSoftInput(
                                        this, InputMethodManager.SHOW_IMPLICIT
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
