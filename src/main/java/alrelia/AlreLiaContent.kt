/*
 * Supplies the composable content for VirtualClassesActivity as a two-argument Compose lambda
 * whose branch is chosen by kind. Kind 0 shows a NavHost built from ActivityGraphLambda. Any other
 * kind wraps a fresh kind-0 instance in a ComposableLambda and renders it inside AppTheme, so the
 * themed path always ends in the navigation host.
 */
package alrelia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.bumptech.glide.AppTheme
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import kotlin.jvm.internal.Lambda
import navgraph.ActivityGraphLambda

class AlreLiaContent(
    val activity: VirtualClassesActivity,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) { renderContent(composer, changed) }

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The group is skipped only when the changed flags masked with 0xb equal 2 and the
                // composer reports it can skip; any other flag value renders the branch again.
                if ((changed and 0xb) != 0x2 || !composer.skipping) {
                    val navHost: @Composable () -> Unit = { NavHost(rememberNavController(), ActivityGraphLambda.START, builder = ActivityGraphLambda(8, activity)) }
                    (navHost as (Composer, Int) -> Unit)(composer, 8)
                } else composer.skipToGroupEnd()
            }
            else -> {
                if ((changed and 0xb) != 0x2 || !composer.skipping) {
                    // The ComposableLambda is created with tracking enabled around a new kind-0
                    // instance, so the theme's content re-enters the NavHost branch.
                    val content: ComposableLambda = composableLambda(composer, 2016495470, true, AlreLiaContent(activity, 0))
                    val themed: @Composable () -> Unit = { AppTheme(content as @Composable () -> Unit) }
                    (themed as (Composer, Int) -> Unit)(composer, 6)
                } else composer.skipToGroupEnd()
            }
        }
    }
}
