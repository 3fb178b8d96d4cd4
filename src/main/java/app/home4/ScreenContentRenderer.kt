/*
 * Maps an index to one tab screen: 0 to SecondTabScreen, 1 to ThirdTabScreen, and anything else to
 * FourthTabScreen. The entry argument is ignored. The three companion instances fix those indices,
 * so the nav graph shares them.
 */
package app.home4

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.common.ThirdTabScreen
import app.compose.SecondTabScreen
import app.ui.FourthTabScreen

class ScreenContentRenderer(val index: Int) {
    @Composable
    fun render(entry: NavBackStackEntry) {
        when (index) {
            0 -> SecondTabScreen()
            1 -> ThirdTabScreen()
            else -> FourthTabScreen()
        }
    }

    companion object {
        @JvmField
        val FIRST_CONTENT: ScreenContentRenderer = ScreenContentRenderer(0)

        @JvmField
        val SECOND_CONTENT: ScreenContentRenderer = ScreenContentRenderer(1)

        @JvmField
        val THIRD_CONTENT: ScreenContentRenderer = ScreenContentRenderer(2)
    }
}
