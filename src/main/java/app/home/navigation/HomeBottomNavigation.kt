/*
 * Draws the home's bottom bar from HomeUiState, with one BottomNavigationItem per
 * HomeNavigationItem in the state's data. An item is selected when its command route matches the
 * current back stack destination. Its badge dot depends on the state's chat and notification
 * flags, and its icon comes from a drawable resource.
 */
package app.home.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import app.home4.HomeUiState
import app.ui.chatcategories.ActionCallback
import com.zalnerix.home.HomeActivity

/** One item a tab in the bottom bar; a tap opens its tab. */
@Composable
fun RowScope.HomeBottomNavigationItems(activity: HomeActivity, state: State<*>, color: Color) {
    // The back stack is observed as state, so the items recompose on every navigation and the
    // highlight follows the route. Before any destination the entry is null, and no item is
    // selected.
    val entry by activity.navController.currentBackStackEntryAsState()
    // The cast throws if the state holds anything other than HomeUiState; entries of data of other
    // types are skipped.
    for (item in (state.value as HomeUiState).data.filterIsInstance<HomeNavigationItem>()) {
        // A tap runs ActionCallback with kind 9 and this item. A null or empty title leaves the
        // label out instead of drawing blank text.
        BottomNavigationItem(
            selected = entry?.destination?.route == item.command.route,
            onClick = { ActionCallback(activity, 9, item).invoke() },
            icon = { BadgedBox(badge = { HomeNavigationBadge(item, color, state) }) { HomeNavigationIcon(item) } },
            label = item.title?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
            selectedContentColor = color,
            unselectedContentColor = Color.Gray,
        )
    }
}

/** A dot on the chat tab when messages arrived, and on the first tab when notifications did. */
@Composable
fun HomeNavigationBadge(item: HomeNavigationItem, color: Color, state: State<*>) {
    val home = state.value as HomeUiState
    // Only the chat and diary commands can show a dot; any other command yields false.
    val shown = when (item.command) {
        HomeNavigationCommands.chatTab -> home.hasChatMessage
        HomeNavigationCommands.diaryTab -> home.hasNotification
        else -> false
    }
    // When not shown, nothing is drawn, so the badge slot stays empty.
    if (shown) Box(Modifier.size(8.dp).background(color, CircleShape))
}

/**
 * The title doubles as the icon's content description; a null title leaves the icon without one.
 */
@Composable
fun HomeNavigationIcon(item: HomeNavigationItem) = Icon(painterResource(item.icon), contentDescription = item.title)
