/*
 * Draws one list row by building a ListItemParams from the captured fields and handing it to
 * BookingLauncher.listItem with the composer. The changed mask test can route the call to
 * composer.P() instead, so that no row is built.
 */
package app.lifecycle3

import N.m_2
import N.q_2
import app.booking.BookingLauncher
import app.ui.compose.ListItemParams
import androidx.compose.foundation.lazy.LazyItemScope
import f0.t_2
import kotlin.jvm.internal.Lambda

internal class LazyItemLambda(
    @JvmField val showIcon          :Boolean,
    @JvmField val tintColor         :Long   ,
    @JvmField val backgroundColor   :Long   ,
    @JvmField val title             :String ,
    @JvmField val onClick           :()->Unit,
    @JvmField val onLongClick       :()->Unit,
    @JvmField val onDismiss         :()->Unit,
    @JvmField val onAction          :()->Unit
) :Lambda<Unit> (3), Function3<LazyItemScope, m_2, Int, Unit> {
    override fun invoke(scope:LazyItemScope, composer:m_2, changed:Int) {
        // Nothing changed and the composer may skip: jump past this group
        if ((changed and 0x51) == 16 && (composer as q_2).B()) {
            composer.P()
        } else {
            // With showIcon false the leading icon is null, while the trailing icon is the same in
            // both cases.
            val icon = if(showIcon) 2131231153 else null
            // The colors cross over: tintColor becomes the row's backgroundColor and the field
            // named backgroundColor becomes its contentColor, each passing through t_2. The
            // callbacks map in order onto onClick, onLongClick, onSwipe and onPress.
            BookingLauncher.listItem(
                ListItemParams(
                    leadingIcon     = icon,
                    trailingIcon    = 2131231059,
                    isCircleContentIcon = true,
                    backgroundColor = t_2(tintColor),
                    contentColor    = t_2(backgroundColor),
                    isFirst         = true,
                    title           = title,
                    onClick         = onClick,
                    onLongClick     = onLongClick,
                    onSwipe         = onDismiss,
                    onPress         = onAction
                ),
                composer,
                0
            )
        }
    }

}
