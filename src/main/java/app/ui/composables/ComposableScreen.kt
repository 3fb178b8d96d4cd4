/*
 * Bundles the arguments for one of six screen-level composables so that a single Function2 taking
 * a Composer and an Int can compose it later. The six are a Transition-driven animated visibility,
 * a scaffold layout, a form screen, an expandable header, a detail screen and a content screen.
 * Constructors set kind and spread their arguments over six untyped slots plus changed, and render
 * switches on kind, casts the slots back and calls the target. Kinds 1 and 3 first check whether
 * the composer may skip. Kind 3 drives ComposerImpl directly, creating or reusing a column, a row
 * and an inner row node and closing their groups in nesting order.
 */
package app.ui.composables

import app.animation.core.Transition
import app.detail.DetailUiState
import app.detail.params.DetailOptions
import app.forms.FormState
import app.home.compose.ComposeSupport
import app.home.compose.DimensionResources
import app.pages.Arrangements
import app.pages.ColumnLayout
import app.pages.ColumnScopeInstance
import app.pages.RowMeasurePolicies
import app.pages.RowScopeInstance
import app.pages.RowWeight
import app.screens.ScreenConfig
import app.ui.components.AppComposables
import app.compose.lambdas.Scaffold
import app.ui.compose2.ScaffoldSlots
import app.ui.graphics.ColorFilterHolder
import app.ui.lambdas.TextComposableLambda
import app.ui.layout.ComposeOutlines
import app.ui.material.IconElements
import app.ui.material.TextElements
import app.ui.modifier.Alignments
import app.ui.modifier.EmptyModifier
import app.ui.modifier.Modifier
import app.ui.node.ComposeUiNodeProps
import app.ui.theme.AppTheme
import app.ui.updater.ComposerUpdater
import app.util.Equality
import compose.runtime.Applier
import compose.runtime.BoxInstance
import compose.runtime.ComposeUtils
import compose.runtime.Composer
import compose.runtime.ComposerImpl
import compose.runtime.MutableState
import compose.runtime.State
import kotlin.jvm.internal.Lambda

