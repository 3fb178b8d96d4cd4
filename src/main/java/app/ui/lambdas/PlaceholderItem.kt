/*
 * Draws the two fixed non-data items of the center tab list, a section heading or a blank spacer,
 * chosen by kind. Kind 0 shows a themed text heading taken from resources, padded on every side.
 * Any other kind shows an empty spacer 88 dp tall. The companion holds one shared instance of
 * each, and the list builder reuses them.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme

internal class PlaceholderItem(private val kind: Int) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
    ): Unit =
        renderPlaceholder(p1)

    @Composable
    private fun renderPlaceholder(
        item: LazyItemScope,
    ) {
        when (kind) {
            0 -> Text(
                text = stringResource(2131952626),
                modifier = Modifier.padding(
                    start = dimensionResource(2131165629),
                    top = dimensionResource(2131165631),
                    end = dimensionResource(2131165630),
                    bottom = dimensionResource(2131165627),
                ),
                style = AppTheme.sectionTitleStyle(),
            )
            else -> Spacer(
                modifier = Modifier.height(88.dp),
            )
        }
    }

    /**
     * Each instance holds only its kind, so one shared instance per kind serves every list.
     */
    companion object {
        val HeaderPlaceholder = PlaceholderItem(0)
        val SpacerPlaceholder = PlaceholderItem(1)
    }
}
