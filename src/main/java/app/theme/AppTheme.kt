package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The app's text styles that the screens ask for by name. */
object AppTheme {
    /** The text of a button. */
    @Composable
    fun buttonTextStyle() = MaterialTheme.typography.button

    /** The label above a form's field. */
    @Composable
    fun labelTextStyle() = MaterialTheme.typography.caption
}
