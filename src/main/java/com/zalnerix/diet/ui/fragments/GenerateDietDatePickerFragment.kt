/*
 * Shows a date dialog for the diet form's birthday and passes the chosen date, formatted with the
 * member's date pattern, to GenerateDietFragment's datePickerListener. The birthday travels in the
 * arguments bundle, so a recreated dialog keeps it. The dialog must be shown as a child of
 * GenerateDietFragment, because requireParentFragment reaches the callback.
 */
package com.zalnerix.diet.ui.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.session2.SettingsRepository
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks the birthdate of the diet form, starting from [birthday] (yyyy-MM-dd, today when it does
 * not parse); [onDateSet] gets the date picked in the member's date format.
 */
class GenerateDietDatePickerFragment() : DialogFragment() {
    constructor(birthday: String?) : this() { arguments = bundleOf("birthday" to birthday) }
    private val birthday: String? get() = arguments?.getString("birthday")
    private val onDateSet: (String) -> Unit get() = (requireParentFragment() as GenerateDietFragment).datePickerListener
    private val settingsRepository: SettingsRepository by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val start = Calendar.getInstance()
        // A null birthday or one that does not parse as yyyy-MM-dd throws inside runCatching, so
        // the dialog opens on today.
        runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday!!)!! }.getOrNull()?.let { start.time = it }
        return DatePickerDialog(requireContext(), { _, year, month, day ->
            val date = Calendar.getInstance().apply { set(year, month, day) }.time
            // The picker's zero-based month matches Calendar.MONTH, and the time of day stays the
            // current one.
            onDateSet(SimpleDateFormat(settingsRepository.getUnits().date, Locale.getDefault()).format(date))
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
    }
}
