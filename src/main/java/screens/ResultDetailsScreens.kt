package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog.InfoKind

object ResultDetailsScreens {
    /**
     * A result's details, laid out as the first commit's `app.dialog.ResultDetailsContent` draws them: [title] and
     * [subtitle] centred, [footer], then [label], whose tap runs [onClick], and a button that reads [detail] and runs
     * [onButtonClick]; on the highlight colour while [highlighted]. [badge] is handed in and kept.
     */
    @JvmStatic
    fun resultDetails(
        highlighted: Boolean, title: String, subtitle: String, label: String, detail: String, footer: String,
        badge: InfoKind, onClick: () -> Unit, onButtonClick: () -> Unit, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val colors = MaterialTheme.colorScheme
            Column(Modifier.fillMaxWidth().background(if (highlighted) colors.primaryContainer else colors.surface).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
                Text(subtitle, Modifier.padding(top = 24.dp), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                Text(footer, Modifier.padding(top = 42.dp), style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
                TextButton(onClick, Modifier.padding(top = 16.dp)) { Text(label) }
                Button(onButtonClick, Modifier.fillMaxWidth().padding(bottom = 24.dp)) { Text(detail) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
