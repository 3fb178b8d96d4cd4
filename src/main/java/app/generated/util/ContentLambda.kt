/*
 * Packs six unrelated composable content blocks into one three-argument function object. A
 * secondary constructor fixes `variant` and stores its six arguments in the captured slots. invoke
 * casts the incoming scope or padding, the Composer and the change-flag int, then dispatches on
 * that variant. Variants 0, 1 and 5 draw bottom-sheet content through renderSheet, variant 2 draws
 * a username and password form, variant 3 draws a list item and variant 4 draws ProgramScreen.
 * Every renderer reads the slots back by the position its constructor wrote them to, so a
 * constructor and its renderer must be changed together.
 */
package app.generated.util

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.detail.Action
import app.form.CredentialsFieldLabels
import app.form.CredentialsFormViewModel
import app.form.PasswordToggleLambda
import app.icebreaker.BaseIcebreakerViewModel
import app.icebreaker.CreateLink
import app.icebreaker.DismissDialogLambda
import app.icebreaker.IcebreakerEvent
import app.icebreaker.ShowDialog
import app.outline.ComposeOutlines
import app.outline.RememberOutlines
import program.ui.ProgramScreen
import app.program.ResourceProvider
import app.sheet.SheetContent
import app.sheet.WorkoutActionBottomSheet
import app.ui.DialogType
import app.ui.FormTextField
import app.ui.LinkTextButton
import app.ui.MessageDialog
import app.ui.TextStyles
import app.workout3.DefaultState
import app.workout3.ExerciseState
import app.workout.WorkoutActionState
import app.workout.WorkoutListAction
import app.workout.exerciseOptions
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * The six slots are untyped Any?, so a slot that holds the wrong kind of object only fails with a
 * ClassCastException when invoke runs; the arity 3 given to Lambda matches the Function3
 * interface.
 */
