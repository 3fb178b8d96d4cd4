package weightui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import theme.bodyTextStyle

/** The text of a cell of the weight's tables. */
@Composable
fun cellTextStyle(): TextStyle = bodyTextStyle()
