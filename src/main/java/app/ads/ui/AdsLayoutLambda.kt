/*
 * Renders either the body of a screen with one selectable option or a button label, depending on
 * which constructor built the object. invoke takes its scope as Any and casts it. Kind 0 expects
 * scaffold PaddingValues and draws a scrollable column with a header, a description, a section
 * title and one option row. The other kind ignores scope and draws the stored string. The
 * MutableState<Boolean> given to the kind 0 constructor is shared with the caller, who sees it
 * turn true when the row is clicked. Text, icons and colors come from numeric resource IDs.
 */
package app.ads.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme.buttonTextStyle
import theme.bodyTextStyle
import theme.headerTextStyle
import theme.optionBodyTextStyle
import theme.optionTitleTextStyle
import theme.sectionTextStyle

/**
 * Kind 0 draws the screen content inside the scaffold padding; any other kind
 * draws the centered label of a text button.
 */
class AdsLayoutLambda private constructor(
    private val kind: Int,
    private val showIcon: Boolean,
    private val tint: Color,
    private val content: Any,
) {

    /**
     * Label variant: kind 1 keeps the text in content, and showIcon here only chooses the text
     * color in the button branch.
     */
    constructor(tint: Color, text: String, showIcon: Boolean) : this(1, showIcon, tint, text)

    /**
     * Screen variant: kind 0 keeps the selection state in content, tint colors the check mark, and
     * showIcon toggles the icon next to the option title.
     */
    constructor(content: MutableState<Boolean>, tint: Color, showIcon: Boolean) : this(0, showIcon, tint, content)

    /**
     * scope and content are untyped, so a mismatched argument fails only at runtime, with a
     * ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Scaffold padding is applied first in the chain, so the white background and the
                // scrolling area both start inside it.
                val paddingValues = scope as PaddingValues
                val selected = content as MutableState<Boolean>
                // rememberScrollState keeps the scroll position across recompositions; the column
                // grows with its content and scrolls as one piece.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .background(Color.White, RectangleShape)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The inner column adds a 16dp margin around every element of the screen.
                    Column(modifier = Modifier.padding(16.dp)) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Header title; its end padding keeps 8dp between it and the icon
                            // beside it.
                            Text(
                                stringResource(2131952468),
                                modifier = Modifier.padding(end = 8.dp),
                                style = headerTextStyle()
                            )
                            // A null content description keeps this decorative icon out of
                            // accessibility announcements.
                            Icon(
                                painter = painterResource(2131231116),
                                contentDescription = null,
                                tint = colorResource(2131099696)
                            )
                        }
                        Text(
                            stringResource(2131952467),
                            style = bodyTextStyle().copy(fontWeight = FontWeight.Bold)
                        )
                        // The 40dp top padding separates the section title from the description
                        // above it.
                        Text(
                            stringResource(2131952459),
                            modifier = Modifier.padding(top = 40.dp, bottom = 16.dp),
                            style = sectionTextStyle()
                        )
                        // The option can only be clicked while it is not selected yet
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(4.dp))
                                .background(colorResource(2131099861), RectangleShape)
                                .clickable(
                                    enabled = !selected.value,
                                    onClick = remember { { selected.value = true } }
                                )
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The row above clips to 4dp rounded corners before its background and
                            // clickable, so both the fill and the press indication follow those
                            // corners. Its onClick lambda is wrapped in remember, so the same
                            // instance is reused on each recomposition.
                            Column {
                                // Reading selected.value here makes this part recompose when the
                                // click sets it. Nothing in this class sets it back to false, so
                                // the check mark stays until the caller resets the state.
                                if (selected.value) {
                                    // Selected indicator: a check tinted with the constructor's
                                    // tint, drawn on a filled circle.
                                    Image(
                                        imageVector = Icons.Filled.Check,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(end = 16.dp)
                                            .alpha(1.0f)
                                            .background(colorResource(2131100462), CircleShape),
                                        colorFilter = ColorFilter.tint(tint)
                                    )
                                } else {
                                    // Unselected indicator: an outlined circle in a fixed resource
                                    // color.
                                    Image(
                                        imageVector = Icons.Outlined.Circle,
                                        contentDescription = null,
                                        modifier = Modifier.padding(end = 16.dp),
                                        colorFilter = ColorFilter.tint(colorResource(2131099878))
                                    )
                                }
                            }
                            // Text column holding the option title row and, below it, the option
                            // description.
                            Column {
                                Row(
                                    modifier = Modifier.padding(bottom = 4.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(stringResource(2131952458), style = optionTitleTextStyle())
                                    // The weighted Spacer takes the width left in this row, so the
                                    // optional icon is placed after it.
                                    Spacer(Modifier.weight(1.0f))
                                    // Only the kind 0 constructor's showIcon flag decides whether
                                    // this 17dp icon appears.
                                    if (showIcon) {
                                        Icon(
                                            painter = painterResource(2131231049),
                                            contentDescription = " ",
                                            modifier = Modifier.size(17.dp),
                                            tint = colorResource(2131100405)
                                        )
                                    }
                                }
                                Text(stringResource(2131952457), style = optionBodyTextStyle())
                            }
                        }
                    }
                }
            }
            else -> {
                val style = buttonTextStyle()
                // Without showIcon the label uses a fixed resource color and ignores tint; with
                // showIcon it uses tint.
                val color = if (!showIcon) colorResource(2131099765) else tint
                // The cast holds because only the kind 1 constructor reaches this branch, and it
                // stores a String.
                Text(
                    content as String,
                    color = color,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
        }
    }

}
