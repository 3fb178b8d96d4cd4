/*
 * Composes an action button and a text label inside the layout scope held by provider, reading the
 * label text and both colors from Ref holders on each run. When the changed bits report no change
 * and the composer is skipping, the body is skipped. Otherwise refs are created and the button is
 * placed with TOP_START. The text is then constrained through a LinkedConstraintBlock that is
 * built on the button's ref and remembered across recompositions.
 */
package app.compose.ui

import app.home.compose.TextKt
import app.home.compose.WorkoutFilterUiState
import app.notifications.sync.ProgressViewModel
import app.ui.callbacks2.ScrollHolderState
import app.ui.chatcategories.ActionCallback
import app.ui.lambda.ComposeLambda
import compose.runtime.ComposerDefaults
import compose.runtime.ComposerImpl
import compose.runtime.Composer
import compose.runtime.MutableState
import compose.runtime.State
import constraints.LinkedConstraintBlock
import content.ButtonContent
import kotlin.jvm.internal.Ref
import theme.AppTheme
import ui.Modifier
import androidx.compose.foundation.layout.a_2

public class LabeledTextSection(
    private val provider: ScrollHolderState,
    icon: Function0<*>?,
    private val labelColor: Ref.LongRef,
    private val labelText: Ref.ObjectRef<String>,
    headlineMedium: MutableState<*>,
    private val model: ProgressViewModel,
    private val onClickCallback: Ref.ObjectRef<*>,
    private val iconColor: Ref.LongRef,
) : Function2<Composer, Int, Unit> {

    private val headlineMedium: State<*> = headlineMedium

    /**
     * The skip test holds only when (changed and 0xb) equals 2. For example, changed = 2 gives 2
     * xor 2 = 0 and skips if the composer allows it, while changed = 3 gives 3 xor 2 = 1 and
     * recomposes.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: skip this group.
        if (((changed and 0xb) xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val scope = this.provider
            // reset runs before createRefs on every pass that is not skipped.
            scope.reset()
            val localComposer = composer as ComposerImpl
            // This group is opened here and closed by the final end(false), so the two must stay
            // paired.
            localComposer.startReplaceableGroup(211334337)
            val refs = scope.createRefs()
            val topStartRef = refs.component1()
            val textRef = refs.component2()
            // element is read at each run, so a value stored into the Ref shows up on the next
            // recomposition.
            val buttonColor = labelColor.element
            val modifier = Modifier.Empty
            val buttonModifier = ScrollHolderState.constrainAs(
                a_2.s(modifier, 0.0f, 40f, 0.0f, 0.0f, 13),
                topStartRef,
                ConstraintBlock.TOP_START
            )
            val onClick = ActionCallback(headlineMedium, 16, model)
            WorkoutFilterUiState.ActionButton(
                onClick,
                buttonModifier,
                null,
                null,
                buttonColor,
                0L,
                null,
                ComposeLambda.composableLambda(localComposer, 1449441852, ButtonContent(onClickCallback, 24, iconColor)),
                localComposer,
                12582912,
                108
            )

            val text = labelText.element
            val textStyle = AppTheme.textStyle(localComposer)
            val textModifier = a_2.s(modifier, 0.0f, 16f, 0.0f, 24f, 5)
            // Text constraints depend on the button reference and are remembered per reference.
            localComposer.startReplaceableGroup(1530867543)
            val refChanged = localComposer.changed(topStartRef)
            var rememberedConstraints = localComposer.rememberedValue()
            // The constraint block is rebuilt only when topStartRef differs from the last
            // composition, or when nothing has been stored yet, as on the first run.
            if (refChanged || rememberedConstraints == ComposerDefaults.Empty) {
                rememberedConstraints = LinkedConstraintBlock(topStartRef, 7)
                localComposer.updateRememberedValue(rememberedConstraints)
            }
            val textConstraints = rememberedConstraints as Function1<*, *>
            // Closes the group opened just before the remember step and must come before Text is
            // emitted.
            localComposer.end(false)
            TextKt.Text(
                text,
                ScrollHolderState.constrainAs(textModifier, textRef, textConstraints),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                localComposer,
                0,
                0,
                65532
            )
            localComposer.end(false)
        }
    }
}
