/*
 * Stores a settings row's colors, texts and click callbacks. When invoked as a composable, it
 * hands them to AlertDialogComposable.SettingsRow.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.AlertDialogComposable

internal class SettingsRowLambda(
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val title: String,
    private val subtitle: String,
    private val hint: String,
    private val onClick: () -> Unit,
    private val label: String,
    private val onLongClick: () -> Unit,
    private val iconLabel: String,
    private val onIconClick: () -> Unit,
    private val flags1: Int,
    private val flags2: Int,
    private val defaultFlags: Int
) {
    @Composable
    operator fun invoke()  {
        // Arguments are passed by name, so this call does not depend on SettingsRow's parameter
        // order. containerColor and contentColor are held as Long values and passed through
        // unchanged.
        AlertDialogComposable.SettingsRow(
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            title = title,
            subtitle = subtitle,
            hint = hint,
            onClick = onClick,
            label = label,
            onLongClick = onLongClick,
            iconLabel = iconLabel,
            onIconClick = onIconClick
        )
    }

}
