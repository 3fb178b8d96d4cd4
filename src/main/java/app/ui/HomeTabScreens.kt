package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.template.RegisterTemplate
import com.zalnerix.home.HomeActivity

/** Adds [route] to the graph with [content] as its screen. */
fun NavGraphBuilder.composableScreen(route: RegisterTemplate, content: @Composable (NavBackStackEntry) -> Unit) =
    composable(route.route) { content(it) }

/** The shop tab: the shop's screen (part 12) once it is in the build. */
@Composable
fun FourthTabScreen() = Box(Modifier.fillMaxSize())

/** The chat tab: the chat's screen (part 11) once it is in the build. */
@Composable
fun FifthTabScreen(activity: HomeActivity) = Box(Modifier.fillMaxSize())
