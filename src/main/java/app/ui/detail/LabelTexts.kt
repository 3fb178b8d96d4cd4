package app.ui.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** The labels of [LabelContent], in the compiled form it calls. */

/** [text] with [suffix] after it, as a required field's label is marked. */
fun withSuffix(text: String, suffix: String): String = text + suffix

/** The string [id], read through the context that [composer] provides. */
@OptIn(InternalComposeApi::class)
fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)

/** A label showing [text]. */
@Suppress("UNCHECKED_CAST")
fun Text(text: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Text(text) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
