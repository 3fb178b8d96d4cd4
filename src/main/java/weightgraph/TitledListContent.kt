/*
 * Restart lambda that calls WeightGraphSection.render again with the saved modifier, width,
 * height, title, items and content. It sets bit 0x1 on the saved changed flags through
 * updateChangedFlags, passes changedFlags unchanged, and ignores the incoming p2.
 */
package weightgraph

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import charts.WeightGraphSection
import kotlin.jvm.internal.Lambda

class TitledListContent(
    val modifier: Modifier,
    val width: Float,
    val height: Float,
    val title: String,
    val items: List<Any?>,
    val content: WeightCardItem,
    val changed: Int,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        WeightGraphSection.render(
            modifier,
            width,
            height,
            title,
            items,
            content,
            composer,
            updateChangedFlags(changed or 0x1),
            changedFlags,
        )
    }
}
