/*
 * Renders one of six Compose screens or screen parts from a single Function2<Composer, Int, Unit>,
 * chosen by the kind code that each public constructor fixes. Every public constructor packs its
 * arguments into the same four untyped slots (stateValue, onAction, onChange, extra). render casts
 * those slots back according to kind, so a slot means something different for each kind. invoke
 * forwards straight to render, which first runs the skip check. It then emits one of these: a
 * scaffolded list screen, a settings button, a photo editor with a loading overlay, a two-button
 * row, a text input screen or a workout action screen.
 */
package app.screens3

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import app.observers.MultiActionLambda
import app.bars.BottomBarContent
import app.bars.TopBarContent
import app.buttons.AlertDialogComposable
import app.components.CentersComposables
import app.compose.ComposableLambdas
import app.context.ContextActionLambda
import app.workout.ui2.PhotoAction
import app.functions.PhotoFunctionReference
import app.helpers.LayoutHelpers
import app.images.ButtonComposables
import app.screen.actions.ActionLambda
import app.layout.BoxLayouts
import app.layout.DefaultRowScope
import app.layout.RowLayouts
import app.layout.RowScopeModifiers
import app.material.Scaffolds
import app.photo.PhotoState
import app.photo.PhotoUiState
import app.photo.PhotoViewModel
import app.auth.viewmodel.AbstractCustomSettingsViewModel
import app.auth.viewmodel.TermsAndConditionsState
import app.theme.AppTheme
import app.ui.UiFunctions
import app.viewmodel.ScreenViewModel
import app.workout4.CenterUiState
import app.workout4.WorkoutDetailViewModel2

/**
 * Holds the kind code, two colors and four slots typed Any?. Because the slots carry no type, a
 * value put in the wrong slot fails only when render casts it, with a ClassCastException during
 * composition. The constructor is private, so only the six kind-specific constructors below can
 * pick a kind, which keeps kind within 0 to 5.
 */
