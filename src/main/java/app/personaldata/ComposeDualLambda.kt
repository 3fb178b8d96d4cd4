/*
 * Hands both callbacks to BookingLauncher.actionButtons for kind 0 or to AppTheme.actionDialog
 * otherwise. The changed value goes through s_2.n with bit 0 set (4 becomes 5), and invoke's Int
 * is ignored.
 */
package app.personaldata

import N.m_2
import N.s_2
import app.activity.BookingLauncher
import app.ui.compose2.AppTheme

class ComposeDualLambda(
    private val first: Function0<Unit>,
    private val second: Function0<Unit>,
    private val changed: Int,
    private val kind: Int,
) : Function2<m_2?, Int?, Unit> {
    override fun invoke(composer: m_2?, int: Int?) {
        when (kind) {
            0 -> BookingLauncher.actionButtons(first, second, composer, s_2.n(changed or 1))
            else -> AppTheme.actionDialog(first, second, composer, s_2.n(changed or 1))
        }
    }
}
