/*
 * Forwards every argument, unchanged and in declaration order, to ButtonBindingAdapter.Button,
 * giving this package a composable entry point for that button. Because the call is positional,
 * any reorder or new parameter here must match Button's own parameter order.
 */
package app.ui.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import items.ButtonBindingAdapter

@Composable
fun ListItemWrapper(
    modifier: Modifier,
    color: Color,
    enabled: Boolean,
    selected: Boolean,
    hasIcon: Boolean,
    visible: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDismiss: () -> Unit,
    title: String,
    width: Int,
    height: Int,
    padding: Int,
    active: Boolean,
    loading: Boolean,
    showBadge: Boolean,
    content: @Composable () -> Unit
) {
    ButtonBindingAdapter.Button(
        modifier,
        color,
        enabled,
        selected,
        hasIcon,
        visible,
        onClick,
        onLongClick,
        onDismiss,
        title,
        width,
        height,
        padding,
        active,
        loading,
        showBadge,
        content
    )
}
