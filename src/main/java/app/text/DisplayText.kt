package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** A text resource as it is shown: its HTML marks (bold, links, line breaks) turned into styles. */
fun toDisplayText(text: String): AnnotatedString = AnnotatedString.fromHtml(text)
