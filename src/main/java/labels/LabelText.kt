package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import theme.AppTheme

/**
 * A button's label as the compiled dialogs hand it to a button (`app.dialog.LabeledButtonContent`): the
 * [text] in the buttons' text style, nothing when there is none; the kind only tells the shared lambdas apart.
 */
class LabelText(private val text: String?, @Suppress("unused") private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        (@Composable { if (text != null) Text(text, style = AppTheme.buttonTextStyle()) } as (Composer, Int) -> Unit)(composer, changed)
}
