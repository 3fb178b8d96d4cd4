/*
 * Builds the Compose content for InitIcebreakerActivity as a callable whose behaviour is chosen by
 * index. Any index other than 0 wraps a second instance built with index 0 in a composableLambda
 * and renders it inside AppTheme, so the theme encloses the navigation host. Index 0 creates a
 * remembered NavController and a NavHost that starts at the initNav route. Its graph builder
 * receives a back-press callback bound to the activity's dispatcher.
 */
package icebreaker.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.IcebreakerNavEvents
import app.navigation.NavHostBuilder
import com.bumptech.glide.AppTheme
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity

class IcebreakerContent(private val activity: InitIcebreakerActivity, private val index: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when(index) {
            0 -> {
                // Nothing to redraw when the inputs are unchanged
                if ((changed and 11) == 2) {
                    // This check is reached only when changed and 11 equals 2: changed = 2 reaches
                    // it, while changed = 3 gives 3, so the body runs even if the composer is
                    // skipping.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val onBackPressDispatcher = activity.onBackPressedDispatcher
                // NavHostBuilder gets this wrapper rather than the dispatcher itself, so
                // destinations can trigger back navigation by calling a plain function.
                val backPressedLambda = BackPressedReference(onBackPressDispatcher)

                val navHost: @Composable () -> Unit = {
                    val navController = rememberNavController()
                    NavHost(navController, IcebreakerNavEvents.initNav.route, builder = NavHostBuilder(backPressedLambda, navController))
                }
                (navHost as (Composer, Int) -> Unit)(composer, 8)
            }
            else -> {
                // Nothing to redraw when the inputs are unchanged
                if ((changed and 11) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The key and the true flag are passed to composableLambda unchanged, and the
                // wrapped content is the index 0 branch of this same class.
                val content: ComposableLambda = composableLambda(composer, -1409569960, true, IcebreakerContent(activity, 0))
                val themed: @Composable () -> Unit = { AppTheme(content as @Composable () -> Unit) }
                (themed as (Composer, Int) -> Unit)(composer, 6)
            }
        }
    }
}
