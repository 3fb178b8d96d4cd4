/*
 * Re-invokes the level result dialog with its captured highlighted flag, config and screen,
 * forwarding the composer it receives. A nonzero variant routes to
 * ResultComponents.levelResultDialog and zero routes to e_2.p. In both cases the stored
 * changedFlags get bit 0 set before passing through N.s_2.n.
 */
package app.dialog

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import common.ResultComponents
import kotlin.jvm.internal.Lambda

class LevelResultWrapper(
    val highlighted: Boolean,
    val state: DialogScreenConfig,
    val screen: LevelResultScreen,
    val changedFlags: Int,
    val variant: Int
) : Lambda<Unit>(2), (N.m_2, Int) -> Unit {
    override fun invoke(composer: N.m_2, changed: Int) {
        if (this.variant != 0) {
            ResultComponents.levelResultDialog(
                this.highlighted,
                this.state,
                this.screen,
                composer,
                N.s_2.n(this.changedFlags or 1)
            )
        } else {
            com.bumptech.glide.e_2.p(
                this.highlighted,
                this.state,
                this.screen,
                composer,
                N.s_2.n(this.changedFlags or 1)
            )
        }
    }
}
