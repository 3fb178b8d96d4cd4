package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingProgressIndicator(primaryColor: Long) = LoadingIndicator(color = primaryColor)

@Composable
fun PrimarySimpleButton(text: String, modifier: Modifier, primaryColor: Long, secondaryColor: Long, onClick: () -> Unit) =
    ActionButton(modifier, text, primaryColor, secondaryColor, onClick)

/** Runs [onEvent] each time the screen comes back to the front, as a dialog it opened closes. */
@Composable
fun collectMonitorEventDialog(onEvent: () -> Unit) = OnResumeEffect(onEvent)

/** [text] after the drawable [icon]. */
@Composable
fun IconText(icon: Int, text: String) =
    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(icon), null)
        androidx.compose.material3.Text(text)
    }

/** [text] after the image at [url]; no image is fetched, so the app's reward icon stands in for it. */
@Composable
fun RemoteIconText(text: String, url: String) = IconText(app.R.drawable.redeem_product_card_7f080198, text)
