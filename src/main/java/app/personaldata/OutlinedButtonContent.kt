package app.personaldata

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.AppTheme

/**
 * This holds the text for the outlined save button. As a RowScope extension, it can only be called
 * from inside a button's row content.
 */
class OutlinedButtonContent {
    @Composable
    fun RowScope.Content() {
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
