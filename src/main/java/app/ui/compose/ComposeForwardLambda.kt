/*
 * Keeps every argument of one alert dialog content call so that Compose can repeat that call with
 * a fresh composer when its scope is invalidated.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import dialogs.AlertDialogComposable
import kotlin.jvm.internal.Lambda

/**
 * Recomposition entry that calls [AlertDialogComposable.Content] again with the captured arguments.
 */
class ComposeForwardLambda(
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val description: String,
    val label: String,
    val value: Long,
    val buttonText: String,
    val onClick: Function0<Unit>,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The flags argument is not used. The captured changed value gets bit 0 set to force the call,
     * and defaults is passed through so omitted parameters stay at their defaults.
     */
    override fun invoke(composer: Composer, flags: Int) {
        AlertDialogComposable.Content(
            modifier,
            title,
            subtitle,
            description,
            label,
            value,
            buttonText,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
