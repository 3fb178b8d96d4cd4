package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization

/**
 * A tab of the home's bar (as app.home3.HomeTabContent calls it): its icon, in [selectedColor] while selected and
 * [unselectedColor] otherwise (a coloured icon keeps its own colours), over the tab's name; a tap calls [onClick].
 */
@Composable
fun HomeTab(
    selected: Boolean, isColorIcon: Boolean, rtl: Boolean, selectedIcon: Int, selectedColor: Color, unselectedColor: Color,
    onClick: () -> Unit, onTabSelected: (Int) -> Unit, customization: HomeTabCustomization?,
) {
    val color = if (selected) selectedColor else unselectedColor
    Column(Modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(painterResource(selectedIcon), customization?.name, tint = if (isColorIcon) Color.Unspecified else color)
        customization?.name?.let { Text(it, color = color) }
    }
}
