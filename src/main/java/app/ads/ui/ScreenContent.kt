/*
 * invoke casts an untyped scope to PaddingValues, RowScope or LazyItemScope according to kind and
 * hands it to one of three composables, and each of those branches on kind again. Kinds 0 and 4
 * draw padded, scrolling full-screen columns: kind 0 draws an icon and three centered text lines
 * on white, and kind 4 draws an image, a title and a checked list. Kinds 2 and 3 draw a single
 * label text, and every other kind draws an item. The same color tints icons, images and labels in
 * every branch.
 */
package app.ads.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.NumberFormatter
import options.OptionStyle
import theme.AppTheme

// Content lambdas of several screens; [kind] selects which one is drawn.
class ScreenContent(
    val color: Color,
    val kind: Int,
) {
    /**
     * The caller must pass a scope whose runtime type matches kind, because each cast is unchecked
     * and a mismatch throws instead of drawing.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0, 4 -> PaddingContent(scope as PaddingValues)
            2, 3 -> TextButtonContent(scope as RowScope)
            else -> ItemContent(scope as LazyItemScope)
        }
    }

    /**
     * Reached for every kind except 0, 2, 3 and 4, for example 1, 5 or 6, and only kind 6 takes
     * the option-row branch.
     */
    @Composable
    fun ItemContent(item: LazyItemScope) {
        if (kind == 6) {
            Row(
                Modifier
                    .padding(top = 16.dp)
            ) {
                // There are two entries: the first pairs a resource string with true, and the
                // second pairs a blank label with false. startIndex is fixed at 0.
                NumberFormatter.OptionList(
                    options = listOf(
                        Pair(stringResource(2131952684), true),
                        Pair("", false)
                    ),
                    startIndex = 0,
                    color = color,
                    style = OptionStyle.PLAIN,
                )
            }
        } else {
            // Every item kind other than 6 ends here and passes only the color.
            NumberFormatter.ColorItem(color = color)
        }
    }

    @Composable
    fun PaddingContent(paddingValues: PaddingValues) {
        // A local copy of the color property, read by the icon tint and the image filter below.
        val color = color
        // Through invoke this branch is taken only for kind 0, and kind 4 falls through to the
        // else branch.
        if (kind == 0) {
            // Padding comes before background, so the white fill covers only the area inside the
            // insets. fillMaxSize comes before verticalScroll, so the column stays the size of the
            // screen and its content scrolls within it. Arrangement.Center centers the content
            // vertically when it fits.
            Column(
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(Color.White, RectangleShape)
                    .verticalScroll(rememberScrollState()),
                Arrangement.Center,
            ) {
                Column(
                    Modifier
                        .padding(16.dp)
                ) {
                    Icon(painterResource(2131231023), null, Modifier.fillMaxWidth(), color)
                    // The three texts share full width and center alignment, but only this first
                    // one has an 8dp end inset and a 24dp gap above it.
                    Text(
                        stringResource(2131952338),
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp, end = 8.dp),
                        textAlign = TextAlign.Center,
                        style = AppTheme.welcomeTitleStyle(),
                    )
                    Text(
                        stringResource(2131952337),
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        textAlign = TextAlign.Center,
                        style = AppTheme.welcomeSubtitleStyle(),
                    )
                    Text(
                        stringResource(2131952339),
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        textAlign = TextAlign.Center,
                        style = AppTheme.welcomeBodyStyle(),
                    )
                }
            }
        } else {
            // This column has no background of its own, unlike the kind 0 column.
            Column(
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The 39dp padding on each side of the 45dp image makes it take up a 123dp square,
                // centered horizontally in the column.
                Image(
                    painterResource(2131231078),
                    null,
                    Modifier
                        .padding(39.dp)
                        .size(45.dp)
                        .align(Alignment.CenterHorizontally),
                    colorFilter = ColorFilter.tint(color),
                )

                Text(
                    stringResource(2131952488),
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style = AppTheme.subscriptionTitleStyle(),
                )
                Spacer(Modifier.height(24.dp))
                val stringResourceArr = intArrayOf(
                    2131952489,
                    2131952490,
                    2131952491,
                    2131952492
                )

                // Each entry produces one check-mark row followed by a 16dp spacer, so four
                // entries give four rows and four spacers.
                for (index in stringResourceArr.indices) {

                    // The smiley test uses the fixed index 3, which is the last entry only while
                    // the array holds four ids, so adding an entry would leave the smiley on the
                    // fourth row.
                    val resId = stringResourceArr[index]

                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp), Arrangement.Start, Alignment.CenterVertically
                    ) {
                        // The check mark takes the screen color as its tint, and the label next to
                        // it keeps its style's color.
                        Icon(Icons.Filled.Check, null, tint = color)
                        Spacer(Modifier.width(8.dp))

                        // The last entry ends with a smiley.
                        val label = if (index == 3) {
                            // The pattern joins the resource text and the emoji with a single
                            // space between them.
                            String.format(
                                "%s %s",
                                stringResource(resId),
                                "😃"
                            )
                        } else {
                            stringResource(resId)
                        }

                        Text(
                            label,
                            Modifier.fillMaxWidth(),
                            style = AppTheme.featureItemStyle(),
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                }
                // This final 102dp spacer leaves empty room below the last row at the end of the
                // scroll.
                Spacer(Modifier.height(102.dp))
            }
        }
    }

    @Composable
    fun TextButtonContent(rowScope: RowScope) {
        // Each branch of the if below assigns str and style exactly once, which a val declared
        // without a value requires.
        val str: String
        val style: TextStyle
        val color = this@ScreenContent.color
        // Kind 2 gets the primary label and style, and any other kind reaching here, such as 3,
        // gets the secondary pair.
        if (this@ScreenContent.kind == 2) {
            str = stringResource(2131951691)
            style = AppTheme.primaryButtonStyle()
        } else {
            str = stringResource(2131951758)
            style = AppTheme.secondaryButtonStyle()
        }
        // The color argument takes precedence over any color set in style, so both kinds share the
        // same text color.
        Text(
            str,
            color = color,
            style = style,
        )
    }

}
