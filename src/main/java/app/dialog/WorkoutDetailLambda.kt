/*
 * Builds a two-argument function object whose behaviour is chosen by kind. Kind 0, made by the
 * second constructor, emits a column inside the composer. The column holds a header button with
 * the workout's label and primary action, then an optional detail button and an optional
 * description button. Any other kind, made by the first constructor, takes an intensity (1) or
 * effort (other values) selection and a sub-label, stores the selection in state, and passes the
 * matching filter option to WorkoutSelectionLambda. All fields are Any?, so each branch casts them
 * back and needs the constructor whose types match its kind.
 */
package app.dialog

import buttons.ButtonBindingAdapter
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import composables.ComposableLambdas
import filters.FilterChoiceLambda
import graphics.ColorFilterHolder
import app.nav.args.NavArgsHelpers
import kotlin.jvm.internal.Lambda
import app.ui.lambdas2.Arrangement
import app.ui.lambdas2.BoxMeasurePolicies
import node.UiNodeCallbacks
import options.WorkoutFilterOptions
import runtime.ActiveComposer
import compose.runtime.Composer
import runtime.ComposerUpdater
import compose.runtime.MutableState
import runtime.NodeApplier
import app.home.compose.WorkoutSelectionLambda
import ui.Alignment
import ui.ModifierCompanion
import updaters.NodeUpdater

// --- anonymous lambdas / function objects ---

