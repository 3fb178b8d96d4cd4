/*
 * Composable that takes a title plus optional subtitle, address, times, favorite and enrollment
 * state, along with click and info-click callbacks.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ScreenContent(
    modifier: Modifier,
    statusBarHeight: String = "",
    isFavorite: Int = 0,
    title: String,
    subtitle: String = "",
    address: String = "",
    isEnrolled: Boolean = false,
    timeStart: Long = 0,
    timeEnd: Long = 0,
    onCLick: () -> Unit,
    onInfoClick: () -> Unit
) {
}
