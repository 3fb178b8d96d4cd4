package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The center tab. */
@Composable
fun SecondTabScreen() = Box(Modifier.fillMaxSize())
