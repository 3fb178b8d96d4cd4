/*
 * Draws the app placeholder as a composable lambda, with two shared instances kept in the
 * companion. Both kinds run the same skip check and the same Placeholder call.
 */
package app.state2

import androidx.compose.runtime.Composer
import components.AppComposables

/** Composable lambda that shows the app placeholder unless the composer can skip it. */
public class PlaceholderContentLambda(
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // If the flags masked with 0xb equal 2 and the composer reports skipping, the
                // group is skipped and nothing is emitted again. Otherwise the placeholder is
                // drawn with a null first argument.
                if ((p2 and 0xb) == 2) {
                    if (p1.skipping) {
                        p1.skipToGroupEnd()
                        return
                    }
                }
                AppComposables.Placeholder(null, p1, 0, 1)
            }
            else -> {
                if ((p2 and 0xb) == 2) {
                    if (p1.skipping) {
                        p1.skipToGroupEnd()
                        return
                    }
                }
                AppComposables.Placeholder(null, p1, 0, 1)
            }
        }
    }

    public companion object {
        public val PrimaryInstance: PlaceholderContentLambda = PlaceholderContentLambda(0)

        public val SecondaryInstance: PlaceholderContentLambda = PlaceholderContentLambda(1)
    }
}
