/*
 * Holds the arguments of one composable call and replays them. Render uses type to pick one of
 * three composables, casts target and block back to that branch's types, and passes them on with
 * both colors and enabled. The secondary constructor stores its first callback in target and its
 * second in block, and fixes type to 0, so it always yields the action-button branch. invoke just
 * forwards to Render.
 */
package app.ads.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import components.NumberFormatter
import composables.AppComposables

class ComposeWrapper(
    val target: Any?,
    val primaryColor: Color,
    val secondaryColor: Color,
    val block: Function<*>,
    val enabled: Boolean,
    // Change and default flags of the call that is drawn again.
    val changed: Int,
    val defaultMask: Int,
    val type: Int,
) {

    /**
     * The order matters here: firstAction goes into target and secondAction into block, while
     * changed and defaultMask are kept as given.
     */
    constructor(
        enabled: Boolean,
        primaryColor: Color,
        secondaryColor: Color,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        changed: Int,
        defaultMask: Int,
    ) : this(firstAction, primaryColor, secondaryColor, secondAction, enabled, changed, defaultMask, 0)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Render() {
        // The casts are unchecked, so target and block must already hold the types the chosen
        // branch expects, or the call fails at runtime.
        when (type) {
            0 -> AppComposables.ActionButtons(
                enabled,
                primaryColor,
                secondaryColor,
                target as () -> Unit,
                block as () -> Unit
            )
            1 -> NumberFormatter.ColoredContainer(
                target as Modifier,
                primaryColor,
                secondaryColor,
                block as @Composable ColumnScope.() -> Unit,
                enabled
            )
            else -> com.bumptech.glide.e_2.v(
                target as HomeTabSection,
                primaryColor,
                secondaryColor,
                block as (HomeTabSection) -> Unit,
                enabled
            )
        }
    }

    @Composable
    operator fun invoke() {
        Render()
    }
}
