/*
 * Restart lambda that calls ButtonBindingAdapter.valueRow again with the saved modifier, index,
 * title, subtitle, hint and unit. It sets bit 0x1 on the saved changed flags through
 * updateChangedFlags, passes changedFlags unchanged, and ignores the incoming p2.
 */
package weightgraph

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.ButtonBindingAdapter
import kotlin.jvm.internal.Lambda

class TextRowContent(
    val modifier: Modifier,
    val index: Int,
    val title: String,
    val subtitle: String,
    val hint: String,
    val unit: String,
    val changed: Int,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        ButtonBindingAdapter.valueRow(
            modifier,
            index,
            title,
            subtitle,
            hint,
            unit,
            composer,
            updateChangedFlags(changed or 0x1),
            changedFlags,
        )
    }
}
