/*
 * Packs one of three composable calls into a single (Composer, Int) -> Unit object, and the kind
 * field picks whether invoke forwards to emitAdsActions, emitAdsList or emitAdsItem. Content and
 * callback are stored untyped and cast back inside invoke, so a constructor must pair each kind
 * with matching types. invoke ignores its changed argument and instead passes the stored flags,
 * with bit 1 set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.ads.AdsData

class AdsContentLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val content: Any?,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val callback: Function<*>,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds kind 0: onClick is stored as content and onDismiss as callback, which is the order
     * the kind 0 branch casts them back in.
     */
    constructor(
        primaryColor: Long,
        secondaryColor: Long,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        enabled: Boolean,
        flags: Int,
    ) : this(0, enabled, onClick, primaryColor, secondaryColor, onDismiss, flags)

    /**
     * Takes kind from the caller; any value other than 0 or 1 falls through to the item branch,
     * where content must be an AdsData.
     */
    constructor(
        enabled: Boolean,
        content: Any?,
        primaryColor: Long,
        secondaryColor: Long,
        callback: Function<*>,
        flags: Int,
        kind: Int,
    ) : this(kind, enabled, content, primaryColor, secondaryColor, callback, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> emitAdsActions(
                primaryColor, secondaryColor, content as () -> Unit, callback as () -> Unit,
                enabled, composer, updatedFlags,
            )
            1 -> emitAdsList(
                enabled, content as List<AdsData>, primaryColor, secondaryColor,
                callback as (AdsData) -> Unit, composer, updatedFlags,
            )
            else -> emitAdsItem(
                enabled, content as AdsData, primaryColor, secondaryColor,
                callback as Function3<Any?, Any?, Any?, Unit>, composer, updatedFlags,
            )
        }
    }
}
