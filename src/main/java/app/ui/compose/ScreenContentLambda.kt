/*
 * Keeps all arguments of one two-button row call, covering the main and secondary texts, enabled
 * states, colors, callbacks and the secondary visibility, so that Compose can repeat that call on
 * recomposition.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import widgets.NumberFormatter

/**
 * Recomposition entry that calls [NumberFormatter.ButtonsRow] again with the captured arguments.
 */
class ScreenContentLambda(
    val modifier: Modifier,
    val text: String,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val secondaryText: String,
    val secondaryEnabled: Boolean,
    val color: Long,
    val secondaryColor: Long,
    val onSecondaryClick: Function0<Unit>,
    val secondaryVisible: Boolean,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The flags argument is ignored. The captured changed value is passed on with bit 0 set to
     * force the call, and defaults is passed as captured.
     */
    override fun invoke(composer: Composer, flags: Int) {
        NumberFormatter.ButtonsRow(
            modifier,
            text,
            enabled,
            onClick,
            secondaryText,
            secondaryEnabled,
            color,
            secondaryColor,
            onSecondaryClick,
            secondaryVisible,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
