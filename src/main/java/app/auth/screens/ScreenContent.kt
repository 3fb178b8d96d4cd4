/*
 * Draws one of two screen bodies as a three-argument composable lambda, chosen by kind. Kind 0
 * shows only a title bar whose back and next actions are NavigationAction instances over the
 * stored controller. Kind 1 uses the composer's low-level group and node calls to build an outer
 * column. That column holds a header with top bar and titles, a tinted icon, a message and a
 * centred column of three buttons, all wired to the stored event callback. Groups and nodes must
 * open and close in exactly this order, because the composer matches slots by position.
 */
package app.auth.screens

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.HorizontalAlignElement
import buttons.ButtonComposables
import graphics.BlendColorFilter
import graphics.BlendFilters
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import layouts.Arrangements
import layouts.ColumnLayout
import layouts.PaddingSpec
import material.TextComposables
import navigation.NavController
import node.UiNodeCallbacks
import remember.RememberHelpers
import compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.NodeApplier
import runtime.SlotComposer
import runtime.UpdaterScope
import support.ComposeSupport
import text.TextAlignment
import toolbar.ExerciseBankViewModel
import typography.TextStyles
import ui.Alignments
import ui.EmptyModifier
import updates.NodeUpdater
import widgets.HeaderTexts
import widgets.ToolbarConfig

/**
 * state holds a NavController for kind 0 and an event callback for kind 1. invoke casts it by
 * kind, so it must come from the matching constructor.
 */
