/*
 * Text styles for the rewards tutorial, and one tutorial page built on them. Each style function
 * returns a new TextStyle on every call. tutorialPage sets its title in subtitleStyle and its
 * subtitle in captionTextStyle4, so changing either style also changes the page.
 */
package app.workout.ui6

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import rewards.viewmodel.RewardsTutorialPage
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

object AppTheme {

    /**
     * Caption type: 12sp text on a 16sp line in the primary font, used for the tutorial page's
     * subtitle.
     */
    @Composable
    fun captionTextStyle4(): TextStyle = TextStyle(
        fontFamily = ThemeColors.primaryFont,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    /** The titles' style (the consent list's header). */
    @Composable
    fun titleTextStyle(): TextStyle = app.theme.titleTextStyle()

    /**
     * Medium-weight 16sp text on a 22sp line in the secondary font, used for the tutorial page's
     * title.
     */
    @Composable
    fun subtitleStyle(): TextStyle = TextStyle(
        fontFamily = ThemeColors.secondaryFont,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 22.sp,
    )

    /**
     * One page of the rewards tutorial: its icon, title, subtitle and message; with [showAction], a button in the
     * centre's colour ([color], a packed Compose colour) runs [action].
     */
    @Composable
    fun tutorialPage(page: RewardsTutorialPage, showAction: Boolean, color: Long, action: () -> Unit) {
        Column(Modifier.padding(16.dp)) {
            Image(painterResource(page.icon), contentDescription = null)
            Text(stringResource(page.title), style = subtitleStyle())
            Text(stringResource(page.subtitle), style = captionTextStyle4())
            Text(stringResource(page.message))
            if (showAction) {
                // The Long is read bit for bit as the ULong that Color's value constructor takes,
                // so callers must pass a packed Color value, not an ARGB integer.
                Button(onClick = action, colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong()))) {
                    Text(stringResource(R.string.rewards_close))
                }
            }
        }
    }
}
