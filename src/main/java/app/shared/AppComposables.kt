package app.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ActionButton

/**
 * A button of a home section: [button] on a filled button in the section's two colours (packed
 * as Compose keeps them), as the weight section (app.home2.SectionContent) calls it.
 */
@Composable
fun AppComposables(modifier: Modifier, button: String, bottomPadding: Long, topPadding: Long, onClick: () -> Unit) =
    ActionButton(modifier, button, bottomPadding, topPadding, onClick)
