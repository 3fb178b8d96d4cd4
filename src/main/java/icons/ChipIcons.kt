package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a selected chip. */
fun selectedIcon(): ImageVector = Icons.Filled.CheckCircle
