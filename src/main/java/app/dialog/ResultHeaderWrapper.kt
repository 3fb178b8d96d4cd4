/*
 * Calls ResultDetailsScreens.resultDetails with every captured value and the given composer,
 * passing the stored changedFlags with bit 0 set through Compose's updateChangedFlags. Title,
 * subtitle, label, detail and footer are all String, so swapping two of them would still compile.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import screens.ResultDetailsScreens

class ResultHeaderWrapper(
    val highlighted: Boolean,
    val title: String,
    val subtitle: String,
    val label: String,
    val detail: String,
    val footer: String,
    val badge: InfoKind,
    val onClick: () -> Unit,
    val onButtonClick: () -> Unit,
    val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(this.changedFlags or 1)
        ResultDetailsScreens.resultDetails(
            this.highlighted,
            this.title,
            this.subtitle,
            this.label,
            this.detail,
            this.footer,
            this.badge,
            this.onClick,
            this.onButtonClick,
            composer,
            updatedFlags
        )
    }
}
