package items

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The list items' button. */
object ButtonBindingAdapter {
    /**
     * A [width] by [height] dp button in [color], padded by [padding] dp, titled [title] beside [content]; shown
     * while [visible]. A tap runs [onClick], a long press [onLongClick]; a wheel stands in for the title while
     * [loading], and a badge marks it when [showBadge].
     */
    @Composable
    fun Button(
        modifier: Modifier, color: Color, enabled: Boolean, selected: Boolean, hasIcon: Boolean, visible: Boolean,
        onClick: () -> Unit, onLongClick: () -> Unit, onDismiss: () -> Unit, title: String, width: Int, height: Int,
        padding: Int, active: Boolean, loading: Boolean, showBadge: Boolean, content: @Composable () -> Unit,
    ) {
        if (!visible) return
        Box(modifier.padding(padding.dp)) {
            Button(
                onClick, Modifier.size(width.dp, height.dp).combinedClickable(enabled, onLongClick = onLongClick, onClick = onClick),
                enabled, colors = ButtonDefaults.buttonColors(containerColor = color),
            ) {
                Row {
                    content()
                    if (loading) CircularProgressIndicator() else Text(title)
                }
            }
            if (showBadge) Badge()
        }
    }
}
