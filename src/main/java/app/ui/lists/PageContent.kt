/*
 * Provides three composable bodies, with the constructor setting kind. The first is a lazy column
 * of account rows inside padded content. The second is a row with an optional progress indicator
 * beside a message styled by a button state. The third is a lazy item with a title and a series
 * button. Each body receives its scope, the composer and the changed mask as the three arguments
 * of invoke, and returns early when the mask reports no change and the composer is skipping. The
 * flag, color, payload and extra fields are shared by every kind, but their meaning and type
 * depend on kind.
 */
package app.ui.lists

import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.compose.ButtonState
import app.workout.ui3.NoOpCallback
import app.workout.ui5.ScopeUtils
import buttons.ButtonBindingAdapter
import com.google.android.gms.internal.measurement.D1_2
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import composables.AppComposables
import composition.ComposeHelpers
import font.FontWeight
import functions.ThreeArgFunction
import kotlin.jvm.internal.Lambda
import app.ui.lambdas2.Arrangement
import app.ui.lambdas2.PaddingScope
import layout.RowMeasure
import layout.RowScope
import layout.RowScopeInstance
import app.home.compose.CircularProgress
import app.home.compose.TextKt
import node.ComposeUiNodeCompanion
import resources.ComposableLambdas
import compose.runtime.Applier
import compose.runtime.Composer
import compose.runtime.ComposerImpl
import compose.runtime.MutableState
import runtime.SkippableUpdater
import text.TextStyle
import textstyle.TextAlign
import theme.AppTheme
import ui.Alignment
import ui.Modifier
import updater.ComposerUpdater

