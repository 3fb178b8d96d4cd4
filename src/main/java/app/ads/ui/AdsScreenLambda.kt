/*
 * Wraps a single call to emitAdsScreen in a (Composer, Int) -> Unit object, capturing the colors,
 * item list and four callbacks up front. invoke ignores its changed argument and forwards the
 * stored flags, with bit 1 set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.ads.AdsData

class AdsScreenLambda(
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val items: List<AdsData>,
    private val onBack: () -> Unit,
    private val onItemClick: (AdsData, Int) -> Unit,
    private val onSelect: (AdsData) -> Unit,
    private val onRefresh: () -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        emitAdsScreen(
            primaryColor, secondaryColor, items, onBack, onItemClick, onSelect,
            onRefresh, composer, updateChangedFlags(flags or 1),
        )
    }
}
