/*
 * Builds one of four Jetpack Compose screen bodies from the fields held by a single three-argument
 * function object, and `kind` picks which one. `invoke` draws kind 2 (a titled tag grid) itself
 * and sends every other kind to `drawPaddedContent`, which switches on `kind` again.
 * `drawPaddedContent` has three bodies: kind 0 (a column with a back bar, a loading state and a
 * text form), kind 1 (a white full-size container) and the rest (a settings column with a slider,
 * a checkbox section and a loading overlay). The four untyped fields are cast to different types
 * in each body.
 */
package app.state2

import G.E3_2
import G.r2_2
import G.s4_2
import L.f0_2
import N.O0_2
import N.h0_2
import N.o1_2
import N.q_2
import R9.F_2
import R9.u0_2
import Yf.v_2
import android.content.Context
import com.zalnerix.common.entities.api.workout.tags.TagList
import dg.G_2
import e5.E1_2
import f0.J_2
import androidx.compose.ui.graphics.Color
import app.workout.ui2.Q_2
import p6.V_2
import app.ui.lambdas2.X_2
import app.ui.lambdas2.e0_2
import app.ui.lambdas2.g0_2
import app.ui.lambdas2.r_2
import app.ui.lambdas2.w_2
import app.workout4.i2_2
import app.workout4.j2_2
import app.workout4.o2_2

/**
 * The types of `callback`, `state`, `dependency` and `payload` depend on `kind`, and each body
 * casts them, so a mismatched pairing fails with ClassCastException only when that body runs. For
 * example, kind 2 expects `callback` to be a TagList and `state` to be a Map. The two colors are
 * passed on to child calls as Long values.
 */