@Suppress("UNCHECKED_CAST")
class WorkoutDetailLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Chooses the branch in invoke: 0 draws the column, 1 handles an intensity choice, and any
     * other value handles an effort choice.
     */
    val kind: Int
    /**
     * Holds the WorkoutListItem for kind 0, or the MutableState that receives the selection for
     * the other kinds.
     */
    val state: Any?
    val label: String
    /**
     * Holds the detail text for kind 0, or the enum handed on to FilterChoiceLambda for the other
     * kinds.
     */
    val value: Any?
    val extra: Any?
    val onDetail: Any?
    val onSecond: Any?
    val onThird: Any?

    constructor(
        state: MutableState<*>,
        label: String,
        value: Enum<*>,
        extra: MutableState<*>,
        onDetail: MutableState<*>,
        onSecond: MutableState<*>,
        onThird: MutableState<*>,
        kind: Int
    ) : super(2) {
        // Every argument is stored as given, and the caller supplies kind, so this constructor
        // serves the selection branches.
        this.kind = kind
        this.state = state
        this.label = label
        this.value = value
        this.extra = extra
        this.onDetail = onDetail
        this.onSecond = onSecond
        this.onThird = onThird
    }

    /**
     * Fixes kind to 0, and the slots are crossed: value gets the detail text, onSecond the
     * intensity callback, extra the description text and onThird the effort callback.
     */
    constructor(
        workout: WorkoutListItem,
        label: String,
        onPrimary: () -> Unit,
        value: String?,
        onIntensity: (() -> Unit)?,
        extra: String?,
        onEffort: (() -> Unit)?
    ) : super(2) {
        kind = 0
        state = workout
        this.label = label
        onDetail = onPrimary
        this.value = value
        onSecond = onIntensity
        this.extra = extra
        onThird = onEffort
    }

    /**
     * For kind 0 the arguments are a composer and changed flags; for the other kinds they are the
     * selected enum and a sub-label.
     */
    override fun invoke(composer: Any?, flags: Any?) {
        when (kind) {
            0 -> {
                composer as Composer
                // When the masked flags equal 2 and the composer can skip, the whole group is
                // skipped and no nodes are emitted.
                if (((flags as Number).toInt() and 0xB) == 2) {
                    composer as ActiveComposer
                    if (composer.canSkip()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifierRoot = ModifierCompanion.instance
                val modifier = androidx.compose.foundation.a_2.f(
                    modifierRoot,
                    kotlin.jvm.internal.k_2.y(2131100462, composer),
                    ColorFilterHolder.shape
                )
                // These casts fail with ClassCastException if kind 0 is paired with the first
                // constructor, whose state is a MutableState.
                val workout = state as WorkoutListItem
                val primaryAction = onDetail as () -> Unit
                val detailBody = value as String?
                val detailAction = onSecond as (() -> Unit)?
                val describeBody = extra as String?
                val describeAction = onThird as (() -> Unit)?
                composer as ActiveComposer
                // Column layout: header action, then the optional detail and description actions
                composer.startGroup(-483455358)
                // Children stack from the top and are aligned to the start edge.
                val measurePolicy = BoxMeasurePolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.localMap()
                val factory = UiNodeCallbacks.factory
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                // A wrong applier is only reported, and node creation still goes ahead.
                if (composer.applier !is NodeApplier) {
                    ComposableLambdas.reportInvalidApplier()
                }
                // On first insertion a new node is built from the factory; on recomposition the
                // existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, UiNodeCallbacks.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, UiNodeCallbacks.setLocalMap)
                val setKeyHash = UiNodeCallbacks.setKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash causes no update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NavArgsHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NavArgsHelpers.startContent(0, content, ComposerUpdater(composer), composer, 2058660585)
                // The 24 spacing goes above the header and below the description button, and the
                // 16 padding is used for horizontal padding and the gap after the detail button.
                val spacing = 24f
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.d_2.d(modifierRoot, spacing), composer
                )
                val accentColor = kotlin.jvm.internal.k_2.y(workout.colorRes, composer)
                val backgroundColor = kotlin.jvm.internal.k_2.y(2131100462, composer)
                val padding = 16f
                // The header button is always drawn, using the workout's colorRes together with
                // the label and primaryAction.
                com.bumptech.glide.e_2.e(
                    432, 0, accentColor, backgroundColor, composer,
                    androidx.compose.foundation.layout.a_2.q(modifierRoot, padding, 0.0f, 2), label, primaryAction, true
                )
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.d_2.d(modifierRoot, spacing), composer
                )
                // Each optional button has its own group, so the group keys stay the same whether
                // or not it appears. For example, detailBody "x" with a null detailAction gives
                // neither the button nor its spacer.
                composer.startGroup(-1297633372)
                val accent = workout.colorRes
                if (detailBody != null && detailAction != null) {
                    com.bumptech.glide.e_2.n(
                        432, 0, kotlin.jvm.internal.k_2.y(accent, composer), composer,
                        androidx.compose.foundation.layout.a_2.q(modifierRoot, padding, 0.0f, 2),
                        detailBody, detailAction, true
                    )
                    androidx.compose.foundation.layout.a_2.c(
                        androidx.compose.foundation.layout.d_2.d(modifierRoot, padding), composer
                    )
                }
                composer.endGroup(false)
                composer.startGroup(-1297613700)
                if (describeBody != null && describeAction != null) {
                    ButtonBindingAdapter.actionButton(
                        432, 0, kotlin.jvm.internal.k_2.y(accent, composer), composer,
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.a_2.q(modifierRoot, padding, 0.0f, 2), 1.0f
                        ),
                        describeBody, describeAction, true
                    )
                    androidx.compose.foundation.layout.a_2.c(
                        androidx.compose.foundation.layout.d_2.d(modifierRoot, spacing), composer
                    )
                }
                composer.endGroup(false)
                // The two endGroup calls that follow close the groups opened at 105 and 103, in
                // reverse order, and must stay paired with those starts.
                NavArgsHelpers.spacerThenEnd(modifierRoot, 34, composer, false, true)
                composer.endGroup(false)
                composer.endGroup(false)
            }
            1 -> {
                val createState = composer as WorkoutIntensityType
                val subLabel = flags as String?
                // Store the chosen intensity and forward the matching filter option
                val stateHolder = state as MutableState<Any?>
                // An intensity is written even when it equals the current value, unlike the effort
                // branch.
                stateHolder.value = createState
                val detail = WorkoutFilterOptions.intensityOption(createState)
                // The new FilterChoiceLambda gets stateHolder as its sixth argument and kind 1, so
                // a later choice writes back to the same state.
                WorkoutSelectionLambda.invoke(
                    detail, subLabel,
                    FilterChoiceLambda(
                        label, value as WorkoutIntensityType, extra as MutableState<*>, onDetail as MutableState<*>,
                        onSecond as MutableState<*>, stateHolder, onThird as MutableState<*>, 1
                    )
                )
            }
            else -> {
                val createState = composer as WorkoutEffortType
                val subLabel = flags as String?
                // Store the chosen effort (only when it changed) and forward the matching filter option
                val stateHolder = state as MutableState<Any?>
                // An effort equal to the current value leaves the state untouched, which avoids a
                // needless write.
                if (stateHolder.value != createState) {
                    stateHolder.value = createState
                }
                val detail = WorkoutFilterOptions.effortOption(createState)
                // Same forwarding as the intensity branch, but with the effort option and kind 2.
                WorkoutSelectionLambda.invoke(
                    detail, subLabel,
                    FilterChoiceLambda(
                        label, value as WorkoutEffortType, extra as MutableState<*>, onDetail as MutableState<*>,
                        onSecond as MutableState<*>, stateHolder, onThird as MutableState<*>, 2
                    )
                )
            }
        }
    }
}
