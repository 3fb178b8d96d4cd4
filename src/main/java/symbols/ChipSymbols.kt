package symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a chip that is not selected. */
fun unselectedIcon(): ImageVector = Icons.Outlined.CheckCircle
