package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.InfoKind

object ResultDetailsScreens {
    /**
     * A result's details: [title], [subtitle], [detail] and [footer], on the highlight colour while [highlighted];
     * a tap runs [onClick], and the button named [label] runs [onButtonClick]. [badge] is handed in and kept.
     */
    @JvmStatic
    fun resultDetails(
        highlighted: Boolean, title: String, subtitle: String, label: String, detail: String, footer: String,
        badge: InfoKind, onClick: () -> Unit, onButtonClick: () -> Unit, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val colors = MaterialTheme.colorScheme
            Column(Modifier.fillMaxWidth().background(if (highlighted) colors.primaryContainer else colors.surface)
                .clickable(onClick = onClick).padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle)
                Text(detail, Modifier.padding(top = 8.dp))
                Text(footer, style = MaterialTheme.typography.bodySmall)
                TextButton(onButtonClick) { Text(label) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
