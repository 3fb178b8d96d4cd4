package icebreaker.ui

import com.bumptech.glide.c_2
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import lambdas.ComposableLambdas
import navigation.Navigator
import runtime.Composer
import compose.runtime.ComposerImpl

/**
 * Index 0 draws the screen body. Any other index wraps a new index-0 instance in a remembered
 * lambda and draws that.
 */
class IcebreakerContent(private val activity: InitIcebreakerActivity, private val index: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when(index) {
            0 -> {
                // Nothing to redraw when the inputs are unchanged
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    // Returns early only when the composer is actually skipping. Otherwise it
                    // falls through and draws again.
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The handler is rebuilt from this activity's dispatcher on every pass that is not
                // skipped.
                val onBackPressDispatcher = activity.onBackPressedDispatcher
                val backPressedLambda = BackPressedReference(onBackPressDispatcher)

                // Hands on the back-press handler built above, together with a fresh empty
                // Navigator array.
                c_2.o(
                    c_2.Q0(emptyArray<Navigator>(), composer),
                    backPressedLambda,
                    composer,
                    8
                )
            }
            else -> {
                // Nothing to redraw when the inputs are unchanged
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Reached for every index except 0, including negative ones.
                com.bumptech.glide.e_2.d(
                    ComposableLambdas.remember(
                        composer,
                        -1409569960,
                        IcebreakerContent(activity, 0)
                    ),
                    composer,
                    6
                )
            }
        }
    }
}
