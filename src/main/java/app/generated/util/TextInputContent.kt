/*
 * Composable content that draws a TextInputField whose click action works on the shared
 * valueState. The action is built once, on the first composition, stored in the composer and
 * reused on every later recomposition. The two kinds differ in how the label is obtained, in the
 * factory that builds the action and in the last TextInputField argument.
 */
package app.generated.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.actions.StateActions
import app.callbacks.StateCallbacks
import app.scenes.TextInputField

class TextInputContent(
    private val color: Long,
    private val containerColor: Long,
    private val valueState: MutableState<String>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip check on the low changed bits: if they report no change and skipping is
                // allowed, the field is not redrawn.
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = com.bumptech.glide.d_2.w0(2131951707, composer)
                    composer.startReplaceableGroup(-959441659)
                    val remembered = composer.rememberedValue()
                    // The action is built only when the slot is empty, so later recompositions
                    // keep the one made first.
                    val onClick = (if (remembered === Composer.Empty) StateActions.create(valueState, 19, composer) else remembered) as () -> Unit
                    composer.endReplaceableGroup()
                    TextInputField(1572864, 13, color, containerColor, composer, null, null, label, onClick, false)
                }
            }
            else -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label for this kind comes from a different helper than kind 0.
                    val label = com.google.android.gms.internal.measurement.D1_2.k(composer, 1937167794, 2131951710, composer, false)
                    composer.startReplaceableGroup(-541938830)
                    val remembered = composer.rememberedValue()
                    // Same build-once pattern as kind 0, but the action comes from StateCallbacks.
                    val onClick = (if (remembered === Composer.Empty) StateCallbacks.create(valueState, 10, composer) else remembered) as () -> Unit
                    composer.endReplaceableGroup()
                    // Differs from kind 0 in the second argument and in passing true as the last
                    // argument.
                    TextInputField(1572864, 5, color, containerColor, composer, null, null, label, onClick, true)
                }
            }
        }
    }
}
