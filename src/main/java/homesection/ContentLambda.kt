/*
 * Stores the arguments for one card so it can be drawn again later. The constructor whose
 * parameters start with url selects AppTheme.Card, and the one starting with title selects
 * HomeSectionContent.ThumbnailCard.
 */
package homesection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.home.ui.HomeSectionContent

class ContentLambda private constructor(
    private val kind: Int,
    private val url: Any?,
    private val title: String,
    private val subtitle: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    constructor(url: Any?, title: String, subtitle: String, changed: Int) : this(0, url, title, subtitle, changed)

    constructor(title: String, subtitle: String, url: Any?, changed: Int) : this(1, url, title, subtitle, changed)

    // Re-invokes the captured card with the stored arguments.
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            // Bit 0 is set on the stored flags before updateChangedFlags, so changed 6 becomes 7.
            // The incoming i argument is ignored.
            0 -> AppTheme.Card(url, title, subtitle, composer, updateChangedFlags(changed or 1))
            else -> HomeSectionContent.ThumbnailCard(url, title, subtitle, composer, updateChangedFlags(changed or 1))
        }
    }
}
