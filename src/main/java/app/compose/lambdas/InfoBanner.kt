/*
 * Shows a full-width card with a bold small title, a padded message and a text button. The
 * button's tap passes the message itself back, so one handler can serve several banners.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A card with a title, a message and one button, which hands the message on to [onClick]. */
@Composable
fun InfoBanner(modifier: Modifier, title: String, message: String, buttonText: String, onClick: (String) -> Unit) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            Text(message, Modifier.padding(top = 4.dp))
            // The lambda captures this composition's message, so a tap reports the text currently
            // shown.
            TextButton(onClick = { onClick(message) }) { Text(buttonText) }
        }
    }
}
