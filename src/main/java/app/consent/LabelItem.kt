package app.consent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.workout.ui6.AppTheme

/**
 * Lazy-list item for the consent header: the commercial title in the theme's title style, followed
 * by an 8f-sized element from the same layout helper.
 */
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
            val word = com.bumptech.glide.d_2.w0(R.string.commercial_title, p2)
            // Read inside the composition, so the text follows whichever AppTheme is current.
            var p4 = AppTheme.titleTextStyle(p2)
            L.f0_2.a(
                word,
                androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                        0.0f, 24f, 0.0f, 0.0f, 13
                    ),
                    16f, 0.0f, 2
                ),
                0L, 0L, null, F0.D_2.M, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, p4, p2, 196656, 0, 65500
            )
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(Modifier, 8f), p2)
        }
    }
}