class PageContent : Lambda<Any?>, ThreeArgFunction<Any?, Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val flag: Boolean
    @JvmField val color: Long
    @JvmField val payload: Any?
    @JvmField val extra: Any?

    constructor(isLoadingNext: Boolean, color: Long, buttonState: ButtonState, errorMessage: String) : super(3) {
        // For kind 1, flag switches the loading indicator, payload is the ButtonState and extra is
        // the message text.
        kind = 1
        flag = isLoadingNext
        this.color = color
        payload = buttonState
        extra = errorMessage
    }

    constructor(flag: Boolean, series: WorkoutSeries, settings: RegionalConfigurationDataSettings, color: Long) : super(3) {
        // For kind 2, which invoke handles in its else branch, payload is the series and extra the
        // regional settings.
        kind = 2
        this.flag = flag
        payload = series
        extra = settings
        this.color = color
    }

    constructor(flag: Boolean, list: List<*>, color: Long, state: MutableState<*>) : super(3) {
        // For kind 0, payload is the account list and extra is the selection state passed on to
        // the list rows.
        kind = 0
        this.flag = flag
        payload = list
        this.color = color
        extra = state
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = Modifier.INSTANCE
        when (kind) {
            0 -> {
                val paddingScope = o as PaddingScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Example: with changed 16 and an unchanged padding scope the value becomes 18,
                // and 18 and 0x5b is 18, so the body is skipped while the composer skips. A
                // changed scope gives 20, which masks to 16, so the list is composed again.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingScope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val listModifier = androidx.compose.foundation.layout.a_2.n(modifier, paddingScope)
                val state = payload as List<*>
                val isPopupState = extra as MutableState<*>
                // The flag becomes the showHeader of LazyListContent, so while it is set the list
                // shows the header content instead of rows.
                ScopeUtils.lazyColumn(
                    listModifier, null, null, false, null, null, null, false,
                    LazyListContent(flag, state, color, isPopupState),
                    composer, 0, 254
                )
                return Unit
            }
            1 -> {
                val rowScope = o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Among bits 0, 4 and 6 only bit 4 may be set. Changed 16 skips if the composer is
                // skipping, while 17, with bit 0 set, always composes.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val centerVertically = Alignment.centerVertically
                val buttonState = payload as ButtonState
                val errorMessage = extra as String
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(693286680)
                val measurePolicy = RowMeasure.rowMeasurePolicy(Arrangement.start, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val nodeFactory = ComposeUiNodeCompanion.nodeFactory
                val skippableContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                // When the composer's applier is not an Applier, invalidApplier is called before
                // any node work.
                if (impl.applier !is Applier) {
                    ComposableLambdas.invalidApplier()
                }
                impl.startNode()
                // On first composition a new layout node is created from the factory, and on
                // recomposition the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposerUpdater.set(impl, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy)
                ComposerUpdater.set(impl, locals, ComposeUiNodeCompanion.setCompositionLocals)
                val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash, which saves a write on unchanged recompositions.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.startSkippableContent(0, skippableContent, SkippableUpdater(impl), impl, 2058660585)
                val rowScopeInstance = RowScopeInstance.INSTANCE
                // The indicator sits in its own group, so it can appear or disappear with
                // isLoadingNext without shifting the groups after it.
                impl.startReplaceableGroup(1661083774)
                val isLoadingNext = flag
                val textColor = color
                if (isLoadingNext) {
                    CircularProgress.indicator(
                        2, 0, 390, 24, textColor, 0L, impl,
                        androidx.compose.foundation.layout.d_2.j(modifier, 18f)
                    )
                }
                impl.endGroup(false)
                val textModifier = androidx.compose.foundation.layout.a_2.s(
                    RowScope.weight(rowScopeInstance, modifier, 1.0f),
                    0.0f, 0.0f, if (isLoadingNext) 18f else 0f, 0.0f, 11
                )
                // The text style follows the ButtonState ordinal, and each branch opens its own
                // group so that a change of state replaces the style slots.
                val ordinal = buttonState.ordinal
                val style: TextStyle
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            impl.startReplaceableGroup(1661009025)
                            impl.endGroup(false)
                            // Ordinals outside 0 to 2 first close the group they opened and then
                            // throw.
                            throw NoWhenBranchMatchedException()
                        }
                        impl.startReplaceableGroup(1661106643)
                        impl.startReplaceableGroup(2100992060)
                        impl.startReplaceableGroup(1324879873)
                        val baseStyle = AppTheme.buttonTextStyle(impl)
                        // Ordinal 2 starts from the button text style, overlays a color from a
                        // resource and then sets the emphasized weight. Its three nested groups
                        // are closed innermost first.
                        val coloredStyle = TextStyle.copy(
                            0, 16777214, kotlin.jvm.internal.k_2.y(2131099886, impl), 0L, 0L, 0L, null,
                            baseStyle, null, null, null
                        )
                        impl.endGroup(false)
                        style = TextStyle.copy(0, 16777211, 0L, 0L, 0L, 0L, null, coloredStyle, null, FontWeight.emphasized, null)
                        impl.endGroup(false)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceableGroup(1661109617)
                        // Ordinal 1 uses the secondary text style unchanged.
                        style = AppTheme.secondaryTextStyle(impl)
                        impl.endGroup(false)
                    }
                } else {
                    impl.startReplaceableGroup(-45493693)
                    // Ordinal 0 keeps the button text style but takes the passed-in color and an
                    // emphasized weight.
                    style = TextStyle.copy(
                        0, 16777210, textColor, 0L, 0L, 0L, null,
                        AppTheme.buttonTextStyle(impl), null, FontWeight.emphasized, null
                    )
                    impl.endGroup(false)
                }
                TextKt.text(
                    errorMessage, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    null, style, impl, 0, 0, 65020
                )
                // This closes the content, node and groups opened above for the row. Leaving it
                // out would break the pairing of start and end calls.
                ComposeHelpers.endRowLayout(impl, false, true, false, false)
                return Unit
            }
            else -> {
                val scope = o as LazyItemScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // This uses the same test as kind 1: changed 16 with a skipping composer returns
                // at once.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val showStartButton = flag
                val padding = 16f
                val titleModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding, padding, padding, 0.0f, 8)
                val titleComposer = composer as ComposerImpl
                val titleGroup: Int
                val titleRes: Int
                // showStartButton picks both the group key and the resource for the title, and the
                // distinct keys keep the two variants apart in the composer's slots.
                if (showStartButton) {
                    titleGroup = 548025495
                    titleRes = 2131953368
                } else {
                    titleGroup = 548027161
                    titleRes = 2131953369
                }
                TextKt.text(
                    D1_2.k(titleComposer, titleGroup, titleRes, titleComposer, false), titleModifier, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.bodyTextStyle(composer), composer, 48, 0, 65532
                )
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(modifier, padding)
                val buttonComposer = composer as ComposerImpl
                val buttonGroup: Int
                val buttonRes: Int
                // The same flag picks the button's text resource, again with its own pair of group
                // keys.
                if (showStartButton) {
                    buttonGroup = 548037748
                    buttonRes = 2131952923
                } else {
                    buttonGroup = 548039318
                    buttonRes = 2131953379
                }
                val titleFormat = D1_2.k(buttonComposer, buttonGroup, buttonRes, buttonComposer, false)
                val interval = payload as WorkoutSeries
                // The resource text acts as a format pattern, and numberSerie fills its
                // placeholder.
                val btnTitle = String.format(titleFormat, interval.numberSerie)
                val unitMeasure = extra as RegionalConfigurationDataSettings
                // The stability bits of the series and the settings line up with the first and
                // second parameters of seriesSubtitle, the latter shifted by 3.
                val subTitle = AppComposables.seriesSubtitle(
                    interval, unitMeasure, composer,
                    WorkoutSeries.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
                )
                ButtonBindingAdapter.seriesButton(
                    buttonModifier, color, btnTitle, subTitle, null, true, false, false,
                    NoOpCallback.BUTTON, NoOpCallback.ICON, composer, 906190854, 192
                )
                return Unit
            }
        }
    }
}
