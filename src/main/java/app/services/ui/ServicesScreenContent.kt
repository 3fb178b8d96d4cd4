/*
 * Renders the services screen in Compose. Kind 0 draws the themed navigation host. Any other kind
 * wraps a kind-0 instance into a ComposableLambda and passes it to com.bumptech.glide.AppTheme.
 * Colors come from the activity's view model, read as SettingsRepository. The callbacks passed
 * down hold the activity, so user actions reach it.
 */
package app.services.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.home2.ResultCallbackDispatcher
import app.session2.SettingsRepository
import app.workout.ui6.AppTheme
import app.ui.dispatch.DispatchLambda
import com.zalnerix.services.ui.activities.ServicesActivity

class ServicesScreenContent(
    @JvmField val activity: ServicesActivity,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any {
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The group end is skipped only when changed and 0xb equals 2 and the composer is
                // skipping; any other flag value renders.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // rememberNavController keeps the same controller across recompositions, so
                    // navigation state survives redraws.
                    val navController = (@Composable { rememberNavController() } as (Composer, Int) -> NavHostController)(composer, 0)
                    // The static value is read but not used
                    val flag = ServicesActivity.DEFAULT_FLAG
                    AppTheme(
                        navController,
                        (activity.viewModel.value as SettingsRepository).style.primary(composer),
                        (activity.viewModel.value as SettingsRepository).style.secondary(composer),
                        ResultCallbackDispatcher(17, activity),
                        DispatchLambda(28, activity),
                        composer,
                        8,
                    )
                    return
                }
                composer.skipToGroupEnd()
            }
            else -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // composableLambda ties the lambda to this call site and key, so the same
                    // instance is reused across recompositions. The true argument marks it as
                    // tracked.
                    val content: ComposableLambda = composableLambda(composer, -1452768889, true, ServicesScreenContent(activity, 0))
                    val themed: @Composable () -> Unit = { com.bumptech.glide.AppTheme(content as @Composable () -> Unit) }
                    (themed as (Composer, Int) -> Unit)(composer, 6)
                    return
                }
                composer.skipToGroupEnd()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        this.render(
            p1 as Composer,
            (p2 as Number).toInt()
        )
        return Unit
    }
}
