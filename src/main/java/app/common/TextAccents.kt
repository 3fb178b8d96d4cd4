package app.common

import java.text.Normalizer

/** The text without its accents ("Pilátes" gives "Pilates"), for searches that ignore them. */
fun String.removeAccents(): String = Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
