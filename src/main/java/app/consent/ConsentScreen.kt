/*
 * Holds a full set of arguments and, when invoked with a Composer, forwards them unchanged to
 * com.bumptech.glide.e_2.t, together with that Composer and three int values.
 */
package app.consent

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ConsentScreen(
    val enabled: Modifier,
    val affected: Boolean,
    val originStack: Function1<String?, Unit?>,
    val start: Boolean,
    val canonicalFqn: String,
    val original: Function1<String?, Unit?>,
    val mUser: Boolean,
    val index: Boolean,
    val block: String?,
    val status: Function1<String?, Unit?>,
    val parentTs: Long,
    val specifiers: Boolean,
    val originalType: Boolean,
    val key: Int,
    val key2: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    // Composes the consent screen again with the stored arguments
    override fun invoke(p1: Composer, p2: Int) {
        // key has its lowest bit set with or 1 before it is converted, while key2 is converted as
        // is and defaults is passed straight through.
        com.bumptech.glide.e_2.t(
            enabled, affected, originStack, start, canonicalFqn, original, mUser, index, block, status,
            parentTs, specifiers, originalType, p1, N.s_2.n(key or 1), N.s_2.n(key2), defaults
        )
    }
}
