/*
 * Draws the home screen's bottom navigation bar on a white background and passes the activity, the
 * home state and the tint colour to HomeBottomNavigationItems, which fills the bar with the tab
 * items.
 */
package app.home4

import androidx.compose.foundation.background
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.home.navigation.HomeBottomNavigationItems
import com.zalnerix.home.HomeActivity

/** The bar of the home screen's tabs, tinted with [color]. */
@Composable
fun HomeBottomBar(activity: HomeActivity, state: State<HomeUiState>, color: Color) =
    BottomNavigation(modifier = Modifier.background(Color.White), backgroundColor = Color.White) {
        HomeBottomNavigationItems(activity, state, color)
    }
