package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
