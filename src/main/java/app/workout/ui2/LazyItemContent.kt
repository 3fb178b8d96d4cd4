package app.workout.ui2

import androidx.compose.foundation.lazy.LazyItemScope as a_2
import buttons.ButtonBindingAdapter
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import app.ui.lambdas.TextComposableLambda

/**
 * Clase que representa el contenido de cada elemento de un LazyColumn de Jetpack Compose.
 *
 * @param items La lista de cadenas (`String`) que se muestran en la lista.
 * @param onItemClick El callback que se ejecuta al hacer clic en un elemento.
 * @param selectedState Estado que recibe la acción de clic.
 * @param queryState Estado que recibe la acción de clic.
 */
class LazyItemContent(
    val items: List<String>,
    val onItemClick: (Any?) -> Unit,
    val selectedState: MutableState<Any?>,
    val queryState: MutableState<Any?>
) : Lambda<Unit>(4), (a_2, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: a_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The low three bits hold the item scope's change state; when the caller left them unset,
        // ask the composer and record 4 for changed or 2 for unchanged.
        var dirty = if ((changed and 0xe) == 0) {
            (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            // The next three bits (0x70) do the same for the index: 32 means changed, 16 means
            // unchanged.
            dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
        }
        // Skipping is allowed only when every tracked argument reports unchanged (146 is 2 or 16
        // or 128 under the 0x2db mask) and the composer permits it.
        if ((dirty and 0x2db) == 146 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index comes from the lazy list and is expected to be within the bounds of items.
            val item = items[index]
            val itemDirty = (dirty and 0x70) or (dirty and 0xe)
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-136835255)
            composerImpl.startReplaceableGroup(-1528433293)
            // Both checks run, with no short-circuit, so that the composer records both values in
            // their slots every time.
            val argsChanged = composerImpl.changed(item) or composerImpl.changed(onItemClick)
            // The click action is rebuilt when the index changed or is uncertain, or when the item
            // text or callback differ.
            val invalid = ((((itemDirty and 0x70) xor 0x30) > 32 && composerImpl.changed(index)) ||
                (itemDirty and 0x30) == 32) or argsChanged
            // Recuerda la acción de clic mientras no cambien sus argumentos.
            var onClick = composerImpl.rememberedValue()
            // EMPTY means nothing is remembered yet, which happens on the first composition of
            // this slot.
            if (invalid || onClick === Composer.Empty) {
                onClick = ItemClickAction(item, onItemClick, index, selectedState, queryState)
                composerImpl.updateRememberedValue(onClick)
            }
            // This closes the inner group started just before the remember block. The groups must
            // end in reverse order of starting.
            composerImpl.endReplaceableGroup()
            ButtonBindingAdapter.Button(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                ComposableLambdas.composableLambda(composerImpl, -1459221076, TextComposableLambda(item, 10)),
                composerImpl,
                196608,
                30
            )
            // This closes the outer group opened before the remember block.
            composerImpl.endReplaceableGroup()
        }
    }

}