class ComposableScreen : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * 0 transition visibility, 1 scaffold, 2 form screen, 3 expandable header, 4 detail screen,
     * any other value content screen.
     */
    @JvmField val kind: Int
    @JvmField val secondary: Any?
    @JvmField val primary: Any?
    @JvmField val tertiary: Any?
    @JvmField val quaternary: Any?
    @JvmField val quinary: Any?
    @JvmField val senary: Any?
    @JvmField val changed: Int

    constructor(
        changed: Int,
        first: Function2<*, *, *>?,
        second: Function3<*, *, *, *>?,
        third: Function2<*, *, *>?,
        fourth: Function2<*, *, *>?,
        slots: ScaffoldSlots?,
        fifth: Function2<*, *, *>?
    ) : super(2) {
        // Kind 1 keeps the ScaffoldSlots in secondary and the Function3 in quinary; render passes
        // them to Scaffold.layout in constructor order.
        kind = 1
        this.changed = changed
        primary = first
        quinary = second
        tertiary = third
        quaternary = fourth
        secondary = slots
        senary = fifth
    }

    constructor(
        state: DetailUiState?,
        options: DetailOptions?,
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        firstChange: Function1<*, *>?,
        secondChange: Function1<*, *>?,
        changed: Int
    ) : super(2) {
        // Kind 4 stores options in quaternary and the two change callbacks in tertiary and
        // quinary, the slots detailScreen reads them from.
        kind = 4
        primary = state
        quaternary = options
        secondary = firstAction
        senary = secondAction
        tertiary = firstChange
        quinary = secondChange
        this.changed = changed
    }

    constructor(
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        config: ScreenConfig?,
        onChange: Function1<*, *>?,
        firstContent: Function3<*, *, *, *>?,
        secondContent: Function3<*, *, *, *>?,
        changed: Int
    ) : super(2) {
        kind = 5
        primary = firstAction
        quaternary = secondAction
        secondary = config
        tertiary = onChange
        quinary = firstContent
        senary = secondContent
        this.changed = changed
    }

    /**
     * Used with an explicit kind for 0 and 2. For kind 0, first is the Transition, callback the
     * Function1, second the Modifier, third the enter and fourth the exit animation, and fifth the
     * content. For kind 2, first is a Function0, callback, second, third and fourth are Function1
     * values, and fifth is the FormState.
     */
    constructor(
        first: Any?,
        callback: Function1<*, *>?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changed: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        primary = first
        tertiary = callback
        quaternary = second
        secondary = third
        senary = fourth
        quinary = fifth
        this.changed = changed
    }

    constructor(
        title: String?,
        changed: Int,
        name: String?,
        firstPart: String?,
        secondPart: String?,
        rotation: State<*>?,
        expanded: MutableState<*>?
    ) : super(2) {
        // Kind 3 keeps title in primary. Whether title is null decides if the trailing icon and
        // the expandable text appear, and rotation and expanded are read only when it is non-null.
        kind = 3
        primary = title
        this.changed = changed
        tertiary = name
        quaternary = firstPart
        secondary = secondPart
        senary = rotation
        quinary = expanded
    }

    override operator fun invoke(p1: Composer, p2: Int) {
        this.render(p1, p2)
    }

    fun render(m: Composer, i: Int) {
        when (kind) {
            0 -> {
                DimensionResources.transitionAnimatedVisibility(
                    this.primary as Transition?,
                    this.tertiary as Function1<*, *>?,
                    this.quaternary as Modifier?,
                    this.secondary as EnterAnimation?,
                    this.senary as ExitAnimation?,
                    this.quinary as Function3<*, *, *, *>?,
                    m,
                    ComposeUtils.updateChangedFlags(changed or 1)
                )
            }
            1 -> {
                // Skipping is considered only when the two low bits of i are binary 10, e.g. i = 2
                // or 6; with i = 1 or 3 the scaffold is always laid out. If the composer then
                // reports isSkipping, the group is skipped and nothing is called.
                if ((i and 3) == 2) {
                    val impl = m as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Receives the stored changed as its first argument and 0 as its last, not a mask
                // run through updateChangedFlags.
                Scaffold.layout(
                    this.changed,
                    this.primary as Function2<*, *, *>?,
                    this.quinary as Function3<*, *, *, *>?,
                    this.tertiary as Function2<*, *, *>?,
                    this.quaternary as Function2<*, *, *>?,
                    this.secondary as ScaffoldSlots?,
                    this.senary as Function2<*, *, *>?,
                    m,
                    0
                )
            }
            2 -> {
                AppComposables.formScreen(
                    this.primary as Function0<*>?,
                    this.tertiary as Function1<*, *>?,
                    this.quaternary as Function1<*, *>?,
                    this.secondary as Function1<*, *>?,
                    this.senary as Function1<*, *>?,
                    this.quinary as FormState?,
                    m,
                    ComposeUtils.updateChangedFlags(changed or 1)
                )
            }
            3 -> {
                // Mask 0xb keeps bits 0, 1 and 3, so i = 2 or 6 may skip, while i = 10 (masked
                // value 10) or 4 (masked value 0) never does.
                if ((i and 0xb) == 2) {
                    val impl = m as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                
                // modifierCompanion is the base of the root modifier and of every child modifier
                // built below.
                val modifierCompanion = EmptyModifier.instance
                val modifier = androidx.compose.foundation.a_2.f(
                    modifierCompanion,
                    kotlin.jvm.internal.k_2.y(2131099680, m),
                    ColorFilterHolder.shape
                )
                
                val title = this.primary as String?
                val name = this.tertiary as String?
                val firstPart = this.quaternary as String?
                val secondPart = this.secondary as String?
                val rotation = this.senary as State<*>?
                val expanded = this.quinary as MutableState<*>?
                
                val impl = m as ComposerImpl
                // From here the composer is driven directly. Every group started below must be
                // ended by the endGroups and end calls at the bottom of this branch, in reverse
                // order, so adding a start without its end breaks the group structure.
                impl.startReplaceableGroup(-483455358)
                
                // Column holding the header row and the expandable label
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, impl)
                impl.startReplaceableGroup(-1323940314)
                
                // The compound key hash and current composition locals are captured before the
                // node is opened, then written onto it below.
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap()
                val nodeFactory = ComposeUiNodeProps.constructor
                val columnMaterializer = androidx.compose.ui.layout.a_2.j(modifier)
                
                // Computed once and reused by the row and inner row.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeSupport.invalidApplier()
                }
                impl.startReusableNode()
                
                // While inserting, a new node is created from nodeFactory; on recomposition the
                // node already at this position is used instead.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                
                val setMeasurePolicy = ComposeUiNodeProps.setMeasurePolicy
                ComposerUpdater.set(impl, columnPolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNodeProps.setCompositionLocalMap
                ComposerUpdater.set(impl, columnLocals, setCompositionLocals)
                val setCompositeKeyHash = ComposeUiNodeProps.setCompositeKeyHash
                
                // The key hash is written when inserting or when the remembered value differs; on
                // recomposition with an unchanged hash the write is skipped.
                if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), columnKeyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                }
                
                ComposeOutlines.materialize(0, columnMaterializer, BoxInstance(impl), impl, 2058660585)
                val columnScope = ColumnScopeInstance.instance
                // 16f is passed to the header row's modifier and to the modifiers of both icons.
                val padding = 16f
                
                // Header row: icon, texts and trailing indicator
                val rowModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, padding, 1),
                    1.0f
                )
                val rowArrangement = Arrangements.start
                val rowAlignment = Alignments.centerVertically
                // The header row repeats the column's node sequence with a row policy using start
                // arrangement and vertical centring.
                impl.startReplaceableGroup(693286680)
                val rowPolicy = RowMeasurePolicies.measurePolicy(rowArrangement, rowAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap()
                val rowMaterializer = androidx.compose.ui.layout.a_2.j(rowModifier)
                if (!hasApplier) {
                    ComposeSupport.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposerUpdater.set(impl, rowPolicy, setMeasurePolicy)
                ComposerUpdater.set(impl, rowLocals, setCompositionLocals)
                if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), rowKeyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash)
                }
                ComposeOutlines.materialize(0, rowMaterializer, BoxInstance(impl), impl, 2058660585)
                val rowScope = RowScopeInstance.instance
                
                // The painter comes from the stored changed value rather than a slot, and 22f is
                // passed to its modifier.
                IconElements.icon(
                    ComposeSupport.painterResource(changed, impl),
                    null,
                    androidx.compose.foundation.layout.d_2.j(
                        androidx.compose.foundation.layout.a_2.q(modifierCompanion, padding, 0.0f, 2),
                        22f
                    ),
                    0L,
                    impl,
                    440,
                    8
                )
                
                // Inner row with the two texts, taking the remaining width
                val textModifier = RowWeight.weight(rowScope, modifierCompanion, 1.0f)
                // The inner row takes weight 1 of the header row, aligns its texts to the top and
                // reuses the outer row's start arrangement.
                impl.startReplaceableGroup(693286680)
                val textPolicy = RowMeasurePolicies.measurePolicy(rowArrangement, Alignments.top, impl)
                impl.startReplaceableGroup(-1323940314)
                val textKeyHash = impl.compoundKeyHash
                val textLocals = impl.currentCompositionLocalMap()
                val textMaterializer = androidx.compose.ui.layout.a_2.j(textModifier)
                if (!hasApplier) {
                    ComposeSupport.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposerUpdater.set(impl, textPolicy, setMeasurePolicy)
                ComposerUpdater.set(impl, textLocals, setCompositionLocals)
                if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), textKeyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(textKeyHash, impl, textKeyHash, setCompositeKeyHash)
                }
                ComposeOutlines.materialize(0, textMaterializer, BoxInstance(impl), impl, 2058660585)
                
                TextElements.text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.bodyTextStyle(impl), impl, 0, 0, 65534)
                // Joins the two parts with one space, e.g. "a" and "b" give "a b"; a null part
                // prints as "null".
                TextElements.text(String.format("%s %s", *arrayOf<Any?>(firstPart, secondPart)), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.bodyTextStyle(impl), impl, 0, 0,
                    65534)
                // Closes the inner row, so the trailing element below is placed in the header row.
                ComposeOutlines.endGroups(impl, false, true, false, false)
                
                // With a title, the trailing icon's modifier takes rotation's value as a float, so
                // rotation must be non-null and hold a Number or !! and the cast throw; without
                // one, a 24f element takes its place. Each branch has its own group key and ends
                // it before the row closes.
                if (title != null) {
                    impl.startReplaceableGroup(632575172)
                    IconElements.icon(
                        ComposeSupport.painterResource(2131231072, impl),
                        null,
                        androidx.compose.ui.draw.a_2.h(
                            androidx.compose.foundation.layout.a_2.q(modifierCompanion, padding, 0.0f, 2),
                            (rotation!!.value as Number).toFloat()
                        ),
                        0L,
                        impl,
                        56,
                        8
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(632918993)
                    androidx.compose.foundation.layout.a_2.c(
                        androidx.compose.foundation.layout.d_2.m(modifierCompanion, 24f),
                        impl
                    )
                    impl.end(false)
                }
                // Closes the header row, returning to the column.
                ComposeOutlines.endGroups(impl, false, true, false, false)
                
                // The expandable text sits in its own group. expanded is read only when title is
                // non-null and must then hold a Boolean.
                impl.startReplaceableGroup(-1866279341)
                if (title != null) {
                    // expanded's value drives visibility, and the content is
                    // TextComposableLambda(title, 6) wrapped by ComposeSupport.composableLambda;
                    // the other animation arguments stay null.
                    DimensionResources.columnAnimatedVisibility(
                        columnScope,
                        expanded!!.value as Boolean,
                        null,
                        null,
                        null,
                        null,
                        ComposeSupport.composableLambda(impl, 1602079556, TextComposableLambda(title, 6)),
                        impl,
                        1572870,
                        30
                    )
                }
                // Together with impl.end, these close the remaining groups back to the column
                // group opened first.
                ComposeOutlines.endGroups(impl, false, false, true, false)
                impl.end(false)
            }
            4 -> {
                // Reads the slots filled by the kind-4 constructor and sets bit 0 of changed, e.g.
                // 0 becomes 1.
                AppTheme.detailScreen(
                    this.primary as DetailUiState?,
                    this.quaternary as DetailOptions?,
                    this.secondary as Function0<*>?,
                    this.senary as Function0<*>?,
                    this.tertiary as Function1<*, *>?,
                    this.quinary as Function1<*, *>?,
                    m,
                    ComposeUtils.updateChangedFlags(1 or changed)
                )
            }
            else -> {
                // Handles kind 5 and any kind not matched above, using the kind-5 slot layout.
                ComposerUpdater.contentScreen(
                    this.primary as Function0<*>?,
                    this.quaternary as Function0<*>?,
                    this.secondary as ScreenConfig?,
                    this.tertiary as Function1<*, *>?,
                    this.quinary as Function3<*, *, *, *>?,
                    this.senary as Function3<*, *, *, *>?,
                    m,
                    ComposeUtils.updateChangedFlags(1 or changed)
                )
            }
        }
    }
}
