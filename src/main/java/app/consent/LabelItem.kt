/*
 * Draws the title shown above the consent rows: a full-width text line followed by an 8 dp gap. As
 * a stateless object it is one shared instance, which ConsentListBuilder adds as the first item
 * whenever the terms or privacy row is shown.
 */
package app.consent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.workout.ui6.AppTheme

object LabelItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        // Nothing changed since the last composition: skip this group
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val word = (@Composable { stringResource(R.string.commercial_title) } as (Composer, Int) -> String)(p2, 0)
            // The style comes from AppTheme, and the explicit fontWeight argument below then
            // overrides its weight with Medium.
            var p4 = (@Composable { AppTheme.titleTextStyle() } as (Composer, Int) -> TextStyle)(p2, 0)
            (@Composable {
                // Modifiers apply in order: full width first, then 24 dp of top padding, then 16
                // dp on each side.
                Text(
                    word,
                    Modifier.fillMaxWidth(1.0f).padding(top = 24.dp).padding(horizontal = 16.dp),
                    fontWeight = FontWeight.Medium,
                    style = p4,
                )
                Spacer(Modifier.height(8.dp))
            } as (Composer, Int) -> Unit)(p2, 0)
        }
    }
}
