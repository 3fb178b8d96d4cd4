/*
 * Lazy-list item that shows two progress bars through a view binding, followed by a padded
 * divider. A ProgressBarsBinder holding both values is remembered in the composition and rebuilt
 * only when a value changes, and AndroidViewBinding applies it as the update block to the views
 * that ProgressBarsBindingInflater creates.
 */
package app.generated.util

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.ui.compose2.AppTheme
import com.zalnerix.health.databinding.ItemProgressBarsBinding

class ProgressBarsItem(
    private val primaryProgress: Int,
    private val secondaryProgress: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip check: when the changed bits report no change and the composer allows skipping, the
        // whole item, divider included, is left as it was.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val padded = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
            composer.startReplaceableGroup(1466458921)
            // Rebuild the binder whenever either progress value changes
            val invalid = composer.changed(primaryProgress) or composer.changed(secondaryProgress)
            var binder = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, as on the first composition, so a
            // binder is created then even if neither value changed.
            if (invalid || binder === Composer.Empty) {
                binder = ProgressBarsBinder(primaryProgress, secondaryProgress)
                composer.updateRememberedValue(binder)
            }
            composer.endReplaceableGroup()
            // The singleton inflater is the view factory and the remembered binder is the update
            // block run against the inflated views.
            AndroidViewBinding(
                ProgressBarsBindingInflater, padded, binder as (ItemProgressBarsBinding) -> Unit,
                composer, 0, 0
            )
            AppTheme.Divider(
                Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ), composer, 6, 0
            )
        }
    }
}
