/*
 * Restarts one of five composables with arguments captured at construction, the variant choosing
 * which one. target, firstArg and secondArg are untyped and cast per branch, so a mismatched
 * variant throws ClassCastException; the secondary constructors place typed arguments in the slots
 * their branches expect. Every branch sets bit 0 of changedFlags to force recomposition and passes
 * defaultFlags through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.Y_2
import app.ads.model.BannerModel
import app.ads.model.CardModel
import app.ads.navigation.AdsNavigationKt
import app.ui.common.NumberFormatter
import app.ui.dialogs.AlertDialogComposable
import app.ui.media.ImageSource
import kotlin.jvm.internal.Lambda

class DelegatingComposeLambda(
    val target: Any?,
    val firstArg: Any?,
    val primaryColor: Long,
    val secondaryColor: Long,
    val secondArg: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Maps modifier to target, uri to firstArg and content to secondArg and fixes variant 2, the
     * branch that casts them back in that order.
     */
    constructor(
        modifier: Modifier,
        uri: Uri,
        content: Function2<*, *, *>,
        primaryColor: Long,
        secondaryColor: Long,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(modifier, uri, primaryColor, secondaryColor, content, changedFlags, defaultFlags, 2)

    /**
     * Maps owner to target, action to firstArg and block to secondArg; unlike the Uri constructor,
     * the variant comes from the caller.
     */
    constructor(
        owner: Y_2,
        primaryColor: Long,
        secondaryColor: Long,
        action: Function0<*>,
        block: Ff.c_2,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : this(owner, action, primaryColor, secondaryColor, block, changedFlags, defaultFlags, variant)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val model = target as CardModel
                val onClick = firstArg as Function0<Unit>
                val onResult = secondArg as Function1<Any?, Unit>
                // No branch reads the incoming changed; only the captured flags are used.
                val flags = updateChangedFlags(changedFlags or 1)
                AdsNavigationKt.adCard(model, primaryColor, secondaryColor, onClick, onResult, composer, flags, defaultFlags)
            }

            1 -> {
                val model = target as BannerModel
                val onConfirm = firstArg as Function0<Unit>
                val onDismiss = secondArg as Function0<Unit>
                val flags = updateChangedFlags(changedFlags or 1)
                AlertDialogComposable.dialog(model, primaryColor, secondaryColor, onConfirm, onDismiss, composer, flags, defaultFlags)
            }

            2 -> {
                val modifier = target as Modifier
                val uri = firstArg as Uri
                val content = secondArg as Function2<Any?, Any?, Any?>
                val flags = updateChangedFlags(changedFlags or 1)
                NumberFormatter.remoteImage(modifier, uri, content, primaryColor, secondaryColor, composer, flags, defaultFlags)
            }

            3 -> {
                // Built by the owner constructor: firstArg holds its action and secondArg its block.
                val action = firstArg as Function0<Unit>
                val block = secondArg as Ff.c_2
                val flags = updateChangedFlags(changedFlags or 1)
                // target is passed uncast, so any owner object reaches keyedContent.
                AdsNavigationKt.keyedContent(target, action, primaryColor, secondaryColor, block, composer, flags, defaultFlags)
            }

            else -> {
                // Reached for every variant above 3 and for negative values, so any unmatched
                // variant lands here and casts target to Modifier.
                val modifier = target as Modifier
                val source = firstArg as ImageSource
                val content = secondArg as Function2<Any?, Any?, Any?>
                val flags = updateChangedFlags(changedFlags or 1)
                com.bumptech.glide.c_2.z(modifier, source, primaryColor, secondaryColor, content, composer, flags, defaultFlags)
            }
        }
    }
}
