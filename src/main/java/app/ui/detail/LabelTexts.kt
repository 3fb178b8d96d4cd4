package app.ui.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The labels of [LabelContent], in the compiled form it calls. */

/** [text] with [suffix] after it, as a required field's label is marked. */
fun withSuffix(text: String, suffix: String): String = text + suffix

/** A label showing [text]. */
@Suppress("UNCHECKED_CAST")
fun Text(text: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Text(text) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
