@file:JvmName("AsyncImageKt")

package image

/** A decimal number as the member may type it ("52,5") in the form that parses ("52.5"). */
fun normalizeDecimal(value: String): String = value.replace(',', '.')
