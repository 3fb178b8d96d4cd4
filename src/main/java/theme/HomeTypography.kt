package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The title above each section of the home. */
@Composable
fun sectionTitleStyle(): TextStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)

@Composable
fun titleTextStyle(): TextStyle = sectionTitleStyle()

@Composable
fun bodyTextStyle(): TextStyle = MaterialTheme.typography.bodyMedium

@Composable
fun appTextStyle(): TextStyle = bodyTextStyle()

@Composable
fun labelTextStyle(): TextStyle = MaterialTheme.typography.labelMedium

@Composable
fun titleStyle(): TextStyle = sectionTitleStyle()

@Composable
fun bodyStyle(): TextStyle = bodyTextStyle()

@Composable
fun subtitleTextStyle(): TextStyle = MaterialTheme.typography.bodySmall

/** The headline of a screen's content, above its text. */
@Composable
fun headerTextStyle(): TextStyle = MaterialTheme.typography.headlineSmall

/** The title of a group of options. */
@Composable
fun sectionTextStyle(): TextStyle = MaterialTheme.typography.titleSmall

/** An option's title, and the text under it. */
@Composable
fun optionTitleTextStyle(): TextStyle = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)

@Composable
fun optionBodyTextStyle(): TextStyle = MaterialTheme.typography.bodySmall

/** A dialog's title. */
@Composable
fun dialogTitleStyle(): TextStyle = MaterialTheme.typography.titleLarge

/** The title at the head of a picker dialog. */
@Composable
fun headerTitleStyle(): TextStyle = headerTextStyle()

/** A tappable option of a dialog. */
@Composable
fun optionTextStyle(): TextStyle = bodyTextStyle()

/** The units and digits of a time picker. */
@Composable
fun timeTextStyle(): TextStyle = MaterialTheme.typography.titleMedium

/** A small line under a title, such as a class's start date. */
@Composable
fun captionStyle(): TextStyle = MaterialTheme.typography.bodySmall
