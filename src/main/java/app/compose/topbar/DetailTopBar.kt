/*
 * Draws a full-width row holding one text button, labelled from a string resource, whose tap calls
 * the caller's back handler. The bar itself navigates nowhere.
 */
package app.compose.topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** The bar above a detail screen: its button leads back. */
@Composable
fun DetailTopBar(onNavigateBack: () -> Unit) = Row(Modifier.fillMaxWidth()) {
    TextButton(onClick = onNavigateBack) { Text(stringResource(R.string.icebreaker_back)) }
}
