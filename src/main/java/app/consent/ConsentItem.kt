/*
 * Renders one consent row inside a lazy list: a spacer, a description string and a checkbox with
 * link targets, with the texts and links chosen by kind. It implements the three-argument
 * lazy-item content signature, so ConsentListBuilder can hand an instance straight to item(). The
 * checked flag and onClick callback pass unchanged to AppComposables.ConsentCheckbox, so the
 * caller owns the consent state and decides what a click does.
 */
package app.consent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui5.AppComposables

class ConsentItem(val kind: Int, val itemKey: Long, val privacyUrl: String?, val onClick: Function1<String?, Unit?>, val checked: Boolean) : Function3<LazyItemScope, Composer, Int, Unit> {
    private fun render(item: LazyItemScope, composer: Composer, changed: Int) {
        // A null privacyUrl falls back to the fixed default link, so the link map built below
        // always has a non-null target, for example for privacy_policy when no text is supplied.
        val url = if (this.privacyUrl != null) {
            this.privacyUrl
        } else {
            "https://fitclub.example/politica-de-privacidad"
        }
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 0 gives the commercial texts, an 8 dp gap and two links; any other value, such as
        // the 1 used for the privacy row, gives the files texts, a 16 dp gap and one link.
        when (this.kind) {
            0 -> {
                (@Composable { Spacer(Modifier.height(8.dp)) } as (Composer, Int) -> Unit)(composer, 0)
                val privacy = (@Composable { stringResource(R.string.commercial_description) } as (Composer, Int) -> String)(composer, 0)
                val links = mapOf<String, String>(Pair("terms_conditions", "https://fitclub.example/aviso-legal"), Pair("privacy_policy", url))
                AppComposables.ConsentCheckbox(null, privacy, this.checked, this.onClick, this.itemKey, R.string.commercial_subtitle, links, composer, 0, 1)
            }
            else -> {
                (@Composable { Spacer(Modifier.height(16.dp)) } as (Composer, Int) -> Unit)(composer, 0)
                val privacy = (@Composable { stringResource(R.string.files_description) } as (Composer, Int) -> String)(composer, 0)
                val mapOf = mapOf(Pair("biometry_conditions", url))
                AppComposables.ConsentCheckbox(null, privacy, this.checked, this.onClick, this.itemKey, R.string.files_subtitle, mapOf, composer, 0, 1)
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        render(p1, p2, p3)
    }
}
