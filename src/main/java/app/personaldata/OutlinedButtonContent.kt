package app.personaldata

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.AppTheme

/**
 * This holds the text for the outlined save button. It is the button's row content, so it is called
 * with the button's RowScope.
 */
class OutlinedButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(R.string.save_on_my_device),
            color = colorResource(id = R.color.btn_changePass_secondary),
            style = AppTheme.buttonTextStyle(),
        )
    }
    companion object {
        @JvmField val Default = OutlinedButtonContent()
    }
}
