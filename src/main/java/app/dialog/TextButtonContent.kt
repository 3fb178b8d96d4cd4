/*
 * Draws the content of a button row: text loaded from a string resource, styled by the app theme's
 * button text style and coloured from a colour resource.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import theme.AppTheme

private object TextButtonContent : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ): Unit {
        // When the masked changed bits equal 16 and the composer is skipping, the previous content
        // is kept and no resource is read again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = (@Composable { stringResource(2131951691) } as (Composer, Int) -> String)(composer, 0)
            val style = (@Composable { AppTheme.buttonTextStyle() } as (Composer, Int) -> TextStyle)(composer, 0)
            (@Composable { Text(text, color = colorResource(2131100448), style = style) } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
