package outlinedicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The outlined mark of a picked list item (`app.ui.items.ListItemContent`), tinted by its caller. */
fun selectedOutlinedIcon(): ImageVector = Icons.Outlined.CheckCircle
