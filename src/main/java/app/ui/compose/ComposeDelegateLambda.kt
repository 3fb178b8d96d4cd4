/*
 * Keeps the arguments of one titled section call so that Compose can run that call again when its
 * scope is invalidated. Invoke supplies only the new composer.
 */
package app.ui.compose

import adapters.ButtonBindingAdapter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.AppComposables
import kotlin.jvm.internal.Lambda

/**
 * Recomposition entry that calls a titled section again with the captured arguments:
 * [AppComposables.TitledSection] for kind 0, [ButtonBindingAdapter.TitledSection] otherwise.
 */
class ComposeDelegateLambda(
    val modifier: Modifier,
    val title: String,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int,
    val defaults: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming flags are ignored and the captured changed value is reused with bit 0 set,
     * which marks the call as forced. Defaults is passed unchanged, so parameters left out
     * originally keep their default values.
     */
    override fun invoke(composer: Composer, flags: Int) {
        if (kind == 0) {
            AppComposables.TitledSection(modifier, title, content, composer, updateChangedFlags(changed or 1), defaults)
        } else {
            ButtonBindingAdapter.TitledSection(modifier, title, content, composer, updateChangedFlags(changed or 1), defaults)
        }
    }
}