class ContentLambda private constructor(
    val variant: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Variant 1 keeps parameter order in the slots: state, scope, sheetState, viewModel,
     * onCloseSheet, resultState, which renderSheet's branch 1 reads back.
     */
    constructor(state: MutableState<*>, coroutineScope: CoroutineScope, sheetState: G.a2_2, viewModel: BaseIcebreakerViewModel, onCloseSheet: Function1<*, *>, resultState: MutableState<*>) :
        this(1, state, coroutineScope, sheetState, viewModel, onCloseSheet, resultState)

    /**
     * Variant 0 puts selectedState in captured3 and handler in captured5, the reverse of their
     * parameter order, because renderSheet's branch 0 reads them from those slots.
     */
    constructor(state: MutableState<*>, coroutineScope: CoroutineScope, sheetState: G.a2_2, onCloseSheet: Function1<*, *>, handler: Rf.e_2, selectedState: MutableState<*>) :
        this(0, state, coroutineScope, sheetState, selectedState, onCloseSheet, handler)

    /**
     * Variant 5 has no branch of its own: invoke and renderSheet both reach it through else, with
     * onEdit in captured3 and onDelete in captured5.
     */
    constructor(state: MutableState<*>, coroutineScope: CoroutineScope, onEdit: Function0<*>, onDelete: Function0<*>, sheetState: G.a2_2, onCloseSheet: Function1<*, *>) :
        this(5, state, coroutineScope, sheetState, onEdit, onCloseSheet, onDelete)

    /**
     * Variant 2 stores username, onLinkClick, passwordVisible, password, onSubmit and viewModel in
     * slots 0 to 5, the positions renderPaddedContent reads them from.
     */
    constructor(onLinkClick: Function0<*>, usernameState: MutableState<*>, passwordState: MutableState<*>, passwordVisible: MutableState<*>, viewModel: CredentialsFormViewModel, onSubmit: Function1<*, *>) :
        this(2, usernameState, onLinkClick, passwordVisible, passwordState, onSubmit, viewModel)

    /**
     * Variant 4 swaps the middle actions, putting tertiaryAction in captured1 and secondaryAction
     * in captured3; invoke undoes the swap when it calls ProgramScreen.
     */
    constructor(primaryAction: Function0<*>, secondaryAction: Function0<*>, tertiaryAction: Function0<*>, label: String, context: Context, navController: K1.H) :
        this(4, primaryAction, tertiaryAction, label, secondaryAction, context, navController)

    /**
     * Variant 3 scatters the handlers over the slots, for example firstHandler into captured4 and
     * secondHandler into captured0; renderItem reads them back as first through sixth.
     */
    constructor(firstHandler: Function1<*, *>, secondHandler: Function1<*, *>, thirdHandler: Function1<*, *>, fourthHandler: Function1<*, *>, fifthHandler: Function1<*, *>, sixthHandler: Function1<*, *>) :
        this(3, secondHandler, fourthHandler, fifthHandler, thirdHandler, firstHandler, sixthHandler)

    /**
     * The third argument arrives boxed, so every branch casts it to Number and converts it to Int
     * before using it as change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> this.renderSheet(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            1 -> this.renderSheet(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            2 -> this.renderPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            3 -> this.renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            4 -> {
                // This branch runs no skip test of its own and passes 0 as ProgramScreen's own
                // flags, whatever p3 holds.
                p1 as K1.r_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Passing captured3 before captured1 puts secondaryAction ahead of tertiaryAction
                // again; a new ResourceProvider around the Context and a new NavControllerLambda
                // with variant 13 are built on each call.
                ProgramScreen(captured0 as Function0<*>, captured3 as Function0<*>, captured1 as Function0<*>, captured2 as String, ResourceProvider(captured4 as Context), NavControllerLambda(captured5 as K1.H, 13), null, composer, 0, 64)
            }
            else -> this.renderSheet(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        }
    }

    /**
     * Draws the credentials form as one column inside the caller's padding: a title, username and
     * password fields, a button whose action is SubmitLambda, and a link button.
     */
    private fun renderPaddedContent(padding: PaddingValues, composer: Composer, dirty: Int) {
        var changed = dirty
        // When the low three bits of dirty carry nothing for padding, composer.changed(padding)
        // fills them in: 4 if padding differs from the last composition, 2 if it is equal.
        if ((dirty and 0xe) == 0) {
            changed = dirty or (if (composer.changed(padding)) 4 else 2)
        }
        // Skips only when the masked flags equal exactly 18. Example: changed 18 (padding equal,
        // plus bit 16) while skipping returns at once. With 20 the mask gives 16, and with 19 (bit
        // 0 set) it gives 19, so both redraw.
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.n(Modifier, padding).then(androidx.compose.foundation.layout.d_2.c), kotlin.jvm.internal.k_2.y(2131100462, composer), RectangleShape)
        // Slots are read by position to match the variant 2 constructor, not in the order these
        // locals are declared.
        val onLinkClick = captured1 as Function0<*>
        val usernameState = captured0 as MutableState<String>
        val passwordState = captured3 as MutableState<String>
        val passwordVisible = captured2 as MutableState<Boolean>
        val viewModel = captured5 as CredentialsFormViewModel
        val onSubmit = captured4 as Function1<*, *>

        // Column layout node
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = w.w_2.a(w.l_2.c, Z.a_2.K, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.a_2.j(modifier)
        // The node setup below needs an applier of the expected type; invalidApplier is called
        // when the composer has none.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // On first composition a fresh layout node is created from ComposeUiNode.Constructor; on
        // recomposition the existing node is reused instead.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Yf.v_2.d1(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Yf.v_2.d1(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only while inserting or when the remembered value
        // differs from compoundKeyHash, which avoids a write on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.startContentWithUpdater(0, materializer, N.O0_2(composer), composer, 2058660585)

        val title = com.bumptech.glide.d_2.w0(2131952380, composer)
        // horizontalPadding also appears in the topPadding position for the password field; the
        // title, username field and button use 24 there, and the link uses 20.
        val horizontalPadding = 16f
        val topPadding = 24f
        L.f0_2.a(title, androidx.compose.foundation.layout.a_2.s(Modifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8), 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.title(composer), composer, 48, 0, 65532)

        val usernameModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f), horizontalPadding, topPadding, horizontalPadding, 0.0f, 8)
        val username = usernameState.value
        // Reads the remembered slot of this group. While it is still Composer.Empty, a setter
        // comes from RememberOutlines.stateSetter; otherwise the existing object is passed again,
        // so recomposition hands FormTextField the same callback.
        composer.startReplaceableGroup(-1610953315)
        val cachedUsernameSetter = composer.rememberedValue()
        val onUsernameChange = (if (cachedUsernameSetter === Composer.Empty) RememberOutlines.stateSetter(usernameState, 15, composer) else cachedUsernameSetter) as Function1<*, *>
        composer.endReplaceableGroup()
        FormTextField(usernameModifier, username, false, 0, false, false, false, onUsernameChange, CredentialsFieldLabels.usernameLabel, null, null, null, null, null, 0,
            composer, 113246214, 0, 32380)

        val passwordModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f), horizontalPadding, horizontalPadding, horizontalPadding, 0.0f, 8)
        val password = passwordState.value
        // Text is masked by PasswordVisualTransformation while passwordVisible is false and shown
        // as typed once it is true; each masked composition builds a new transformation instance.
        val visualTransformation: VisualTransformation = if (!passwordVisible.value) PasswordVisualTransformation() else VisualTransformation.None
        composer.startReplaceableGroup(-1610932547)
        val cachedPasswordSetter = composer.rememberedValue()
        // Same remembered-setter pattern as the username field, in its own group so the two cached
        // setters never share a slot.
        val onPasswordChange = (if (cachedPasswordSetter === Composer.Empty) RememberOutlines.stateSetter(passwordState, 16, composer) else cachedPasswordSetter) as Function1<*, *>
        composer.endReplaceableGroup()
        // The trailing argument carries PasswordToggleLambda, which holds the same passwordVisible
        // state that picks the masking above.
        FormTextField(passwordModifier, password, false, 0, false, false, false, onPasswordChange, CredentialsFieldLabels.passwordLabel,
            dg.G_2.l(composer, 2072684871, PasswordToggleLambda(passwordVisible, 0)), null, null, visualTransformation, null, 0, composer, 918552582, 0,
            27772)

        val buttonModifier = androidx.compose.foundation.layout.a_2.s(Modifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8)
        val buttonText = com.bumptech.glide.d_2.w0(2131951774, composer)
        // The button is enabled only when both fields have text
        val fieldsFilled = !ag.j_2.E1(usernameState.value) && !ag.j_2.E1(passwordState.value)
        // SubmitLambda receives the MutableState holders themselves, not the strings read above,
        // along with viewModel and onSubmit, and fieldsFilled is passed as the last argument.
        com.bumptech.glide.e_2.e(384, 0, kotlin.jvm.internal.k_2.y(2131099764, composer),
            kotlin.jvm.internal.k_2.y(2131100462, composer), composer, buttonModifier, buttonText, SubmitLambda(viewModel, onSubmit, usernameState, passwordState, 9), fieldsFilled)

        val linkModifier = androidx.compose.foundation.layout.a_2.s(Modifier, horizontalPadding, 20f, horizontalPadding, 0.0f, 8)
        val linkText = com.bumptech.glide.d_2.w0(2131952804, composer)
        LinkTextButton(432, 0, kotlin.jvm.internal.k_2.y(2131099764, composer), composer, linkModifier, linkText, onLinkClick, true)
        // The replaceable groups and reusable node started above have no matching end call
        // elsewhere in this method, so they rely on this call.
        ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
    }

    /**
     * Draws one list item by handing the six handlers on. Example: dirty 16 while skipping returns
     * at once, but dirty 17 masks to 17 because bit 0 is set, so it redraws.
     */
    private fun renderItem(item: LazyItemScope, composer: Composer, dirty: Int) {
        if ((dirty and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Reading slots 4, 0, 3, 1, 2, 5 restores firstHandler through sixthHandler in the order
        // the constructor received them.
        zf.e_2.r(captured4 as Function1<*, *>, captured0 as Function1<*, *>, captured3 as Function1<*, *>, captured1 as Function1<*, *>, captured2 as Function1<*, *>, captured5 as Function1<*, *>, null, composer, 0,
            64)
    }

    /**
     * Branch 0, branch 1 and else (variant 5) share the same skip test, modifier and Box node
     * setup; they differ only in the content placed inside and in how the slots are cast.
     */
    fun renderSheet(scope: ColumnScope, composer: Composer, dirty: Int) {
        when (variant) {
            0 -> {
                if ((dirty and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.a_2.f(Modifier,
                    f0.t_2.h, RectangleShape), 1.0f), 1, 1)
                // Held as read-only State because this branch only reads weighingType from the
                // current value.
                val state: State<WeightUnitData?> = captured0 as MutableState<WeightUnitData?>
                val coroutineScope = captured1 as CoroutineScope
                val sheetState = captured2 as G.a2_2
                val onCloseSheet = captured4 as Function1<*, *>
                val handler = captured5 as Rf.e_2
                val selectedState = captured3 as MutableState<*>

                // Box layout node
                composer.startReplaceableGroup(733328855)
                val measurePolicy = w.r_2.c(Z.a_2.y, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Yf.v_2.d1(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Yf.v_2.d1(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeOutlines.startContent(composer, materializer, composer, 0, 2058660585)

                // Deleting is offered only for weighing types 5, 7 and 8
                val enableDelete = state.value?.weighingType == 5 || state.value?.weighingType == 7 || state.value?.weighingType == 8
                val options = Gf.C_2.g1(arrayOf(Pair(Action.SHOW_DETAILS, true), Pair(Action.DELETE, enableDelete)))
                // The selection callback gets the scope, sheetState, onCloseSheet, handler and
                // both state holders, with variant 4.
                SheetContent(options, OptionSelectedLambda(coroutineScope, sheetState, onCloseSheet, handler, state, selectedState, 4), composer, 8)
                ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
            }
            1 -> {
                if ((dirty and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.a_2.f(Modifier,
                    f0.t_2.h, RectangleShape), 1.0f), 1, 1)
                val state = captured0 as MutableState<IcebreakerEvent?>
                val coroutineScope = captured1 as CoroutineScope
                val sheetState = captured2 as G.a2_2
                val viewModel = captured3 as BaseIcebreakerViewModel
                val onCloseSheet = captured4 as Function1<*, *>
                // Cast to read-only State here and passed on unchanged to ConfirmDialogLambda.
                val resultState = captured5 as State<*>

                // Box layout node
                composer.startReplaceableGroup(733328855)
                val measurePolicy = w.r_2.c(Z.a_2.y, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Yf.v_2.d1(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Yf.v_2.d1(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeOutlines.startContent(composer, materializer, composer, 0, 2058660585)

                // Each branch opens its own group, including an empty one for any other value or
                // null. Switching from one event to another therefore replaces the group rather
                // than reusing slots laid out for a different dialog.
                when (state.value) {
                    is ShowDialog -> {
                        composer.startReplaceableGroup(-2024443262)
                        MessageDialog(null, DialogType.INFO, com.bumptech.glide.d_2.w0(2131952613, composer),
                            com.bumptech.glide.d_2.w0(2131952612, composer), com.bumptech.glide.d_2.w0(2131951671, composer),
                            DismissDialogLambda(coroutineScope, sheetState, state), null, null, null, null, composer, 48, 961)
                        composer.endReplaceableGroup()
                    }
                    is CreateLink -> {
                        composer.startReplaceableGroup(-2023651646)
                        MessageDialog(null, DialogType.SUCCESS, com.bumptech.glide.d_2.w0(2131953396, composer),
                            com.bumptech.glide.d_2.w0(2131953397, composer), com.bumptech.glide.d_2.w0(2131951722, composer),
                            ConfirmDialogLambda(coroutineScope, viewModel, onCloseSheet, sheetState, state, resultState, 1), null, null, null, null, composer, 48, 961)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(-2022835726)
                        composer.endReplaceableGroup()
                    }
                }
                ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
            }
            else -> {
                if ((dirty and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.a_2.f(Modifier,
                    f0.t_2.h, RectangleShape), 1.0f), 1, 1)
                val state = captured0 as MutableState<WorkoutActionState?>
                val coroutineScope = captured1 as CoroutineScope
                val onEdit = captured3 as Function0<*>
                val onDelete = captured5 as Function0<*>
                val sheetState = captured2 as G.a2_2
                val onCloseSheet = captured4 as Function1<*, *>

                // Box layout node
                composer.startReplaceableGroup(733328855)
                val measurePolicy = w.r_2.c(Z.a_2.y, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Yf.v_2.d1(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Yf.v_2.d1(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeOutlines.startContent(composer, materializer, composer, 0, 2058660585)

                // DefaultState pairs EDIT_MY_WORKOUT and DELETE_MY_WORKOUT with true and routes
                // choices through onEdit and onDelete. ExerciseState uses exerciseOptions(false,
                // false) with onCloseSheet and the state holder instead. Any other value, null
                // included, draws nothing.
                when (state.value) {
                    is DefaultState -> {
                        composer.startReplaceableGroup(1740099299)
                        val options = Gf.C_2.g1(arrayOf(Pair(WorkoutListAction.EDIT_MY_WORKOUT, true), Pair(WorkoutListAction.DELETE_MY_WORKOUT, true)))
                        WorkoutActionBottomSheet(options, WorkoutOptionLambda(coroutineScope, onEdit, onDelete, sheetState, 22), composer, 8)
                        composer.endReplaceableGroup()
                    }
                    is ExerciseState -> {
                        composer.startReplaceableGroup(1741149300)
                        WorkoutActionBottomSheet(exerciseOptions(false, false), WorkoutOptionLambda(coroutineScope, onCloseSheet, sheetState, state, 23), composer, 8)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(1741916736)
                        composer.endReplaceableGroup()
                    }
                }
                ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
            }
        }
    }
}
