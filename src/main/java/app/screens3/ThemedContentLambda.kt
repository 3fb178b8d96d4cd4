/*
 * Draws one of three small composables chosen by kind, each using the packed Color value in tint:
 * a centered progress indicator with a message, an icon whose visibility and colour follow an
 * IconItemState, and a bordered icon whose image and colour follow a ToggleIconState. The payload
 * slot holds the message, the item or the state, and invoke casts it to match kind. Only kind 1
 * has its own constructor.
 */
package app.screens3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.messageTextStyle
import app.ui.icons.IconItemState
import app.viewmodels.ToggleIconState
import androidx.compose.material3.Icon as Material3Icon

class ThemedContentLambda(private val kind: Int, private val tint: Long, private val payload: Any?) : @Composable () -> Unit {

    constructor(item: IconItemState, tint: Long) : this(1, tint, item)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxSize().background(colorResource(2131100462), RectangleShape),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The indicator sits above the message, both centered in a column that fills
                    // the space, and the text has horizontal padding so long lines wrap away from
                    // the edges.
                    CircularProgressIndicator(color = Color(tint.toULong()))
                    Text(
                        payload as String,
                        modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 32.dp, vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        style = messageTextStyle(),
                    )
                }
            }
            1 -> {
                val painter = painterResource(2131231193)
                val item = payload as IconItemState
                // An item that is not visible is drawn with alpha 0, so it stays in the layout and
                // keeps its space instead of collapsing. Unselected items use a resource colour,
                // and only selected ones take tint.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.alpha(if (!item.visible) 0.0f else 1.0f),
                    tint = if (!item.selected) colorResource(2131099878) else Color(tint.toULong()),
                )
            }
            else -> {
                val state = payload as State<*>
                // Reading state.value here ties the icon to the state, so a change to enabled
                // recomposes it. Enabled picks the first drawable and tint; otherwise the second
                // drawable and a resource colour are used.
                val resId = if ((state.value as ToggleIconState).enabled) 2131231081 else 2131231142
                val painter = painterResource(resId)
                // Modifier order matters here: the background and clip share the 5 dp rounded
                // shape, the border follows that outline, and padding comes last so the icon sits
                // 8 dp by 6 dp inside the border.
                Material3Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .background(Color.Transparent, RoundedCornerShape(5.dp))
                        .clip(RoundedCornerShape(5.dp))
                        .border(1.dp, colorResource(2131099866), RoundedCornerShape(5.dp))
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    tint = if (!(state.value as ToggleIconState).enabled) colorResource(2131099868) else Color(tint.toULong()),
                )
            }
        }
    }
}
