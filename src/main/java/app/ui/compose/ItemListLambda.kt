/*
 * Draws one toggle per pair in items and marks the one whose position equals selectedIndex. Each
 * toggle gets a remembered click action bound to its index and onItemSelected, and called picks
 * the group keys, the action's second argument and the text lambda's variant.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import android.content.Context
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.home.compose.ToggleKt
import app.ui2.IndexedAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as SlotComposer
import androidx.core.content.ContextCompat

/** Composable content that shows one toggle per item and reports the picked index. */
class ItemListLambda(
    val items: List<Pair<*, *>>,
    val selectedIndex: Int,
    val onItemSelected: Function1<*, *>,
    val cameras: Long,
    val called: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(m: Composer, i: Int) {
        val empty = Composer.Empty
        // When the flags in i show that no input changed and the composer is skipping, the whole
        // body is skipped.
        if ((i and 0xb) == 2) {
            val composer = m as SlotComposer
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        items.forEachIndexed { index, h ->
            val selected = index == selectedIndex
            val composer = m as SlotComposer
            composer.startReplaceGroup(if (called == 0) -1844826890 else -1036085855)
            // The action is rebuilt only when the callback or the index changed, or when nothing
            // is stored yet (Composer.Empty), so each toggle keeps the same action object across
            // recompositions.
            val changed = composer.changed(onItemSelected) or composer.changed(index)
            var action = composer.rememberedValue()
            if (changed || action === empty) {
                action = IndexedAction(index, if (called == 0) 1 else 2, onItemSelected)
                composer.updateRememberedValue(action)
            }
            val onClick = action as Function0<*>
            composer.endReplaceGroup()
            val flag = h.second as Boolean
            val label = composableLambda(
                composer,
                if (called == 0) 1033100257 else -566712439,
                true,
                TextLambda(h, if (called == 0) 0 else 1)
            )
            // The pair's second value, which must be a Boolean, picks one of two color resources,
            // and the color is resolved through the Context from LocalContext.
            val colorRes = if (h.second as Boolean) {
                2131100448
            } else {
                2131099861
            }
            val context = composer.consume(LocalContext) as Context
            val colorInt = ContextCompat.getColor(context, colorRes)
            val color = Color(colorInt)
            // With selectedIndex 1, only the second item gets selected true; a negative or too
            // large index leaves every toggle unselected.
            ToggleKt.Toggle(
                selected,
                onClick,
                null,
                flag,
                label,
                null,
                null,
                cameras,
                color,
                composer,
                24576,
                100
            )
        }
    }
}
