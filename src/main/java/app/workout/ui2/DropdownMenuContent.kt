package app.workout.ui2

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.r0_2
import app.ui.lambdas2.ColumnScope2
import app.scrollindicator.DropdownState
import app.workout.ui2.SeriesValues
import kotlin.jvm.internal.Lambda
import compose.runtime.Composer
import compose.runtime.ComposerImpl
import compose.runtime.MutableState
import scrollbar.ScrollbarLists
import ui.EmptyModifier
import unit.Density

/**
 * Esta clase genera el contenido de un DropdownMenu.
 *
 * @param selectedState El estado que se pasa a la lista del menú.
 * @param items La lista de ítems disponible.
 * @param widthState El estado del tamaño que fija el ancho del menú.
 * @param onSelect El callback para manejar la selección de un ítem.
 * @param queryState Estado que recibe el contenido de la lista.
 * @param expandedState Estado que recibe el contenido de la lista.
 * @param mode El modo que se pasa al contenido de la lista.
 */
class DropdownMenuContent(
    val selectedState: MutableState<Any?>,
    val items: List<String>,
    val widthState: MutableState<Any?>,
    val onSelect: (Any?) -> Unit,
    val queryState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val mode: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    fun buildMenu(
        scope: ColumnScope2,
        composer: Composer,
        changed: Int
    ) {
        // This skips only when the composer allows it and the flags under mask 0x51 say the
        // arguments are unchanged.
        if ((changed and 0x51) == 0x10 && (composer as ComposerImpl).canSkip()) {
            composer.skipToGroupEnd()
            return
        }

        // The selected state must hold a DropdownState, because the scrollable list uses it as its
        // scroll state. Any other value throws a ClassCastException.
        val currentState = selectedState.value as DropdownState

        val composerImpl = composer as ComposerImpl
        // The menu height is 200, and its width comes from the packed size held in widthState.
        // That size is converted to dp with the current Density.
        val menuModifier = d_2.m(
            d_2.d(EmptyModifier.INSTANCE, 200),
            (composerImpl.consume(r0_2.e) as Density)
                .toDp(SeriesValues.widthOf((widthState.value as SeriesValues).packedValue))
        )

        // Any mode outside 0..2 is passed as 3, so the builder's fallback branch handles it.
        ScrollbarLists.LazyColumnWithScrollbar(
            items,
            menuModifier,
            null,
            null,
            null,
            null,
            currentState,
            LazyColumnBuilder(
                items,
                onSelect,
                queryState,
                expandedState,
                if (mode in 0..2) mode else 3
            ),
            composerImpl,
            0x08,
            0x3C
        )
    }

    /**
     * The parameters arrive untyped and are cast to scope, composer and flags in that order. A
     * mismatched type throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        buildMenu(
            scope = p1 as ColumnScope2,
            composer = p2 as Composer,
            changed = (p3 as Number).toInt()
        )
        return Unit
    }
}
