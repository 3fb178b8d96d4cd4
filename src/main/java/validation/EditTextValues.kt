package validation

import android.widget.EditText

/** Reads the numbers typed in a form's fields, in the metric units the server takes; an empty or unreadable field reads 0. */
object EditTextValues {
    fun parseDouble(editText: EditText): Double = editText.text.toString().replace(",", ".").toDoubleOrNull() ?: 0.0

    /** A weight in kilograms; typed in pounds when [isImperial]. */
    fun parseWeight(editText: EditText, isImperial: Boolean?): Double =
        if (isImperial == true) parseDouble(editText) / 2.20462 else parseDouble(editText)

    /** A height in centimetres. */
    fun parseHeight(editText: EditText): Double = parseDouble(editText)

    /** A height typed in feet and their hundredths (the form fills 5 and 51 for 5.51 ft), in whole centimetres. */
    fun parseHeightFromFeet(feet: EditText, inches: EditText): Double = common.getHeightInCm(feet, inches).toDouble()
}
