/*
 * Re-runs AdsNavigationKt.contentUpdate with the arguments captured at construction, acting as the
 * restart lambda Compose calls when that composable's scope must recompose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ads.navigation.AdsNavigationKt
import androidx.compose.foundation.text.KeyboardActionScope as DispatchState
import kotlin.jvm.internal.Lambda

class ContentUpdateLambda(
    val onDismiss: (() -> Unit)?,
    val text: String,
    val primaryColor: Long,
    val secondaryColor: Long,
    val onConfirm: Function0<Unit>,
    val onResult: Function1<DispatchState, Unit>,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed is ignored; bit 0 is set on the stored flags, which Compose reads
        // as a forced recomposition, so 6 becomes 7 before updateChangedFlags.
        val flags = updateChangedFlags(changedFlags or 1)
        AdsNavigationKt.contentUpdate(
            onDismiss,
            text,
            primaryColor,
            secondaryColor,
            onConfirm,
            onResult,
            composer,
            flags
        )
    }
}