class ScreenContent private constructor(
    @JvmField val kind: Int,
    @JvmField val color: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val state: Any
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    constructor(color: Long, backgroundColor: Long, navController: NavController) :
        this(0, color, backgroundColor, navController)

    /**
     * Selects kind 1. onEvent receives the events raised by the back arrow and by the three
     * buttons.
     */
    constructor(color: Long, onEvent: (Any?) -> Unit, backgroundColor: Long) :
        this(1, color, backgroundColor, onEvent)

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                val navController = state as NavController
                // When the back action runs, kind 1 pops the controller's back stack.
                val backAction = NavigationAction(navController, 1)
                val nextAction = NavigationAction(navController, 2)
                ExerciseBankViewModel.Title(null, color, backgroundColor, backAction, nextAction, p2, 0, 1)
                return
            }
            else -> {
                // For kind 1 the first argument must be a PaddingSpec, or this cast throws.
                val paddingValues = p1 as PaddingSpec
                val composer = p2
                val flags = p3
                // Skips recomposition when the padding is unchanged and the composer allows it.
                if (((if ((flags and 0xe) == 0) flags or (if ((composer as SlotComposer).changed(paddingValues)) 4 else 2) else flags) and 0x5b) == 18) {
                    val skipping = composer as SlotComposer
                    // Skipping also needs the composer to report that it is skipping; otherwise
                    // the whole body runs again.
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val modifier = EmptyModifier.instance
                val scrollModifier = androidx.compose.foundation.a_2.r(
                    androidx.compose.foundation.layout.a_2.n(modifier, paddingValues),
                    androidx.compose.foundation.a_2.p(composer)
                )
                val onEvent = state as (Any?) -> Unit
                val impl = composer as SlotComposer

                // Outer scrollable column.
                impl.startGroup(-483455358)
                val top = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnLayout.columnPolicy(top, start, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val nodeFactory = UiNodeCallbacks.factory
                val content = androidx.compose.ui.layout.a_2.j(scrollModifier)
                // This check runs once and is reused for all three layout nodes; without a
                // NodeApplier, the support call is made before each node.
                val hasApplier = impl.applier is NodeApplier
                if (!hasApplier) {
                    ComposeSupport.invalidApplier()
                }
                impl.startReusableNode()
                // On first composition a fresh node is built from the factory; on later passes the
                // node already at this slot is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setPolicy = UiNodeCallbacks.setMeasurePolicy
                // NodeUpdater.set pairs each value with its node setter, so the measure policy and
                // locals reach the node built or reused above.
                NodeUpdater.set(impl, columnPolicy, setPolicy)
                val setLocals = UiNodeCallbacks.setLocals
                NodeUpdater.set(impl, locals, setLocals)
                val setKeyHash = UiNodeCallbacks.setKeyHash
                // The key hash is written only when inserting or when the stored slot differs,
                // which avoids redundant updates on stable recompositions.
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.materialize(0, content, UpdaterScope(impl), impl, 2058660585)

                // Header column with the top bar and titles.
                val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                impl.startGroup(-483455358)
                val headerPolicy = ColumnLayout.columnPolicy(top, start, impl)
                impl.startGroup(-1323940314)
                val headerKeyHash = impl.compoundKeyHash
                val headerLocals = impl.currentLocals()
                val headerContent = androidx.compose.ui.layout.a_2.j(fullWidth)
                if (!hasApplier) {
                    ComposeSupport.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, headerPolicy, setPolicy)
                NodeUpdater.set(impl, headerLocals, setLocals)
                if (impl.inserting || impl.nextSlot() != headerKeyHash) {
                    ComposeHelpers.updateKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
                }
                ComposeHelpers.materialize(0, headerContent, UpdaterScope(impl), impl, 2058660585)
                impl.startGroup(-1821880922)
                // The back callback is rebuilt only if onEvent changed or the slot is still empty,
                // as on first composition. Otherwise the cached lambda is reused, so TopBar gets
                // the same instance.
                val backChanged = impl.changed(onEvent)
                val backCached = impl.nextSlot()
                val empty = ComposerDefaults.empty
                // Code 18 goes to rememberEvent with onEvent; the three buttons below pass 19, 20
                // and 21 with the same callback.
                val onBack = (if (backChanged || backCached === empty) RememberHelpers.rememberEvent(18, onEvent, impl) else backCached) as () -> Unit
                impl.endGroup(false)
                ExerciseBankViewModel.TopBar(ToolbarConfig(null, false, null, true, onBack, null, null, null, 231), 0.0f, null, impl, 8, 6)
                val title = com.bumptech.glide.d_2.w0(2131953335, impl)
                val subtitle = com.bumptech.glide.d_2.w0(2131952762, impl)
                com.bumptech.glide.e_2.h(HeaderTexts(title, subtitle), impl, 0)
                // These four calls close the header column in reverse order of opening, and the
                // true argument ends its node. A missing or extra call shifts every later slot.
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifier, 37f), impl)

                // Tinted icon, centred horizontally.
                val iconSize = androidx.compose.foundation.layout.d_2.j(modifier, 45f)
                val centerHorizontally = Alignments.centerHorizontally
                val iconModifier = iconSize.then(HorizontalAlignElement(centerHorizontally))
                val painter = ComposeSupport.loadPainter(2131231078, impl)
                val sdk = Build.VERSION.SDK_INT
                val tint = this.color
                val filter: ColorFilter
                // On API 29 and up the filter comes from BlendFilters.api29; older versions build
                // a PorterDuffColorFilter from the converted colour and mode.
                if (sdk >= 29) {
                    filter = BlendFilters.api29.create(tint, 5)
                } else {
                    val argb = androidx.compose.ui.graphics.a_2.t(tint)
                    val mode = androidx.compose.ui.graphics.a_2.v(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                // Both paths use the same tint and mode code 5, so BlendColorFilter holds the same
                // tint and mode whichever platform filter was built.
                androidx.compose.foundation.a_2.c(painter, null, iconModifier, null, null, 0.0f, BlendColorFilter(tint, 5, filter), impl, 56, 56)

                val message = com.bumptech.glide.d_2.w0(2131952763, impl)
                val messageWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val padding = 16f
                val messageModifier = androidx.compose.foundation.layout.a_2.s(messageWidth, padding, 27f, padding, 0.0f, 8)
                val textStyle = TextStyles.bodyStyle(impl)
                TextComposables.text(message, messageModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, impl,
                    0, 0, 65020)

                // Column with the three action buttons.
                val fillMax = androidx.compose.foundation.layout.d_2.c
                val center = Arrangements.center
                // Unlike the top-aligned outer and header columns, this column uses the centre
                // arrangement.
                impl.startGroup(-483455358)
                val buttonsPolicy = ColumnLayout.columnPolicy(center, start, impl)
                impl.startGroup(-1323940314)
                val buttonsKeyHash = impl.compoundKeyHash
                val buttonsLocals = impl.currentLocals()
                val buttonsContent = androidx.compose.ui.layout.a_2.j(fillMax)
                if (!hasApplier) {
                    ComposeSupport.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, buttonsPolicy, setPolicy)
                NodeUpdater.set(impl, buttonsLocals, setLocals)
                if (impl.inserting || impl.nextSlot() != buttonsKeyHash) {
                    ComposeHelpers.updateKeyHash(buttonsKeyHash, impl, buttonsKeyHash, setKeyHash)
                }
                ComposeHelpers.materialize(0, buttonsContent, UpdaterScope(impl), impl, 2058660585)

                val firstLabel = com.bumptech.glide.d_2.w0(2131951700, impl)
                val firstModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    padding, padding, padding, 0.0f, 8)
                impl.startGroup(-1821827137)
                // This uses the same remember pattern as the back callback, each inside its own
                // group, so the three buttons' cached lambdas never share a slot.
                val firstChanged = impl.changed(onEvent)
                val firstCached = impl.nextSlot()
                val onFirst = (if (firstChanged || firstCached === empty) RememberHelpers.rememberEvent(19, onEvent, impl) else firstCached) as () -> Unit
                impl.endGroup(false)
                // Only the first button also receives backgroundColor; the second and third get
                // just the tint.
                com.bumptech.glide.e_2.e(48, 0, tint, backgroundColor, impl, firstModifier, firstLabel, onFirst, true)

                val secondLabel = com.bumptech.glide.d_2.w0(2131951699, impl)
                val secondModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    padding, padding, padding, 0.0f, 8)
                impl.startGroup(-1821808314)
                val secondChanged = impl.changed(onEvent)
                val secondCached = impl.nextSlot()
                val onSecond = (if (secondChanged || secondCached === empty) RememberHelpers.rememberEvent(20, onEvent, impl) else secondCached) as () -> Unit
                impl.endGroup(false)
                com.bumptech.glide.e_2.n(48, 0, tint, impl, secondModifier, secondLabel, onSecond, true)

                val thirdModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    padding, padding, padding, 0.0f, 8)
                val thirdLabel = com.bumptech.glide.d_2.w0(2131951732, impl)
                impl.startGroup(-1821791326)
                val thirdChanged = impl.changed(onEvent)
                val thirdCached = impl.nextSlot()
                val onThird = (if (thirdChanged || thirdCached === empty) RememberHelpers.rememberEvent(21, onEvent, impl) else thirdCached) as () -> Unit
                impl.endGroup(false)
                ButtonComposables.secondaryButton(48, 0, tint, impl, thirdModifier, thirdLabel, onThird, true)

                // The first closeLayout ends the buttons column and the second ends the outer
                // column, balancing the two node openings still pending.
                ComposeHelpers.closeLayout(impl, false, true, false, false)
                ComposeHelpers.closeLayout(impl, false, true, false, false)
            }
        }
    }
}