class SettingsContentLambda(
    val callback: Any?,
    val primaryColor: Long,
    val secondaryColor: Long,
    val state: Any?,
    val dependency: Any?,
    val payload: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Always builds kind 1 and passes each argument to the matching field, so this is the form the
     * kind 1 body needs: an Rf.a_2 callback, two h0_2 states and a List payload.
     */
    constructor(
        callback: Rf.a_2,
        dependency: h0_2,
        state: h0_2,
        primaryColor: Long,
        secondaryColor: Long,
        payload: List<*>
    ) : this(callback, primaryColor, secondaryColor, state, dependency, payload, 1)

    /**
     * `p0` is used only by the padded bodies, where it is cast to X_2. `p1` must be an N.m_2 and
     * `p2` a Number, and kind 2 ignores `p0` entirely.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (kind) {
            // Kinds 0 and 1 and the default arm make the same call, because `drawPaddedContent`
            // reads `kind` again to choose the body.
            0 -> drawPaddedContent(p0 as X_2, p1 as N.m_2, (p2 as Number).toInt())
            1 -> drawPaddedContent(p0 as X_2, p1 as N.m_2, (p2 as Number).toInt())
            2 -> {
                val composer = p1 as N.m_2
                val changed = (p2 as Number).toInt()
                // Skip check for the tag grid, which takes no padding input. For example, changed
                // = 16 gives 16 and 0x51 = 16, so the body returns early if B() is true. Changed =
                // 17 gives 17, which is not 16, so the grid is always drawn.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val title = com.bumptech.glide.d_2.w0(2131953509, composer)
                val titleStyle = e6.a_2.A0(composer)
                val modifier = Z.m_2.b
                val horizontalPadding = 16f
                // The title is inset 16 at the start and 32 at the top, with no end or bottom
                // inset.
                s4_2.b(
                    title, androidx.compose.foundation.layout.a_2.s(modifier, horizontalPadding, 32f, 0.0f, 0.0f, 12),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532
                )
                // Drawn between the title and the grid, inset 16 on both sides and 8 at the top.
                Lg.f_2.J(
                    androidx.compose.foundation.layout.a_2.s(modifier, horizontalPadding, 8f, horizontalPadding, 0.0f, 8),
                    0, 0.0f, composer, 6, 6
                )
                // The grid fills the full width, is 200 tall and has padding 16 on every side.
                val gridModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 200f
                    ), horizontalPadding
                )
                // These four casts happen after the title is emitted, so a wrong field type fails
                // partway through drawing.
                val tags = callback as TagList
                val selection = state as Map<*, *>
                val selectedState = dependency as h0_2
                // The same tags, colors, selection map and selected state are handed both to this
                // content and to the click-aware content below, so both read the same selection.
                val tagContent = G_2.l(
                    composer, -531957058,
                    f_2(tags, primaryColor, secondaryColor, selection, selectedState)
                )
                val onTagClick = payload as Rf.c_2
                // Only the second content block receives `onTagClick`, cast from `payload`.
                d5.x_2.f(
                    gridModifier, 7, tagContent,
                    G_2.l(composer, 1841279256, V7.a_2(tags, selection, primaryColor, secondaryColor, onTagClick, 6)),
                    composer, 3510, 0
                )
                return
            }
            else -> drawPaddedContent(p0 as X_2, p1 as N.m_2, (p2 as Number).toInt())
        }
    }

    /**
     * Draws the padded bodies. The skip check at the start of each arm folds in whether
     * `paddingValues` has changed, and all arms share the alignment, box scope, shape and base
     * modifier read first.
     */
    fun drawPaddedContent(paddingValues: X_2, composer: N.m_2, changed: Int) {
        // These are read before the branch so that every body and every nested layout uses the
        // same objects.
        val horizontalAlignment = Z.a_2.K
        val centerAlignment = Z.a_2.C
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxAlignment = Z.a_2.y
        val backgroundShape = J_2.a
        val modifier = Z.m_2.b
        when (kind) {
            // Kind 0 roles: `callback` is the back action, `state` holds an ic.a_2 value,
            // `dependency` holds the text and `payload` is passed to the field and button
            // handlers.
            0 -> {
                // Skip recomposition when the padding is unchanged and the composer allows it
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as q_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The column is inset by the caller's padding values.
                val contentModifier = androidx.compose.foundation.layout.a_2.n(modifier, paddingValues)
                val onBack = callback as Rf.a_2
                val uiState = state as o1_2
                val textState = dependency as h0_2
                val viewModel = payload as ic.b_2
                val composerImpl = composer as q_2
                // Every nested layout in this method repeats one sequence: two V calls, read P and
                // p(), build the content, Y, then o(nodeFactory) or k0(), then set the policy, the
                // local map and, when needed, the key. Keep the steps in this order when adding a
                // layout.
                composerImpl.V(-483455358)
                val columnPolicy = w_2.a(w.l_2.c, horizontalAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = u0.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.j(contentModifier)
                // Computed once and reused by every nested layout below. When false, G_2.s() runs
                // and the call ends with NullPointerException before any node is emitted.
                val hasValidApplier = composerImpl.a is N.e_2
                if (!hasValidApplier) {
                    G_2.s()
                    throw NullPointerException()
                }
                composerImpl.Y()
                // O_3 decides between o(nodeFactory) and k0(), and the same flag also forces the
                // key write at the next check.
                if (composerImpl.O_3) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = u0.l_2.f
                v_2.d1(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = u0.l_2.e
                v_2.d1(composerImpl, localMap, setLocalMap)
                val setCompoundKey = u0.l_2.i
                // The key is written when O_3 is set or when K() differs from the key read at the
                // start, so an unchanged key is not written again.
                if (composerImpl.O_3 || composerImpl.K() != compoundKey) {
                    n8.a_2.x(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                // The content lambda from the modifier runs after the node setup, with
                // `composerImpl` wrapped in O0_2.
                columnContent.invoke(O0_2(composerImpl), composerImpl, 0)
                composerImpl.V(2058660585)
                // The back bar is the only place where `onBack` is used.
                i5.j_2.X(u0_2(null, true, onBack, false, null, null, null, null, 249), 0.0f, null, composerImpl, 8, 6)
                val title = com.bumptech.glide.d_2.w0(2131953253, composerImpl)
                val subtitle = com.bumptech.glide.d_2.w0(2131952356, composerImpl)
                com.bumptech.glide.e_2.h(F_2(title, subtitle), composerImpl, 0)
                // `a` of the current ic.a_2 picks the branch. `b` of the same value is used later
                // as the field's error flag and in the button rule.
                val isLoading = (uiState.value as ic.a_2).a
                if (isLoading) {
                    composerImpl.V(1751453531)
                    // The loading box fills the size left after the padding values are applied.
                    val boxModifier = androidx.compose.foundation.layout.a_2.n(modifier, paddingValues)
                        .k(androidx.compose.foundation.layout.d_2.c)
                    composerImpl.V(733328855)
                    val boxPolicy = r_2.c(boxAlignment, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val boxKey = composerImpl.P
                    val boxLocalMap = composerImpl.p()
                    val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                    if (!hasValidApplier) {
                        G_2.s()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    if (composerImpl.O_3) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    v_2.d1(composerImpl, boxPolicy, setMeasurePolicy)
                    v_2.d1(composerImpl, boxLocalMap, setLocalMap)
                    if (composerImpl.O_3 || composerImpl.K() != boxKey) {
                        n8.a_2.x(boxKey, composerImpl, boxKey, setCompoundKey)
                    }
                    n8.a_2.z(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    // Called with size 28 and `primaryColor`, and centered in the box through
                    // `boxScope.a` with the center alignment.
                    r2_2.b(0.0f, 0, 0, 28, primaryColor, 0L, composerImpl, boxScope.a(modifier, centerAlignment))
                    n8.a_2.A(composerImpl, false, true, false, false)
                    composerImpl.t(false)
                } else {
                    // Each branch starts with its own V key and ends with t(false), so keep that
                    // pairing when editing either branch.
                    composerImpl.V(1751881486)
                    val description = com.bumptech.glide.d_2.w0(2131953256, composerImpl)
                    val horizontalPadding = 16f
                    val topPadding = 24f
                    // Each block in the form is inset 16 on both sides and 24 at the top.
                    s4_2.b(
                        description,
                        androidx.compose.foundation.layout.a_2.s(modifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        e6.a_2.B0(composerImpl), composerImpl, 48, 0, 65532
                    )
                    // The field shows the current text and takes `b` of the current ic.a_2 as its
                    // error flag. Its change handler d_2 gets the view model and both states, so
                    // edits can update the text state and the ui state.
                    b5.c_2.s(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.a_2.s(modifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8),
                            1.0f
                        ),
                        textState.value as String, false, 0, false,
                        (uiState.value as ic.a_2).b, false, d_2(viewModel, textState, uiState, 1),
                        G_2.l(composerImpl, -192762930, P0.c_2(uiState, 4)), null, null, null, null, null, 0, composerImpl,
                        100663302, 0, 32348
                    )
                    val buttonModifier = androidx.compose.foundation.layout.a_2.s(modifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8)
                    val buttonText = com.bumptech.glide.d_2.w0(2131951744, composerImpl)
                    // Enabled only for non-blank input without an error
                    val enabled = !ag.j_2.E1(textState.value as String) && !(uiState.value as ic.a_2).b
                    // The submit handler gets the view model and the text state.
                    val onSubmit = e_2(viewModel, textState, 1)
                    com.bumptech.glide.e_2.e(384, 0, primaryColor, secondaryColor, composerImpl, buttonModifier, buttonText, onSubmit, enabled)
                    // Adds 150 of empty height after the button.
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifier, 150f), composerImpl)
                    composerImpl.t(false)
                }
                // Closes the outer column after whichever branch ran.
                n8.a_2.A(composerImpl, false, true, false, false)
                return
            }
            // Kind 1 draws no layout of its own and hands all of its fields to qc.b_2, which
            // becomes the content of P4.a_2.h.
            1 -> {
                // Example of the skip check: changed = 16 with g returning false gives 16 or 2 =
                // 18, and 18 and 0x5b = 18, so the body may return early. If g returns true the
                // value is 20, and 20 and 0x5b = 16, so the body is drawn. Changed = 0 never
                // skips, because the value is then 2 or 4.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as q_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Padding is applied before the full-size modifier, and both come before the white
                // background with `backgroundShape`.
                val contentModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.n(modifier, paddingValues)
                        .k(androidx.compose.foundation.layout.d_2.c),
                    Color.White, backgroundShape
                )
                val onBack = callback as Rf.a_2
                val firstState = dependency as h0_2
                val secondState = state as h0_2
                val items = payload as List<*>
                // The two colors, the list and both states go only to the content lambda.
                P4.a_2.h(
                    contentModifier, null, null, false, null, null, null, false,
                    qc.b_2(onBack, firstState, secondState, primaryColor, secondaryColor, items),
                    composer, 0, 254
                )
                return
            }
            else -> {
                // Default body: `callback` is an o2_2, `state` holds a j2_2, `dependency` is a
                // Context and `payload` holds an i2_2 that controls the overlay.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as q_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // A resource color fills the area inside the padding, and the full-size modifier
                // is added after the background.
                val backgroundModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.n(modifier, paddingValues),
                    kotlin.jvm.internal.k_2.y(2131100462, composer), backgroundShape
                )
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val screenModifier = backgroundModifier.k(fillMaxSize)
                val viewModel = callback as o2_2
                val uiState = state as o1_2
                val context = dependency as Context
                val composerImpl = composer as q_2
                composerImpl.V(-483455358)
                val verticalArrangement = w.l_2.c
                val columnPolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = u0.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.j(screenModifier)
                val hasValidApplier = composerImpl.a is N.e_2
                if (!hasValidApplier) {
                    G_2.s()
                    throw NullPointerException()
                }
                composerImpl.Y()
                if (composerImpl.O_3) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = u0.l_2.f
                v_2.d1(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = u0.l_2.e
                v_2.d1(composerImpl, localMap, setLocalMap)
                val setCompoundKey = u0.l_2.i
                if (composerImpl.O_3 || composerImpl.K() != compoundKey) {
                    n8.a_2.x(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                n8.a_2.z(composerImpl, columnContent, composerImpl, 0, 2058660585)
                val title = com.bumptech.glide.d_2.w0(2131952417, composerImpl)
                val titleStyle = e6.a_2.Q(composerImpl)
                val horizontalPadding = 16f
                val titleModifier = androidx.compose.foundation.layout.a_2.q(modifier, horizontalPadding, 0.0f, 2)
                val topPadding = 24f
                // The title is inset 16 on both sides by `titleModifier` and 24 at the top.
                f0_2.a(
                    title, androidx.compose.foundation.layout.a_2.s(titleModifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65532
                )
                val cardWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val cornerRadius = 5f
                // Clipped and bordered with the same 5f shape, and padded 16 on every side, before
                // the card's column is set up.
                val cardModifier = androidx.compose.foundation.a_2.g(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.ui.draw.a_2.b(cardWidth, C.h_2.a(cornerRadius)), horizontalPadding
                    ),
                    1f, kotlin.jvm.internal.k_2.y(2131099866, composerImpl), C.h_2.a(cornerRadius)
                )
                // Bordered card with the slider
                composerImpl.V(-483455358)
                val cardPolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val cardKey = composerImpl.P
                val cardLocalMap = composerImpl.p()
                val cardContent = androidx.compose.ui.layout.a_2.j(cardModifier)
                if (!hasValidApplier) {
                    G_2.s()
                    throw NullPointerException()
                }
                composerImpl.Y()
                if (composerImpl.O_3) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                v_2.d1(composerImpl, cardPolicy, setMeasurePolicy)
                v_2.d1(composerImpl, cardLocalMap, setLocalMap)
                if (composerImpl.O_3 || composerImpl.K() != cardKey) {
                    n8.a_2.x(cardKey, composerImpl, cardKey, setCompoundKey)
                }
                n8.a_2.z(composerImpl, cardContent, composerImpl, 0, 2058660585)
                val cardTitle = com.bumptech.glide.d_2.w0(2131953239, composerImpl)
                val cardTitleStyle = e6.a_2.A0(composerImpl)
                f0_2.a(
                    cardTitle,
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.a_2.q(modifier, horizontalPadding, 0.0f, 2),
                        0.0f, topPadding, 0.0f, 0.0f, 13
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, cardTitleStyle, composerImpl, 48, 0, 65532
                )
                // A 70 tall slider area, padded 8 and 16 on its two axes.
                val sliderModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.d(modifier, 70f), 8f, horizontalPadding
                )
                // The slider shows `a` of the current j2_2. Its change handler is te.c_2 with
                // selector 0, while the checkbox and the text field use selectors 1 and 2 with the
                // same view model.
                val sliderValue = (uiState.value as j2_2).a
                val onSliderChange = te.c_2(0, viewModel)
                i5.j_2.V(sliderModifier, sliderValue, primaryColor, onSliderChange, composerImpl, 6, 0)
                n8.a_2.A(composerImpl, false, true, false, false)
                // Adds 24 of vertical space between the card and the checkbox row.
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifier, topPadding), composerImpl)
                val rowModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), horizontalPadding, 0.0f, 2
                )
                val rowAlignment = Z.a_2.I
                // Row with the checkbox and its label
                composerImpl.V(693286680)
                // A row with w.l_2.a arrangement and the alignment `Z.a_2.I`, instead of the
                // column policy used above.
                val rowPolicy = e0_2.a(w.l_2.a, rowAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val rowKey = composerImpl.P
                val rowLocalMap = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                if (!hasValidApplier) {
                    G_2.s()
                    throw NullPointerException()
                }
                composerImpl.Y()
                if (composerImpl.O_3) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                v_2.d1(composerImpl, rowPolicy, setMeasurePolicy)
                v_2.d1(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.O_3 || composerImpl.K() != rowKey) {
                    n8.a_2.x(rowKey, composerImpl, rowKey, setCompoundKey)
                }
                n8.a_2.z(composerImpl, rowContent, composerImpl, 0, 2058660585)
                val rowScope = g0_2.a
                // The checked state is `b` of the current j2_2, and changes go to te.c_2 with
                // selector 1. Both color arguments are `primaryColor`.
                E3_2.a(
                    (uiState.value as j2_2).b, te.c_2(1, viewModel), null, false, null,
                    V_2.N0(primaryColor, primaryColor, 0.0f, composerImpl, 1020), composerImpl, 0, 28
                )
                val checkboxLabel = com.bumptech.glide.d_2.w0(2131953333, composerImpl)
                val checkboxLabelStyle = e6.a_2.p(composerImpl)
                f0_2.a(
                    checkboxLabel, androidx.compose.foundation.layout.a_2.q(modifier, horizontalPadding, 0.0f, 2),
                    0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, checkboxLabelStyle, composerImpl, 48, 0, 65532
                )
                // A weight-1 spacer, so the optional control after it sits at the row's far end.
                androidx.compose.foundation.layout.a_2.c(w.f0_2.a(rowScope, modifier, 1.0f), composerImpl)
                composerImpl.V(1340437671)
                // The row control and the field section below both depend on the same `b` flag, so
                // turning the checkbox off hides both.
                if ((uiState.value as j2_2).b) {
                    L4.a_2.e(
                        se.j_2(viewModel, 2, uiState), null, false, null, null,
                        G_2.l(composerImpl, -1717179910, ea.h_2(2, primaryColor, uiState)), composerImpl, 196608, 30
                    )
                }
                n8.a_2.A(composerImpl, false, false, true, false)
                composerImpl.t(false)
                composerImpl.V(-79606113)
                if ((uiState.value as j2_2).b) {
                    val storedText = (uiState.value as j2_2).c
                    // A null `c` is shown as an empty string, so the field never gets null.
                    val fieldText = storedText ?: ""
                    val onTextChange = te.c_2(2, viewModel)
                    b5.c_2.s(
                        androidx.compose.foundation.layout.a_2.s(
                            androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), horizontalPadding, 0.0f, 2
                            ),
                            0.0f, topPadding, 0.0f, 0.0f, 13
                        ),
                        fieldText, false, 0, false, false, false, onTextChange,
                        te.b_2.a, null, null, null, null, null, 0, composerImpl, 100663302, 0, 32380
                    )
                    // Shows `e` of the current j2_2 and gets a Q_2 handler built from the view
                    // model and the Context.
                    E1_2.w(
                        androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                        (uiState.value as j2_2).e, Q_2(viewModel, 3, context), primaryColor, secondaryColor, composerImpl, 70, 0
                    )
                }
                n8.a_2.A(composerImpl, false, false, true, false)
                composerImpl.t(false)
                // Full-screen overlay with a progress indicator while loading
                if (((payload as o1_2).value as i2_2).a) {
                    // Full size with the same resource color as the screen background. It is drawn
                    // after the settings column, so it covers them while shown.
                    val overlayModifier = androidx.compose.foundation.a_2.f(
                        fillMaxSize, kotlin.jvm.internal.k_2.y(2131100462, composerImpl), backgroundShape
                    )
                    composerImpl.V(733328855)
                    val boxPolicy = r_2.c(boxAlignment, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val boxKey = composerImpl.P
                    val boxLocalMap = composerImpl.p()
                    val boxContent = androidx.compose.ui.layout.a_2.j(overlayModifier)
                    if (!hasValidApplier) {
                        G_2.s()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    if (composerImpl.O_3) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    v_2.d1(composerImpl, boxPolicy, setMeasurePolicy)
                    v_2.d1(composerImpl, boxLocalMap, setLocalMap)
                    if (composerImpl.O_3 || composerImpl.K() != boxKey) {
                        n8.a_2.x(boxKey, composerImpl, boxKey, setCompoundKey)
                    }
                    n8.a_2.z(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    // Centered in the overlay box and given `primaryColor`.
                    E1_2.e(boxScope.a(modifier, centerAlignment), primaryColor, composerImpl, 0, 0)
                    n8.a_2.A(composerImpl, false, true, false, false)
                }
                return
            }
        }
    }
}
