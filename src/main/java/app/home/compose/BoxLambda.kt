/*
 * Composes a container around remembered click-like handling and nested content. On entry it
 * records whether the modifier changed and skips the body when the composer allows. Otherwise it
 * keeps one StateUpdateLambda keyed on state and padding, attaches it to the modifier, and wraps a
 * ContentLambda as composable content. All of this goes to ButtonBindingAdapter.Container with the
 * icon and text sizes.
 */
package app.home.compose

import androidx.compose.runtime.Composer
import app.binding.ButtonBindingAdapter

class BoxLambda(
    private val state: ThemeState,
    private val padding: w.n0_2,
    private val iconSize: Long,
    private val textSize: Long,
    private val enabled: Boolean,
    private val category: Int,
    private val icon: (Composer, Int) -> Unit,
    private val description: Function3<Any?, Composer, Int, Unit>,
    private val text: (Composer, Int) -> Unit,
    private val label: (Composer, Int) -> Unit,
    private val trailing: Function3<Any?, Composer, Int, Unit>,
    private val config: ComposeConfig
) : Function3<Z.p_2, Composer, Int, Unit> {
    override fun invoke(modifier: Z.p_2, composer: Composer, changed: Int) {
        var dirty = changed
        // The composer is asked about the modifier only when the caller left its bits of changed
        // unset; the answer merges in 4 if it changed, otherwise 2.
        if ((changed and 0xe) == 0) dirty = changed or (if (composer.changed(modifier)) 4 else 2)
        // The body is skipped only when the masked flags equal 18 and the composer reports it may
        // skip.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-757570588)
            // The callback is rebuilt only when the state or the padding changes.
            val invalid = composer.changed(state) or composer.changed(padding)
            var remembered = composer.rememberedValue()
            // Composer.Empty marks the first composition, so the callback is created then even
            // when neither key changed.
            if (invalid || remembered == Composer.Empty) {
                remembered = StateUpdateLambda(state, 2, padding)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val callback = remembered as (Any?) -> Unit
            // Closes the group opened above; the start and end calls must stay paired.
            composer.endReplaceableGroup()
            val paddedModifier = com.bumptech.glide.d_2.z(modifier, w.q0_2(0, callback))
            val content = dg.G_2.l(
                composer,
                1772955108,
                ContentLambda(enabled, category, icon, description, text, state, label, trailing, config)
            )
            ButtonBindingAdapter.Container(paddedModifier, null, iconSize, textSize, null, 0.0f, content, composer, 1572864, 50)
        }
    }
}