class CentersContentLambda private constructor(
    val kind: Int,
    val primaryColor: Long,
    val contentColor: Long,
    val stateValue: Any?,
    val onAction: Any?,
    val onChange: Any?,
    val extra: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 1, settings button: the state goes to stateValue, settings to onAction, the change
     * callback to onChange and the selection state to extra.
     */
    constructor(
        primaryColor: Long,
        contentColor: Long,
        state: MutableState<*>,
        settings: TermsAndConditionsState,
        onChange: Function1<*, Unit>,
        selection: MutableState<*>
    ) : this(1, primaryColor, contentColor, state, settings, onChange, selection)

    /**
     * Kind 5, workout action screen: state goes to stateValue, onBack to onAction, the view model
     * to onChange and the Context to extra. render has no explicit case for 5 and reaches it
     * through its else branch.
     */
    constructor(
        onBack: Function0<Unit>,
        primaryColor: Long,
        contentColor: Long,
        state: MutableState<*>,
        viewModel: WorkoutDetailViewModel2,
        context: Context
    ) : this(5, primaryColor, contentColor, state, onBack, viewModel, context)

    /**
     * Kind 2, photo editor: the view model goes to stateValue, onBack to onAction, the photo state
     * to onChange and the loading state to extra.
     */
    constructor(
        onBack: Function0<Unit>,
        viewModel: PhotoViewModel,
        primaryColor: Long,
        contentColor: Long,
        photoState: MutableState<*>,
        loadingState: MutableState<*>
    ) : this(2, primaryColor, contentColor, viewModel, onBack, photoState, loadingState)

    /**
     * Kind 4, text input: the text goes to stateValue, onBack to onAction, onTextChange to
     * onChange and onConfirm to extra.
     */
    constructor(
        text: String,
        primaryColor: Long,
        contentColor: Long,
        onTextChange: Function1<*, Unit>,
        onBack: Function0<Unit>,
        onConfirm: Function0<Unit>
    ) : this(4, primaryColor, contentColor, text, onBack, onTextChange, onConfirm)

    /**
     * Kind 3, confirm and reset buttons: the parameter order differs from the slot order. initial
     * lands in stateValue, onConfirm in onAction, onReset in onChange and selected in extra.
     */
    constructor(
        selected: List<*>,
        primaryColor: Long,
        onConfirm: Function0<Unit>,
        initial: List<*>,
        contentColor: Long,
        onReset: Function0<Unit>
    ) : this(3, primaryColor, contentColor, initial, onConfirm, onReset, selected)

    /**
     * Kind 0, scaffolded list screen: the view model goes to stateValue, onBack to onAction,
     * onSelect to onChange and items to extra.
     */
    constructor(
        viewModel: ScreenViewModel,
        onBack: Function0<Unit>,
        primaryColor: Long,
        contentColor: Long,
        onSelect: Function1<*, Unit>,
        items: List<*>
    ) : this(0, primaryColor, contentColor, viewModel, onBack, onSelect, items)

    /**
     * Entry point Compose calls when this object is used as content; p2 is the changed bitmask
     * that render tests.
     */
    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }

    /**
     * Each branch starts with the same skip test. If the changed bits under mask 0xb equal 2 and
     * the composer is skipping, skipToGroupEnd keeps the previous output and the method returns.
     * For example, changed = 2 skips while skipping, but changed = 3 masks to 3 and recomposes.
     * The locals declared before the when are shared by several branches: TopStart for both Box
     * branches, the zero handed to startContent, and the bare Modifier that chains start from.
     */
    fun render(composer: Composer, changed: Int) {
        val topStart = Alignment.TopStart
        val zero: Int? = 0
        val rectangleShape = RectangleShape
        val baseModifier: Modifier = Modifier
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) { composer.skipToGroupEnd(); return }
                val viewModel = stateValue as ScreenViewModel
                val uiState = com.bumptech.glide.d_2.y(viewModel.uiState, composer)
                // Remembered slot: on first composition rememberedValue returns Composer.Empty, so
                // a value is built from an empty string and stored. Later recompositions get the
                // same instance back, so typed text survives recomposition. The replaceable group
                // keeps this slot at a fixed position.
                composer.startReplaceableGroup(1296640959)
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty) {
                    remembered = com.bumptech.glide.d_2.b0("", structuralEqualityPolicy<String>())
                    composer.updateRememberedValue(remembered)
                }
                val textState = remembered as MutableState<*>
                composer.endReplaceableGroup()
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c,
                    kotlin.jvm.internal.k_2.y(2131100462, composer),
                    rectangleShape
                )
                val onBack = onAction as Function0<Unit>
                // The top bar receives only onBack. The bottom bar receives both colors, the ui
                // state and onSelect, so a selection made there goes out through the onChange
                // slot.
                val topBar = ComposableLambdas.composableLambda(composer, 1140759246, TopBarContent(onBack, 4))
                val onSelect = onChange as Function1<*, Unit>
                val bottomBar = ComposableLambdas.composableLambda(
                    composer,
                    797875437,
                    BottomBarContent(primaryColor, contentColor, uiState, onSelect, 2)
                )
                val items = extra as List<*>
                // The body receives the remembered text state, the view model, items, the ui state
                // and primaryColor. This lambda owns the text state and the body only receives it.
                Scaffolds.ScreenScaffold(
                    modifier, topBar, bottomBar, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(
                        composer,
                        -716094109,
                        CentersScreenBody(textState, viewModel, items, uiState, primaryColor)
                    ),
                    composer, 805306800, 504
                )
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) { composer.skipToGroupEnd(); return }
                val modifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.s(baseModifier, 0.0f, 0.0f, 0.0f, 32f, 7),
                    16f,
                    0.0f,
                    2
                )
                val s = com.bumptech.glide.d_2.w0(2131951703, composer)
                // isEnabled is read from the object held in the state on each render, so every
                // recomposition passes the current flag.
                val g1 = ((stateValue as State<*>).value as AbstractCustomSettingsViewModel).isEnabled
                val settings = onAction as TermsAndConditionsState
                val onSelect = onChange as Function1<*, Unit>
                val selection = extra as MutableState<*>
                // The click action bundles settings, the change callback and the selection state,
                // with 19 as its kind argument.
                val onClick = ActionLambda(settings, onSelect, selection, 19)
                com.bumptech.glide.e_2.e(384, 0, primaryColor, contentColor, composer, modifier, s, onClick, g1)
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) { composer.skipToGroupEnd(); return }
                val onBack = onAction as Function0<Unit>
                val photoState = onChange as State<*>
                // Text, validity and photo URI are all read from the PhotoUiState in the onChange
                // slot, so all three come from one value per render.
                val text = (photoState.value as PhotoUiState).text
                val viewModel = stateValue as PhotoViewModel
                // PhotoAction codes 0 and 1 are both bound to the same view model and go where
                // PhotoEditScreen takes its text-change and save callbacks.
                val onTextChange = PhotoAction(0, viewModel)
                val isValid = (photoState.value as PhotoUiState).isValid
                val onSave = PhotoAction(1, viewModel)
                val photoUri = (photoState.value as PhotoUiState).photoUri
                // changeUri is passed as a reference bound to the view model, carrying arity 2,
                // the method name and its JVM signature. That signature takes an actions value and
                // an android.net.Uri and returns void.
                val changeUri = PhotoFunctionReference(
                    2, viewModel, PhotoViewModel::class.java, "changeUri",
                    "changeUri(Lcom/zalnerix/commonfunctions/composable/components/PhotoActions;Landroid/net/Uri;)V",
                    0
                )
                val onDismiss = MultiActionLambda(15, viewModel)
                UiFunctions.PhotoEditScreen(
                    onBack, text, onTextChange, isValid, onSave, photoUri, changeUri,
                    primaryColor, contentColor, onDismiss, composer, 262144
                )
                // The Box with the indicator is emitted after the editor and only while the extra
                // slot's PhotoState reports isLoading. Once isLoading turns false, neither the Box
                // nor the indicator is emitted.
                if (((extra as State<*>).value as PhotoState).isLoading) {
                    val modifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.c,
                        kotlin.jvm.internal.k_2.y(2131100462, composer),
                        rectangleShape
                    )
                    // Box layout: create or reuse the node, then emit the loading overlay
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = BoxLayouts.rememberMeasurePolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and local map are read before the node is created or reused so
                    // they can be written into it below.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materialized = androidx.compose.ui.layout.a_2.j(modifier)
                    // An applier of the wrong type stops composition here with an exception,
                    // before any node is created.
                    if (composer.applier !is Applier<*>) {
                        ComposableLambdas.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // inserting is true the first time this spot is composed, so a new node is
                    // built from ComposeUiNode.Constructor; otherwise the node from the previous
                    // pass is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and composition local map are written to the node on
                    // every pass; setNodeValue receives the setter to apply.
                    UiFunctions.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    UiFunctions.setNodeValue(composer, localMap, ComposeUiNode.SetCompositionLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    LayoutHelpers.startContent(composer, materialized, composer, zero, 2058660585)
                    CentersComposables.LoadingIndicator(
                        androidx.compose.foundation.layout.b_2.a.a(baseModifier, Alignment.Center),
                        primaryColor,
                        composer,
                        0,
                        0
                    )
                    // The two replaceable groups and the reusable node opened above have no end
                    // call in this branch other than this one, so it must stay the last step.
                    LayoutHelpers.endLayout(composer, false, true, false, false)
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) { composer.skipToGroupEnd(); return }
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                    kotlin.jvm.internal.k_2.y(2131099861, composer),
                    rectangleShape
                )
                // selected comes from extra and initial from stateValue; the checks below compare
                // them as collections.
                val selected: Collection<*> = extra as List<*>
                val onConfirm = onAction as Function0<Unit>
                val initial: Collection<*> = stateValue as List<*>
                val onReset = onChange as Function0<Unit>
                // Row layout: create or reuse the node, then emit the two buttons
                composer.startReplaceableGroup(693286680)
                // Children are placed from the start edge and aligned to the top.
                val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = androidx.compose.ui.layout.a_2.j(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposableLambdas.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UiFunctions.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                UiFunctions.setNodeValue(composer, localMap, ComposeUiNode.SetCompositionLocalMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                LayoutHelpers.startContent(composer, materialized, composer, zero, 2058660585)
                val rowScope = DefaultRowScope.instance
                // Both buttons get weight 1 in the row, so they split its width evenly.
                val weighted = RowScopeModifiers.weight(rowScope, baseModifier, 1.0f)
                val largePadding = 16f
                val smallPadding = 8f
                val confirmModifier = androidx.compose.foundation.layout.a_2.s(
                    weighted, 0.0f, largePadding, smallPadding, largePadding, 1
                )
                val confirmText = com.bumptech.glide.d_2.w0(2131952678, composer)
                // Confirm is enabled as soon as anything is selected; an empty selection disables
                // it.
                val hasSelection = !selected.isEmpty()
                val color = primaryColor
                AlertDialogComposable.ActionButton(confirmModifier, confirmText, hasSelection, null, color, onConfirm, composer, 0, 8)
                val resetModifier = androidx.compose.foundation.layout.a_2.s(
                    RowScopeModifiers.weight(rowScope, baseModifier, 1.0f), 0.0f, 0.0f, smallPadding, 0.0f, 11
                )
                // Reset is enabled only when the selection differs from the initial list and the
                // initial list is not empty. With initial [A, B]: selected [A] enables it, and
                // selected [A, B] disables it. Since List equality compares elements in order,
                // selected [B, A] also enables it. An empty initial list disables it whatever is
                // selected.
                val canReset = selected != initial && !initial.isEmpty()
                val resetText = com.bumptech.glide.d_2.w0(2131951701, composer)
                // The reset button reuses the string resource that kind 5 uses for its action
                // button.
                ButtonComposables.SecondaryButton(0, 4, color, contentColor, composer, resetModifier, null, resetText, onReset, canReset)
                LayoutHelpers.endLayout(composer, false, true, false, false)
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) { composer.skipToGroupEnd(); return }
                // All four values come straight from the slots and are passed unchanged to
                // TextInputScreen, with no remembered state here.
                val text = stateValue as String
                val onTextChange = onChange as Function1<*, Unit>
                val onBack = onAction as Function0<Unit>
                val onConfirm = extra as Function0<Unit>
                AppTheme.TextInputScreen(null, text, primaryColor, contentColor, onTextChange, onBack, onConfirm, null, composer, 0, 129)
            }
            else -> {
                // This else branch serves kind 5, the only kind without its own case.
                if ((changed and 0xb) == 2 && composer.skipping) { composer.skipToGroupEnd(); return }
                val modifier = androidx.compose.foundation.a_2.f(
                    baseModifier,
                    kotlin.jvm.internal.k_2.y(2131099862, composer),
                    rectangleShape
                )
                val onBack = onAction as Function0<Unit>
                // uiState stays a State and is read on each access, so the enabled check below
                // sees its current value.
                val uiState = stateValue as State<*>
                val viewModel = onChange as WorkoutDetailViewModel2
                val context = extra as Context
                // Box layout: create or reuse the node, then emit the screen
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayouts.rememberMeasurePolicy(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = androidx.compose.ui.layout.a_2.j(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposableLambdas.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UiFunctions.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                UiFunctions.setNodeValue(composer, localMap, ComposeUiNode.SetCompositionLocalMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                LayoutHelpers.startContent(composer, materialized, composer, zero, 2058660585)
                val title = com.bumptech.glide.d_2.w0(2131953427, composer)
                val buttonText = com.bumptech.glide.d_2.w0(2131951701, composer)
                // The button is enabled when there is at least one item and, if text is required,
                // the text is neither null nor blank. Examples: itemCount 0 gives false whatever
                // the text. itemCount 3 with requiresText true and text "  " gives false, and with
                // text "x" gives true. itemCount 3 with requiresText false gives true even with
                // null text.
                val enabled: Boolean
                if ((uiState.value as CenterUiState).itemCount > 0) {
                    if ((uiState.value as CenterUiState).requiresText) {
                        val text = (uiState.value as CenterUiState).text
                        if (text == null || text.isBlank()) {
                            enabled = false
                        } else {
                            enabled = true
                        }
                    } else {
                        enabled = true
                    }
                } else {
                    enabled = false
                }
                // Confirm builds a ContextActionLambda from the view model, code 1 and the Context
                // in the extra slot.
                val onConfirm = ContextActionLambda(viewModel, 1, context)
                CentersComposables.ActionScreen(
                    null, title, false, null, onBack, buttonText, null, enabled,
                    primaryColor, contentColor, onConfirm, false, composer, 0, 0, 2125
                )
                LayoutHelpers.endLayout(composer, false, true, false, false)
            }
        }
    }
}
