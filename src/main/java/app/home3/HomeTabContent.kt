/*
 * A private composable that forwards all nine arguments, unchanged and in the same order, to
 * HomeTab.
 */
package app.home3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.HomeTab
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization

@Composable
private fun HomeTabContent(
    selected: Boolean,
    isColorIcon: Boolean,
    rtl: Boolean,
    selectedIcon: Int,
    selectedColor: Color,
    unselectedColor: Color,
    onClick: () -> Unit,
    onTabSelected: (Int) -> Unit,
    customization: HomeTabCustomization?
) {
    // Argument order must match HomeTab's parameters, since they are passed positionally.
    HomeTab(
        selected,
        isColorIcon,
        rtl,
        selectedIcon,
        selectedColor,
        unselectedColor,
        onClick,
        onTabSelected,
        customization
    )
}
