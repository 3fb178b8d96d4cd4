package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's text styles by where they stand. */
object AppTextStyles {
    /** The title above a list. */
    @Composable
    fun listHeader() = MaterialTheme.typography.titleLarge

    /** The week's title in a program. */
    @Composable
    fun weekTitle() = MaterialTheme.typography.titleMedium

    /** The count beside a week's title. */
    @Composable
    fun weekDetail() = MaterialTheme.typography.bodyMedium
}
