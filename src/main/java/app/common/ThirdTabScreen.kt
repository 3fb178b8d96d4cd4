package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The profile tab: the profile's screen (part 13) once it is in the build. */
@Composable
fun ThirdTabScreen() = Box(Modifier.fillMaxSize())
