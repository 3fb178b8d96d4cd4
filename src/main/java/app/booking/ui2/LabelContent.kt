/*
 * Draws one centred, full-width message line with 16dp padding as a lazy-list item. labelColor
 * only chooses which of two string resources is shown; style and colour are the same either way.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.messageTextStyle as messageStyle

class LabelContent(
    val labelColor: Boolean
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Text(
            text = stringResource(if (labelColor) 2131953107 else 2131953108),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            textAlign = TextAlign.Center,
            style = messageStyle()
        )
    }
}
