/*
 * Renders the nav-details services screen in Compose, choosing by kind. Kind 0 draws the exercise
 * route. Any other kind is an outer wrapper: it hands a kind-0 instance of this class, wrapped by
 * dg.G_2.l, to com.bumptech.glide.e_2.d. invoke adapts the two-argument function call to render by
 * casting the composer and the change flags.
 */
package app.services.ui

import androidx.compose.runtime.Composer
import androidx.navigation.Navigator
import app.routes.ExerciseRoute
import app.ui.dispatch.DispatchLambda
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity

class NavDetailsServicesContent(
    @JvmField val activity: NavDetailsServicesActivity,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any {
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the masked change bits equal 2 and the composer is skipping. For
                // example, changed = 2 gives 2 and 0xb = 2, so a skipping composer jumps to the
                // group end, while changed = 0 always renders.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // The view model's current value must be an ExerciseBankState, or this cast
                    // throws during composition.
                    val value = activity.viewModel.value as ExerciseBankState
                    ExerciseRoute(
                        com.bumptech.glide.c_2.Q0(emptyArray<Navigator<*>>(), composer),
                        value,
                        DispatchLambda(27, activity),
                        composer,
                        ExerciseBankState.default shl 3 or 8,
                    )
                    return
                }
                composer.skipToGroupEnd()
            }
            else -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    com.bumptech.glide.e_2.d(
                        dg.G_2.l(composer, 459585609, NavDetailsServicesContent(activity, 0)),
                        composer,
                        6,
                    )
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
