package filledicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The filled mark of a picked list item (`app.ui.items.ListItemContent`), tinted by its caller. */
fun selectedFilledIcon(): ImageVector = Icons.Filled.CheckCircle
