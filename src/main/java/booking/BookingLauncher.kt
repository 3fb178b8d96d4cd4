/*
 * Turns calls that carry a Composer and change flags into Compose content. Each entry point wraps
 * its content in a composable lambda, casts it to a function of Composer and Int, and invokes it
 * with the caller's composer. ActionButton first turns its two colour longs into Color.
 * SelectionList and SelectionGrid draw the option map either as checkbox rows or as filter chips.
 * Both layouts walk the map in its iteration order and mark an option selected only when its value
 * is exactly true.
 */
package booking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Selection composables over a map from each option to whether it is selected; a click hands the
 * option to the callback.
 */
object BookingLauncher {

    /**
     * [components.ActionButton], filled with [backgroundColor] and lettered in [contentColor], as compiled callers
     * (app.ui.compose.ComposableLambda kind 2) call it, with their composer.
     */
    @JvmStatic
    fun ActionButton(changed: Int, defaults: Int, backgroundColor: Long, contentColor: Long, composer: Composer, modifier: Modifier, text: String, onClick: Function0<*>, enabled: Boolean) {
        // Color(ULong) reads each long as Compose's packed colour bits, as Color.value gives them,
        // not as an ARGB int; the click lambda drops onClick's return value.
        val content: @Composable () -> Unit = {
            components.ActionButton(Color(backgroundColor.toULong()), Color(contentColor.toULong()), text, { onClick() }, enabled, modifier)
        }
        // At run time a composable lambda takes the composer and change flags as its last two
        // parameters, which is what makes this cast work; changed is passed through unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @JvmStatic
    fun SelectionList(map: Map<*, *>, callback: Function1<*, *>, composer: Composer, changed: Int) {
        // The cast is unchecked, so the callback must accept any key of the map, since each click
        // hands over the key as it is.
        @Suppress("UNCHECKED_CAST")
        val onSelect = callback as (Any?) -> Any?
        val content: @Composable () -> Unit = { SelectionListContent(map, onSelect) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @JvmStatic
    fun SelectionGrid(map: Map<*, *>, callback: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val onSelect = callback as (Any?) -> Any?
        val content: @Composable () -> Unit = { SelectionGridContent(map, onSelect) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun SelectionListContent(options: Map<*, *>, onSelect: (Any?) -> Any?) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The value is read only as a flag: a key mapped to null, false or a non-Boolean shows
            // unchecked.
            options.forEach { (option, selected) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(option) }
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Ticking the box and tapping the row both send the same key. The new checked
                    // value is ignored, so the next map passed in decides the state.
                    Checkbox(checked = selected == true, onCheckedChange = { onSelect(option) })
                    // The label is the key's toString(); for example, a null key shows as "null".
                    Text(text = option.toString())
                }
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun SelectionGridContent(options: Map<*, *>, onSelect: (Any?) -> Any?) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // This follows the same rule as the list: a chip is selected only for the value true,
            // and a tap sends its key.
            options.forEach { (option, selected) ->
                FilterChip(
                    selected = selected == true,
                    onClick = { onSelect(option) },
                    label = { Text(text = option.toString()) },
                )
            }
        }
    }
}
