/*
 * Renders one of two lazy-list items depending on mode: mode 0 is a search field with a filter
 * button above a labelled checkbox, and any other mode is a screen top bar. The two public
 * constructors fix mode and store their arguments in shared, loosely typed fields, which invoke
 * casts back to the types that constructor accepted. In mode 0, expanded shows a dot on the filter
 * icon; in the other mode it picks EditTopBar over TopBar. Because the class is itself a
 * LazyItemScope content function, an instance can be passed as item content and Compose calls
 * invoke.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import appbar.EditTopBar
import appbar.EditTopBarState
import appbar.TopBar
import appbar.TopBarAction
import appbar.TopBarState
import fields.SearchField
import theme.accentCheckboxColors
import typography.checkboxLabelStyle

class ItemContent private constructor(
    val mode: Int,
    val data: Any,
    val selectCallback: Function<Unit>,
    val clickAction: () -> Unit,
    val expanded: Boolean,
    val onClick: Boolean,
    val onValueChange: Function<Unit>,
    val onDismiss: Long
) : @Composable LazyItemScope.() -> Unit {

    /**
     * Search-row form (mode 0): data is the query text shown in SearchField, selectCallback
     * receives edited text, onClick is the checkbox's checked state with onValueChange as its
     * change handler, and onDismiss is passed as both arguments of accentCheckboxColors.
     */
    constructor(
        data: String,
        selectCallback: (String) -> Unit,
        clickAction: () -> Unit,
        expanded: Boolean,
        onClick: Boolean,
        onValueChange: (Boolean) -> Unit,
        onDismiss: Long
    ) : this(0, data, selectCallback, clickAction, expanded, onClick, onValueChange, onDismiss)

    /**
     * Top-bar form (mode 1): its parameter order differs from the other constructor's. data and
     * selectCallback go into EditTopBarState after clickAction, onValueChange is the TopBar
     * action's handler, and onDismiss is passed to EditTopBar or TopBarAction.
     */
    constructor(
        expanded: Boolean,
        clickAction: () -> Unit,
        data: () -> Unit,
        selectCallback: () -> Unit,
        onClick: Boolean,
        onDismiss: Long,
        onValueChange: () -> Unit
    ) : this(1, data, selectCallback, clickAction, expanded, onClick, onValueChange, onDismiss)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only the two public constructors can build an instance, so mode is always 0 or 1 and
        // each branch's casts match the types that constructor stored.
        when (mode) {
            0 -> { // Search row with a filter button, then a checkbox row
                Column(modifier = Modifier.background(colorResource(2131100462))) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1f lets the field take all row width left after the 8dp spacer
                        // and the filter box.
                        SearchField(
                            Modifier.weight(1f),
                            "",
                            data as String,
                            stringResource(2131953345),
                            selectCallback as (String) -> Unit,
                            shape = RoundedCornerShape(10.dp)
                        )
                        Spacer(Modifier.width(8.dp))
                        // The clip comes before the border and clickable, so the rounded corners
                        // also bound the click ripple.
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .border(1.dp, colorResource(2131099866), RoundedCornerShape(10.dp))
                                .clickable { clickAction() }
                        ) {
                            Box {
                                Icon(
                                    painterResource(2131231082),
                                    null,
                                    Modifier
                                        .padding(16.dp)
                                        .size(24.dp),
                                    tint = colorResource(2131099869)
                                )
                                // Dot badge on the filter icon
                                if (expanded) {
                                    // With the icon's 16dp padding, the inner box is 56dp square
                                    // and the icon spans 16 to 40dp. The dot, aligned top end with
                                    // 14dp end padding, spans 34 to 42dp across and 16 to 24dp
                                    // down, so it sits over the icon's top-right corner.
                                    Box(
                                        Modifier
                                            .padding(top = 16.dp, end = 14.dp)
                                            .size(8.dp)
                                            .background(colorResource(2131100406), CircleShape)
                                            .align(Alignment.TopEnd)
                                    )
                                }
                            }
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // There is no local state: the box shows onClick, so it only changes when
                        // the caller recomposes this item with a new value after onValueChange
                        // fires.
                        Checkbox(
                            checked = onClick,
                            onCheckedChange = onValueChange as (Boolean) -> Unit,
                            colors = accentCheckboxColors(onDismiss, onDismiss)
                        )
                        Text(stringResource(2131952504), style = checkboxLabelStyle())
                    }
                }
            }

            else -> { // Top bar
                // Both branches use the same title string and background colour; expanded only
                // picks which bar renders them.
                if (expanded) {
                    val text = stringResource(2131952689)
                    val color = colorResource(2131100462)
                    EditTopBar(
                        EditTopBarState(
                            text,
                            clickAction,
                            data as () -> Unit,
                            selectCallback as () -> Unit,
                            onClick,
                            true,
                            color
                        ),
                        0,
                        onDismiss
                    )
                } else {
                    val text = stringResource(2131952689)
                    val color = colorResource(2131100462)
                    // The actions slot draws a single TopBarAction that gets onDismiss and the
                    // onValueChange handler.
                    TopBar(
                        TopBarState(
                            text,
                            true,
                            clickAction,
                            color = color,
                            actions = { TopBarAction(onDismiss, onValueChange as () -> Unit) }
                        ),
                        0
                    )
                }
            }
        }
    }
}
