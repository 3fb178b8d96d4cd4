/*
 * Routes its captured content to one of four hosts chosen by kind. Kind 2 provides a value derived
 * from the consumed ParticipantsSubmit color and then runs the content. Kinds 1 and 0 use
 * DimensionTypes.Content and ButtonBindingAdapter.Content, and any other kind uses
 * com.bumptech.glide.e_2.d.
 */
package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.binding.ButtonBindingAdapter

class ContentWrapper(
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // Only this branch reads p1, to decide skipping. Its flags are changed shifted right by
        // 15, masked with 0x70, with 8 set; for changed 0x80000 that gives 0x10, then 0x18.
        if (kind == 2) {
            // Provides the current theme color to the content.
            if ((p1 and 0x0000000b) != 2 || !composer.skipping) dg.C0_2.g(
                arrayOf<N.x0_2>(
                    ExerciseSelection.local.b(
                        f0.t_2(composer.consume(ParticipantsSubmit.local).color.value.a)
                    )
                ),
                content,
                composer,
                changed.shr(15)
                    .and(0x00000070) or 8
            ) else composer.skipToGroupEnd()
        } else {
            // These branches ignore p1 and pass the stored flags, with bit 1 set, through
            // updateChangedFlags.
            if (kind == 1)
                DimensionTypes.Content(content, composer, updateChangedFlags(changed or 1))
            else if (kind == 0)
                ButtonBindingAdapter.Content(content, composer, updateChangedFlags(changed or 1))
            else com.bumptech.glide.e_2.d(content, composer, updateChangedFlags(changed or 1))
        }
    }
}
