package com.zalnerix.diet.ui.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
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
class GenerateDietDatePickerFragment(private val birthday: String?, private val onDateSet: (String) -> Unit) : DialogFragment() {
    private val settingsRepository: SettingsRepository by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val start = Calendar.getInstance()
        runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday!!)!! }.getOrNull()?.let { start.time = it }
        return DatePickerDialog(requireContext(), { _, year, month, day ->
            val date = Calendar.getInstance().apply { set(year, month, day) }.time
            onDateSet(SimpleDateFormat(settingsRepository.getUnits().date, Locale.getDefault()).format(date))
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
    }
}
