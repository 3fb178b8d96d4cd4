/*
 * Supplies fixed bodies for Compose lazy-list items. A private index picks one of several layouts:
 * 16dp-wide spacers, vertical spacers of 16, 52 or 24dp, or a centered gray header text. The
 * constructor is private, so the only instances are the six shared companion constants. Each
 * constant always renders the same branch of the when in invoke.
 */
package app.home.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import theme.appTextStyle

class LazyItemContent private constructor(
    private val index: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(self: LazyItemScope) {
        // Indexes 0 and 1 draw the same 16dp-wide spacer. Any index above 4 uses the 24dp else
        // branch, and among the constants only SpacerItemSmall's 5 reaches it.
        when (index) {
            0 -> Spacer(modifier = Modifier.width(16.dp))
            1 -> Spacer(modifier = Modifier.width(16.dp))
            2 -> Spacer(modifier = Modifier.height(16.dp))
            // The header row has only vertical padding (24dp top and bottom). The text fills the
            // width and is centered by both the row arrangement and TextAlign.
            3 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(id = R.string.book_global_drop_in),
                    style = appTextStyle().copy(color = colorResource(id = R.color.gray_old)),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            4 -> Spacer(modifier = Modifier.height(52.dp))
            else -> Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * Every list that uses one of these constants gets the same instance, since they are companion
     * vals.
     */
    companion object {
        val SpacerItem = LazyItemContent(index = 0)
        val SpacerItemAlt = LazyItemContent(index = 1)
        val SpacerItemPadded = LazyItemContent(index = 2)
        val CategoryHeaderItem = LazyItemContent(index = 3)
        val SpacerItemTall = LazyItemContent(index = 4)
        val SpacerItemSmall = LazyItemContent(index = 5)
    }

}
