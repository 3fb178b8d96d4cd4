/*
 * Stores the arguments of an action row and, when invoked as a composable, forwards the first ten
 * of them to AppComposables.ActionRow.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.InfoKind
import app.ui.components.AppComposables

internal class ActionRowLambda(
    private val modifier: Modifier,
    private val item: InfoKind,
    private val title: String,
    private val label: String,
    private val hint: String,
    private val onClick: () -> Unit,
    private val text: String,
    private val onLongClick: () -> Unit,
    private val tag: String,
    private val onActionClick: () -> Unit,
    private val flags: Int,
    private val defaultFlags: Int
) {
    @Composable
    operator fun invoke()  {
        // Arguments are passed by position. Several Strings and three () -> Unit callbacks sit
        // side by side, so reordering them would compile but would wire the wrong text or click
        // handler.
        AppComposables.ActionRow(
            modifier,
            item,
            title,
            label,
            hint,
            onClick,
            text,
            onLongClick,
            tag,
            onActionClick
        )
    }

}
