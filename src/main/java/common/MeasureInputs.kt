package common

import android.widget.EditText
import kotlin.math.roundToInt

private fun EditText.number(): Double = text.toString().replace(',', '.').toDoubleOrNull() ?: 0.0

/** The weight typed in kilograms, or in pounds when [isImperial], as kilograms. */
fun EditText.getWeightValue(isImperial: Boolean): Double = if (isImperial) number() / 2.20462 else number()

/** The number typed, rounded to a whole one. */
fun EditText.getRoundedValue(): Int = number().roundToInt()

/** A height typed in feet and their hundredths (the form fills 5 and 51 for 5.51 ft), in centimetres; both empty count as 0. */
fun getHeightInCm(feet: EditText, inches: EditText): Int =
    ("${feet.text}.${inches.text}".replace(',', '.').toDoubleOrNull()?.div(0.03280839895013123) ?: 0.0).roundToInt()
