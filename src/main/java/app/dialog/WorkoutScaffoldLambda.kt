/*
 * Composes a workout screen: it builds a base modifier, wraps three composable slots and hands
 * them to ScreenScaffolds.scaffold. The header slot shows the title, the actions slot is a kind 0
 * WorkoutDetailLambda, and the body slot is a WorkoutScreenLambda.
 */
package app.dialog

import composables.ComposableLambdas
import graphics.ColorFilterHolder
import kotlin.jvm.internal.Lambda
import app.ui.lambda.ComposeLambda
import runtime.ActiveComposer
import compose.runtime.Composer
import scaffolds.ScreenScaffolds
import ui.ModifierCompanion
import workouts.WorkoutScreenLambda

// --- anonymous lambdas / function objects ---

class WorkoutScaffoldLambda(
    val title: String,
    val titleCallback: () -> Unit,
    val workout: WorkoutListItem,
    val subtitle: String,
    val subtitleCallback: () -> Unit,
    val description: String?,
    val descriptionCallback: (() -> Unit)?,
    val detail: String?,
    val detailCallback: (() -> Unit)?,
    val extraTitle: String?,
    val extraDescription: String?
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, flags: Any?) {
        composer as Composer
        // Skips the whole scaffold when the masked flags equal 2 and the composer can skip.
        if (((flags as Number).toInt() and 0xB) == 2 && (composer as ActiveComposer).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.a_2.f(
                ModifierCompanion.instance,
                kotlin.jvm.internal.k_2.y(2131100462, composer),
                ColorFilterHolder.shape
            ).then(androidx.compose.foundation.layout.d_2.c)
            val subLabel = title
            val callback = titleCallback
            val headerSlot = ComposableLambdas.composableLambda(composer, -1819099923, ComposeLambda(subLabel, 19, callback))
            // Uses the second constructor, so kind is 0. The subtitle drives the header button,
            // description and its callback drive the detail button, and detail and its callback
            // drive the description button.
            val actionsSlot = ComposableLambdas.composableLambda(
                composer, -142076596,
                WorkoutDetailLambda(
                    workout, subtitle, subtitleCallback, description, descriptionCallback, detail, detailCallback
                )
            )
            val extraTitle = extraTitle
            val extraDescription = extraDescription
            val bodySlot = ComposableLambdas.composableLambda(
                composer, 226085954,
                WorkoutScreenLambda(extraTitle, extraDescription, workout, 2)
            )
            // Only the modifier, the header, actions and body slots, and the composer carry values
            // here; the remaining parameters get null or zero, and the last two integers are
            // passed as given.
            ScreenScaffolds.scaffold(
                modifier, headerSlot, actionsSlot, null, null, 0, 0L, 0L, null, bodySlot, composer, 805306800, 504
            )
        }
    }
}
