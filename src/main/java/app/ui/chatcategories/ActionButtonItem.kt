/*
 * Adds one lazy-list item to the receiving LazyListScope: a 44 dp gap followed by a full-width
 * icon-and-text button that uses a fixed drawable and string resource and the caller's colours and
 * click handler.
 */
package app.ui.chatcategories

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.buttons.IconTextButton

fun LazyListScope.ActionButtonItem(
    tintColor: Int,
    containerColor: Color,
    onClick: () -> Unit
) {
    item {
        Spacer(Modifier.height(44.dp))
        // tintColor arrives as a packed ARGB Int and is wrapped in Color here, while the
        // background is already a Compose Color.
        IconTextButton(
            modifier = Modifier.fillMaxWidth(),
            icon = painterResource(2131231011),
            text = stringResource(2131953064),
            contentColor = Color(tintColor),
            backgroundColor = containerColor,
            onClick = onClick
        )
    }
}
