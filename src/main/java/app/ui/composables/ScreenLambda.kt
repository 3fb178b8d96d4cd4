/*
 * Packs many small Compose bodies and callbacks into one three-argument function object. The
 * integer caseIndex and two captured values, all fixed at construction, decide what invoke does
 * with its three arguments. invoke handles the measuring, span, calendar, top-bar row, history
 * table and time-picker cases itself. It forwards the rest by argument type: modifier builders to
 * resolveModifier, navigation destinations to handleNavigationEvent, lazy-list items to
 * renderLazyItem and padded screen bodies to renderScreenContent. Every composable body opens
 * replaceable groups and layout nodes on ComposerImpl and must close them in reverse order before
 * it returns. The skip checks return early only before anything has been opened.
 */
package app.ui.composables

import actions.ScreenActions
import activities.ActivityItem
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.widget.TimePicker
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.draw.DrawModifiers
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.platform.AndroidCompositionLocals
import animation.Transition
import aspect.AspectRatio
import bars.TopBars
import calendar.WeekCalendarState
import cards.CardParts
import coilcompose.DefaultTransform
import coilcompose.ImageLoaderLocal
import com.bumptech.glide.ComposeResources
import com.bumptech.glide.ScreenParts
import com.bumptech.glide.Screens
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetails
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import common.CommonUi
import dates.DateUtils
import detailactions.DetailActions
import detailviewmodels.DetailViewModel
import drawing.DrawDefaults
import editing.FirstFieldDecoration
import editing.FormValueChange
import editing.SecondFieldDecoration
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import formactions.PollAction
import formactions.TextChangeAction
import formroutes.RouteActions
import forms.FormRoute
import forms.FormState
import forms.FormViewModel
import foundation.EffectLambda
import foundation.Indication
import foundation.IndicationModifier
import foundation.NoIndication
import gestures.PressPointerInput
import graphics.Color
import graphics.Shapes
import helpers.ComposeHelpers
import interaction.InteractionSource
import interaction.MutableInteractionSource
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.ColorResources
import kotlin.jvm.internal.Lambda
import app.ui.lambdas2.Arrangement
import layout.BoxKt
import layout.ColumnKt
import layout.PaddingValues
import layout.RowKt
import layout.RowScope
import layout.RowScopeInstance
import lazy.LazyLists
import listcontent.ClickAction
import listcontent.ListingContent
import listing.ListingState
import listing.ListingViewModel
import loaders.ImageLoaders
import material.MaterialIcon
import material.MaterialIconButton
import material.MaterialText
import material3.Material3Icon
import material3.Material3Text
import measure.ContentScales
import measure.Measurable
import measure.MeasureScope
import navactions.NavigateAction
import navigation.NavBackStackEntry
import navigation.NavController
import node.NodeOps
import numbers.NumberUtils
import outlined.Outlined
import pointer.PointerInput
import pointer.PointerInteropFilter
import pointer.RequestDisallowInterceptTouchEvent
import profile.FieldFormState
import profile.FieldFormViewModel
import profile.NoteFormState
import profile.NoteFormViewModel
import pushconfig.PushData
import qr.viewmodel.QrData
import reminders.ReminderState
import request.ImageRequestBuilder
import compose.runtime.Applier
import compose.runtime.Composer
import runtime.ComposerCompanion
import compose.runtime.ComposerImpl
import runtime.CoroutineScopeHolder
import runtime.Effects
import compose.runtime.MutableState
import runtime.SkippableUpdater
import compose.runtime.State
import runtime.StructuralEqualityPolicy
import schedule.ScheduleState
import schedule.ScheduleViewModel
import shapes.RoundedShapes
import spans.TypefaceSpan
import style.TextAlign
import text.SpanStyle
import text.TextStyle
import theme.AppTheme
import topbar.HeaderTexts
import topbar.TopBarClick
import topbar.TopBarConfig
import topbar.TopBarIcon
import ui.Alignment
import ui.BaseModifier
import ui.Modifier
import units.Constraints
import updater.Updaters
import viewmodels.ScreenViewModel
import widgets.ScreenWidgets
import workouthistory.HistoryGroup

// Several three-argument lambdas merged into one class; caseIndex selects the body.
class ScreenLambda : Lambda<Any>, Function3<Any?, Any?, Any?, Any> {
    /**
     * Chooses the branch in invoke and again inside each helper. Values 0 to 27 have their own
     * branches; any other value falls through to renderLazyItem's last branch, which then casts
     * capturedFirst to Function0 and capturedSecond to MutableState.
     */
    val caseIndex: Int
    /**
     * The two captures have no fixed type: each branch casts them to what it needs. For example
     * capturedSecond is a Context in cases 6 and 25, a NavController in 17, a State in the form
     * and schedule cases, and a MutableState in 27. A case index paired with the wrong captures
     * fails with ClassCastException when invoked.
     */
    val capturedSecond: Any?
    val capturedFirst: Any?

    constructor(capturedFirst: Function1<*, *>?, caseIndex: Int, capturedSecond: Any?) : super(3) {
        // Differs from the next constructor only in accepting capturedFirst as a Function1. Both
        // store the same three fields, and super(3) gives the arity of three that invoke expects.
        this.caseIndex = caseIndex
        this.capturedSecond = capturedSecond
        this.capturedFirst = capturedFirst
    }

    /**
     * General form, used when the first capture is not a function, such as a view model, a State,
     * a Spannable or a TopBarConfig.
     */
    constructor(capturedFirst: Any?, caseIndex: Int, capturedSecond: Any?) : super(3) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * Builds the modifier for case 1, case 2 and any other index that reaches it (3 from invoke).
     * Inputs come only from the two captures. Remembered objects are kept in the composer's slots
     * so they survive recomposition.
     */
    fun resolveModifier(modifier: Modifier, composer: Composer): Modifier {
        // rememberedValue returns this sentinel when a slot holds nothing yet, so comparing
        // against it with === tells a first composition apart from a recomposition.
        val empty = ComposerCompanion.Empty
        when (caseIndex) {
            1 -> {
                val impl = composer as ComposerImpl
                // Case 1 wraps its remembered value in one outer group. The two end(false) calls
                // below close the inner remember group first and then this outer one.
                impl.startReplaceableGroup(-353972293)
                // A null capturedFirst falls back to NoIndication, so there is always an
                // indication to resolve. capturedSecond must be an InteractionSource.
                val indication = capturedFirst as Indication?
                val instance = (indication ?: NoIndication.INSTANCE)
                    .rememberUpdatedInstance(capturedSecond as InteractionSource, impl)
                impl.startReplaceableGroup(1157296644)
                // The IndicationModifier is rebuilt only on first composition or when
                // rememberUpdatedInstance returns a different instance. Otherwise the stored one
                // is reused, so its identity stays stable across recompositions.
                val changed = impl.changed(instance)
                var remembered = impl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = IndicationModifier(instance)
                    impl.updateRememberedValue(remembered)
                }
                impl.end(false)
                val result = remembered as IndicationModifier
                impl.end(false)
                return result
            }
            2 -> {
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-102778667)
                impl.startReplaceableGroup(773894976)
                impl.startReplaceableGroup(-492369756)
                val remembered = impl.rememberedValue()
                // The coroutine scope holder is created only on first composition; later passes
                // read the same holder back from the slot.
                val holder = if (remembered === empty) {
                    Outlined.rememberScopeCanceller(Effects.createCompositionCoroutineScope(impl), impl)
                } else {
                    remembered
                }
                impl.end(false)
                val coroutineScope = (holder as CoroutineScopeHolder).coroutineScope
                // The press state starts as a null MutableState under structural equality and is
                // kept for the life of the composition. PressPointerInput and the effect lambda
                // both receive this same object.
                var pressState = Outlined.endAndStartGroup(impl, false, -492369756)
                if (pressState === empty) {
                    pressState = ComposeResources.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE)
                    impl.updateRememberedValue(pressState)
                }
                impl.end(false)
                val pressInteraction = pressState as MutableState
                // Wraps capturedFirst in a State handed to PressPointerInput, rather than passing
                // the function value itself.
                val onEvent = ComposeResources.rememberUpdatedState(capturedFirst as Function1<*, *>, impl)
                val interactionSource = capturedSecond as MutableInteractionSource
                impl.startReplaceableGroup(-585649902)
                // The effect lambda is rebuilt when either the press state or the interaction
                // source changes. disposableEffect takes interactionSource as its key, so swapping
                // sources runs the effect again for the new source.
                val changed = impl.changed(pressInteraction) or impl.changed(interactionSource)
                var effect = impl.rememberedValue()
                if (changed || effect === empty) {
                    // EffectLambda gets the press state and the source; it is handed to
                    // disposableEffect to run, not called here.
                    effect = EffectLambda(pressInteraction, 12, interactionSource)
                    impl.updateRememberedValue(effect)
                }
                val disposeEffect = effect as Function1<*, *>
                impl.end(false)
                Effects.disposableEffect(interactionSource, disposeEffect, impl)
                // The modifier is built on BaseModifier.INSTANCE with interactionSource passed as
                // the pointerInput key, together with the scope, press state, source and updated
                // callback.
                val result = PointerInput.pointerInput(
                    BaseModifier.INSTANCE, interactionSource,
                    PressPointerInput(coroutineScope, pressInteraction, interactionSource, onEvent, null)
                )
                // Closes case 2's outer group only after every inner remember group has been
                // ended.
                impl.end(false)
                return result
            }
            else -> {
                val impl = composer as ComposerImpl
                // The remaining branch (case 3 from invoke) remembers one PointerInteropFilter
                // with no key. The same filter lives for the whole composition, and only its
                // fields are refreshed below.
                var remembered = Outlined.startGroups(impl, 374375707, -492369756)
                if (remembered === empty) {
                    remembered = PointerInteropFilter()
                    impl.updateRememberedValue(remembered)
                }
                impl.end(false)
                val filter = remembered as PointerInteropFilter
                // onTouchEvent is reassigned on every composition, so the filter always calls the
                // newest handler from capturedFirst.
                filter.onTouchEvent = capturedFirst as Function1<*, *>
                // The request and the filter point at each other. The previous request is unlinked
                // before the new one is attached, so at most one request refers to this filter. A
                // null capturedSecond leaves the filter with no request at all.
                val request = capturedSecond as RequestDisallowInterceptTouchEvent?
                val previous = filter.requestDisallowInterceptTouchEvent
                if (previous != null) {
                    previous.pointerInteropFilter = null
                }
                filter.requestDisallowInterceptTouchEvent = request
                if (request != null) {
                    request.pointerInteropFilter = filter
                }
                impl.end(false)
                // The same filter object is returned on every composition, which keeps the
                // returned modifier's identity stable.
                return filter
            }
        }
    }

    /**
     * Composes the destination screen for a back-stack entry in cases 6, 12, 16, 17 and the final
     * branch (25 from invoke). Only case 17 reads the entry itself; the others build their screens
     * from the captures.
     */
    fun handleNavigationEvent(entry: NavBackStackEntry, composer: Composer) {
        when (caseIndex) {
            6 -> {
                // Case 6 uses the same view model twice: once inside ScreenActions together with
                // the Context, and once passed straight to the screen.
                val viewModel = capturedFirst as ScreenViewModel
                ScreenWidgets.actionScreen(
                    ScreenActions(capturedSecond as Context, viewModel), viewModel, null, null, composer, 64, 12
                )
                return
            }
            12 -> {
                // Case 12 shares the one route between the form screen and the RouteActions that
                // handle its events.
                val route = capturedFirst as FormRoute
                ScreenParts.formScreen(route, RouteActions(capturedSecond as Context, route), composer, 8)
                return
            }
            16 -> {
                val pushData = capturedFirst as PushData
                val type = pushData.type
                val id = pushData.id
                // The flag passed to the screen is true only when the push has a type and an id
                // other than -1. For example type null or id -1 gives false, while a type with id
                // 7 gives true. The config always carries both values.
                Screens.notificationScreen(
                    null, type != null && id != -1, NotificationPushConfig(id, type),
                    capturedSecond as Function0<*>, composer, NotificationPushConfig.`$stable` shl 6, 1
                )
                return
            }
            17 -> {
                // shown stays null unless the QR screen was composed; the check below uses it to
                // decide whether to leave this destination.
                var shown: Unit? = null
                val bundle = entry.arguments
                val qrData: QrData?
                if (bundle != null) {
                    // With no argument bundle, qrData is null. Otherwise it is whatever
                    // getParcelable returns for the "qrData" key, cast to QrData.
                    qrData = ScreenParts.getParcelable(bundle, "qrData", QrData::class.java) as QrData?
                } else {
                    qrData = null
                }
                if (qrData != null) {
                    val navController = capturedSecond as NavController
                    Screens.qrScreen(qrData, null, NavigateAction(navController, 13), composer, 0, 2)
                    shown = Unit
                }
                // Without QR data there is nothing to display, so the destination pops itself off
                // the back stack from inside composition.
                if (shown == null) {
                    (capturedSecond as NavController).popBackStack()
                }
                return
            }
            else -> {
                // Final branch (case 25 from invoke): a detail screen wired to DetailActions,
                // which is built from the Context and the same view model.
                val viewModel = capturedFirst as DetailViewModel
                ScreenWidgets.detailScreen(DetailActions(capturedSecond as Context, viewModel), viewModel, composer, 64)
                return
            }
        }
    }

    /**
     * Composes one lazy-list item for the indices listed below and, in its last branch, for any
     * index nothing else claims. Each branch begins with the same skip test. With changed = 16,
     * masking with 0x51 gives 16, so a skipping composer jumps to the group end. With changed = 17
     * the result is 17, so the item is composed again.
     */
    fun renderLazyItem(item: LazyItemScope, composer: Composer, changed: Int) {
        val crop = ContentScales.Crop
        val centerVertically = Alignment.CenterVertically
        val empty = ComposerCompanion.Empty
        val start = Alignment.Start
        val modifier = BaseModifier.INSTANCE
        when (caseIndex) {
            8 -> {
                // The skip must come before any group is started; returning after a start would
                // leave the composer's groups unbalanced.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 8: an input section showing capturedSecond as its current text, with
                // capturedFirst as its function argument, followed by a 16 spacer.
                CardParts.inputSection(
                    null, ComposeResources.stringResource(2131953652, composer), capturedSecond as String,
                    ComposeResources.stringResource(2131953343, composer), capturedFirst as Function1<*, *>, false,
                    null, composer, 196608, 65
                )
                SpacingKt.spacer(SizeKt.height(modifier, 16f), composer)
                return
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 9: a top bar whose action is a PollAction holding both the callback and the
                // PollDataItem, then a header built from two resource strings and a 24 gap.
                TopBars.topBar(
                    TopBarConfig(
                        null, false, null, true,
                        PollAction(capturedFirst as Function1<*, *>, capturedSecond as PollDataItem, 0),
                        null, null, null, 231
                    ), 0.0f, null, composer, 8, 6
                )
                ScreenParts.titleHeader(
                    HeaderTexts(
                        ComposeResources.stringResource(2131953206, composer),
                        ComposeResources.stringResource(2131953649, composer)
                    ), composer, 0
                )
                SpacingKt.spacer(SizeKt.height(modifier, 24f), composer)
                return
            }
            10 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 10: a padded column with a full-width label and a text field bound to
                // FormState.text from capturedSecond. Edits reach the FormViewModel in
                // capturedFirst.
                val paddedModifier = SpacingKt.symmetricPadding(modifier, 16f, 0.0f, 2)
                val viewModel = capturedFirst as FormViewModel
                val formState = capturedSecond as State
                val impl = composer as ComposerImpl
                // Layout nodes are emitted in a fixed pattern. A group for the measure policy,
                // then a group for the node, then a reusable node. Its measure policy, composition
                // locals and key hash are set through Updaters before its content is materialized.
                // The end calls must close these in reverse order.
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = NodeOps.nodeFactory
                val materializer = LayoutKt.materializerOf(paddedModifier)
                // A node can only be emitted when the applier is an Applier. Otherwise
                // invalidApplier is called and the throw stops the body before any node is
                // started.
                if (impl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On first composition the node is created from nodeFactory; on recomposition the
                // node already at this slot is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, columnPolicy, NodeOps.setMeasurePolicy)
                Updaters.set(impl, localMap, NodeOps.setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The compound key hash is written only on insert or when the stored hash differs,
                // so most recompositions skip the update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Outlined.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The last argument matches the content group key that case 21 opens explicitly
                // after invoking its materializer; the column's children follow until the closing
                // calls.
                Outlined.materialize(impl, materializer, impl, 0, 2058660585)
                val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                MaterialText.text(
                    ComposeResources.stringResource(2131952433, impl), fullWidth, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, AppTheme.fieldLabelStyle(impl), impl, 48, 0, 65532
                )
                val fieldModifier = SpacingKt.sidePadding(
                    SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13
                )
                // Reading formState.value inside the item makes it depend on the form state, so a
                // new text recomposes this item.
                val text = (formState.value as FormState).text
                impl.startReplaceableGroup(-332336463)
                // The change handler is rebuilt only when the view model changes, so the text
                // field keeps the same callback instance between keystrokes.
                val changedViewModel = impl.changed(viewModel)
                var remembered = impl.rememberedValue()
                if (changedViewModel || remembered === empty) {
                    remembered = TextChangeAction(viewModel, 1)
                    impl.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                impl.end(false)
                ScreenWidgets.textInput(
                    fieldModifier, text, false, 0, false, false, false, onValueChange, null, null, null, null, null,
                    null, 0, impl, 24582, 0, 32620
                )
                Outlined.spacerAndEnd(modifier, 24f, impl, false, true)
                impl.end(false)
                impl.end(false)
                return
            }
            11 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 11: a clickable header with a title and a rotating arrow, followed by a
                // divider only while collapsed. capturedFirst is the expanded flag and
                // capturedSecond the arrow angle.
                val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                val horizontalPadding = 16f
                val paddedModifier = SpacingKt.symmetricPadding(fullWidth, horizontalPadding, 0.0f, 2)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(79562153)
                val expandedState = capturedFirst as MutableState
                val remembered = impl.rememberedValue()
                // The toggle is remembered without a key, so it is built once from the first
                // expandedState and reused afterwards.
                val onToggle = (if (remembered === empty) {
                    Outlined.rememberToggle(expandedState, 14, impl)
                } else {
                    remembered
                }) as Function0<*>
                impl.end(false)
                // The whole padded column, header and divider together, is the click target.
                val clickableModifier = FoundationModifiers.clickable(paddedModifier, false, onToggle, 7)
                val arrowRotation = capturedSecond as State
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = NodeOps.nodeFactory
                val materializer = LayoutKt.materializerOf(clickableModifier)
                // The applier check is computed once and reused for the nested row, since both
                // nodes go to the same composer.
                val isApplier = impl.applier is Applier
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Updaters.set(impl, columnPolicy, setMeasurePolicy)
                val setCompositionLocals = NodeOps.setCompositionLocals
                Updaters.set(impl, localMap, setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Outlined.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Outlined.materialize(impl, materializer, impl, 0, 2058660585)
                val headerModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                val spaceBetween = Arrangement.SpaceBetween
                impl.startReplaceableGroup(693286680)
                // SpaceBetween puts the title at the start of the full-width row and the icon at
                // its end.
                val rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocalMap = impl.currentCompositionLocalMap()
                val rowMaterializer = LayoutKt.materializerOf(headerModifier)
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, rowPolicy, setMeasurePolicy)
                Updaters.set(impl, rowLocalMap, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    Outlined.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Outlined.materialize(impl, rowMaterializer, impl, 0, 2058660585)
                val titleModifier = SpacingKt.symmetricPadding(modifier, 0.0f, horizontalPadding, 1)
                MaterialText.text(
                    ComposeResources.stringResource(2131952860, impl), titleModifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, AppTheme.bodyTextStyle(impl), impl, 48, 0, 65532
                )
                // The rotation is read from capturedSecond on each composition, so whatever drives
                // that State turns the icon. A value of 180 draws the arrow turned half way round.
                MaterialIcon.icon(
                    ComposeHelpers.painterResource(2131231072, impl), null,
                    DrawModifiers.rotate(modifier, (arrowRotation.value as Number).toFloat()), 0L, impl, 56, 8
                )
                Outlined.endGroups(impl, false, true, false, false)
                impl.startReplaceableGroup(-332293335)
                // The divider is drawn only while expandedState is false. Its own group keeps the
                // slot layout the same whether or not it appears.
                if (!(expandedState.value as Boolean)) {
                    CommonUi.divider(SizeKt.fillMaxWidth(modifier, 1.0f), 0, 0.0f, impl, 6, 6)
                }
                Outlined.endGroups(impl, false, false, true, false)
                impl.end(false)
                return
            }
            13 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 13: an optional large weight value, a caption line and a divider.
                // capturedFirst is a nullable Pair whose first element is a list of
                // WeightDataDetails.
                val weightPair = capturedFirst as Pair<*, *>?
                val impl = composer as ComposerImpl
                // The conditional text sits in its own always-opened group, so the calls after it
                // keep their slot positions whether or not the pair is present.
                impl.startReplaceableGroup(1466418181)
                if (weightPair != null) {
                    val sidePadding = 16f
                    val weightModifier = SpacingKt.sidePadding(modifier, sidePadding, 25f, sidePadding, 0.0f, 8)
                    val weights = weightPair.first as List<*>
                    val weightArgs = arrayOfNulls<Any>(2)
                    // Only the first list entry is shown, and an empty list makes this index
                    // throw. For example value 72.5 with symbol kg gives the text "72.5 kg".
                    weightArgs[0] = (weights[0] as WeightDataDetails).value
                    weightArgs[1] = (weights[0] as WeightDataDetails).symbol
                    MaterialText.text(
                        String.format("%s %s", *weightArgs), weightModifier, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, AppTheme.largeValueStyle(impl), impl, 48, 0, 65532
                    )
                }
                impl.end(false)
                val sidePadding = 16f
                val gap = 8f
                val dateModifier = SpacingKt.sidePadding(modifier, sidePadding, gap, sidePadding, 0.0f, 8)
                // The caption joins a resource label and the text in capturedSecond with a single
                // space.
                MaterialText.text(
                    String.format(
                        "%s %s", ComposeResources.stringResource(2131952658, impl), capturedSecond as String
                    ), dateModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.captionStyle(impl), impl, 48, 0, 65532
                )
                // A divider padded by 16 and 8 and an 8 spacer close the item.
                CommonUi.divider(SpacingKt.fullSymmetricPadding(modifier, sidePadding, gap), 0, 0.0f, impl, 6, 6)
                SpacingKt.spacer(SizeKt.height(modifier, gap), impl)
                return
            }
            18 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 18: a top bar with a white background, titled with the service's name, with
                // capturedSecond passed as the bar's callback.
                val name = (capturedFirst as ServiceIntoCategoryDto).name
                val white = Color.White
                TopBars.topBar(
                    TopBarConfig(name, true, capturedSecond as Function0<*>, false, null, Color(white), null, null, 216),
                    0.0f, null, composer, 8, 6
                )
                return
            }
            19 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 19: the same bar shape as case 18, titled by the string in capturedFirst
                // and coloured from a colour resource, then a 24 gap.
                val background = ColorResources.colorResource(2131100462, composer)
                TopBars.topBar(
                    TopBarConfig(
                        capturedFirst as String, true, capturedSecond as Function0<*>, false, null,
                        Color(background), null, null, 216
                    ), 0.0f, null, composer, 8, 6
                )
                SpacingKt.spacer(SizeKt.height(modifier, 24f), composer)
                return
            }
            20 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 20: a 204-high photo with a row of chips laid over its bottom edge. The
                // chips depend on the task in the ScheduleState held by capturedSecond.
                val activityItem = capturedFirst as ActivityItem
                val scheduleState = capturedSecond as State
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                // The Box lets the chip row be aligned to BottomCenter on top of the full-width
                // image, which is drawn first.
                val boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = NodeOps.nodeFactory
                val materializer = LayoutKt.materializerOf(modifier)
                val isApplier = impl.applier is Applier
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Updaters.set(impl, boxPolicy, setMeasurePolicy)
                val setCompositionLocals = NodeOps.setCompositionLocals
                Updaters.set(impl, localMap, setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Outlined.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Outlined.materialize(impl, materializer, impl, 0, 2058660585)
                val boxScope = BoxScopeInstance.INSTANCE
                val urlPhoto = activityItem.activity.urlPhoto
                // The photo fills the width at a fixed height with Crop scaling, so a photo of
                // another shape is trimmed rather than stretched.
                CardParts.urlImage(
                    SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0f), 204f), urlPhoto, AspectRatio.FREE_ASPECT, crop,
                    null, null, impl, 200070, 16
                )
                val bottomModifier = boxScope.align(SizeKt.fillMaxWidth(modifier, 1.0f), Alignment.BottomCenter)
                val padding = 16f
                val badgeRowModifier = SpacingKt.allPadding(bottomModifier, padding)
                // Arrangement.End pushes the chips to the end edge of the padded row.
                val endArrangement = Arrangement.End
                impl.startReplaceableGroup(693286680)
                val rowPolicy = RowKt.rowMeasurePolicy(endArrangement, Alignment.Top, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocalMap = impl.currentCompositionLocalMap()
                val rowMaterializer = LayoutKt.materializerOf(badgeRowModifier)
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, rowPolicy, setMeasurePolicy)
                Updaters.set(impl, rowLocalMap, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    Outlined.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Outlined.materialize(impl, rowMaterializer, impl, 0, 2058660585)
                impl.startReplaceableGroup(2079682592)
                // The premium chip needs a non-null task whose isPremiun is true.
                val premiumTask = (scheduleState.value as ScheduleState).task
                if (premiumTask != null && premiumTask.isPremiun) {
                    AppTheme.infoChip(
                        null, ComposeHelpers.painterResource(2131231150, impl),
                        ComposeResources.stringResource(2131953387, impl), null, 0L, impl, 64, 25
                    )
                }
                impl.end(false)
                impl.startReplaceableGroup(2079696756)
                val creditsTask = (scheduleState.value as ScheduleState).task
                // The credits chip needs a positive amountCredits; null or 0 shows nothing. For
                // example 3 credits formats the resource string with the argument "3".
                if (creditsTask != null) {
                    val amountCredits = creditsTask.amountCredits
                    if (amountCredits != null && amountCredits > 0) {
                        // The 16 spacer is added only with the credits chip, so a premium chip
                        // shown alone has no gap after it.
                        SpacingKt.spacer(SizeKt.width(modifier, padding), impl)
                        val creditsIcon = ComposeHelpers.painterResource(2131231209, impl)
                        val creditsArgs = arrayOfNulls<Any>(1)
                        val currentTask = (scheduleState.value as ScheduleState).task
                        // The task is read from state again here; if this read finds no task, the
                        // argument falls back to 0.
                        val credits = currentTask?.amountCredits ?: 0
                        creditsArgs[0] = credits.toString()
                        AppTheme.infoChip(
                            null, creditsIcon, ComposeResources.stringResource(2131953127, creditsArgs, impl), null,
                            0L, impl, 64, 25
                        )
                    }
                }
                Outlined.endGroups(impl, false, false, true, false)
                Outlined.endGroups(impl, false, false, true, false)
                impl.end(false)
                return
            }
            21 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 21: a heading and three icon rows for date and time, staff, and room, all
                // read from the task in capturedSecond's ScheduleState.
                val iconSize = 24f
                SpacingKt.spacer(SizeKt.height(modifier, iconSize), composer)
                // A colon is appended to the heading's resource string.
                val title = ComposeResources.stringResource(2131952898, composer) + ":"
                val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                val padding = 16f
                Material3Text.text(
                    title, SpacingKt.symmetricPadding(fullWidth, padding, 0.0f, 2), 0L, 0L, null, FontWeight.SemiBold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.bodyTextStyle(composer), composer,
                    196656, 0, 65500
                )
                val dateRowModifier = SpacingKt.sidePadding(
                    SizeKt.fillMaxWidth(modifier, 1.0f), padding, padding, padding, 0.0f, 8
                )
                val viewModel = capturedFirst as ScheduleViewModel
                val scheduleState = capturedSecond as State
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(693286680)
                val startArrangement = Arrangement.Start
                val dateRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = NodeOps.nodeFactory
                val materializer = LayoutKt.materializerOf(dateRowModifier)
                val isApplier = impl.applier is Applier
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Updaters.set(impl, dateRowPolicy, setMeasurePolicy)
                val setCompositionLocals = NodeOps.setCompositionLocals
                Updaters.set(impl, localMap, setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Outlined.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Outlined.materialize(impl, materializer, impl, 0, 2058660585)
                val calendarIconModifier = SizeKt.size(modifier, iconSize)
                Material3Icon.icon(
                    ComposeHelpers.painterResource(2131231032, impl), null, calendarIconModifier,
                    ColorResources.colorResource(2131099870, impl), impl, 440, 0
                )
                SpacingKt.spacer(SizeKt.width(modifier, padding), impl)
                // The task time is first converted to the region's IANA zone from the view model's
                // regional settings and then parsed. Without a task, the Calendar keeps the
                // current moment.
                val timeZoneByIana = viewModel.settingsProvider.regionalSettings().timeZoneByIana
                val instance = Calendar.getInstance()
                val dateTask = (scheduleState.value as ScheduleState).task
                if (dateTask != null) {
                    instance.time = DateUtils.parseDate(
                        DateUtils.Companion.toTimeZone(dateTask.dateTime, "yyyy-MM-dd'T'HH:mm:ss", timeZoneByIana),
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                }
                val dateArgs = arrayOfNulls<Any>(3)
                dateArgs[0] = instance.get(Calendar.DAY_OF_MONTH).toString()
                // Calendar.MONTH is zero-based, which matches the index into
                // DateFormatSymbols.months. Month 0 therefore gives the first month name of the
                // default locale.
                dateArgs[1] = DateFormatSymbols.getInstance().months[instance.get(Calendar.MONTH)]
                dateArgs[2] = instance.get(Calendar.YEAR)
                // The localized date gets " (%sh)" appended and is then formatted again with the
                // time. A time of 07:05 ends the line with " (07:05h)".
                val dateFormat = ComposeResources.stringResource(2131952806, dateArgs, impl) + " (%sh)"
                val timeArgs = arrayOfNulls<Any>(1)
                val time = instance.time
                val zone = TimeZone.getDefault()
                // The time is formatted as HH:mm in the device's default zone, with a new
                // SimpleDateFormat on each composition.
                val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                format.timeZone = zone
                timeArgs[0] = format.format(time)
                Material3Text.text(
                    String.format(dateFormat, *timeArgs), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppTheme.detailTextStyle(impl), impl, 0, 0, 65534
                )
                Outlined.endGroups(impl, false, true, false, false)
                val staffRowModifier = SpacingKt.sidePadding(
                    SizeKt.fillMaxWidth(modifier, 1.0f), padding, padding, padding, 0.0f, 8
                )
                impl.startReplaceableGroup(693286680)
                val staffRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val staffKeyHash = impl.compoundKeyHash
                val staffLocalMap = impl.currentCompositionLocalMap()
                val staffMaterializer = LayoutKt.materializerOf(staffRowModifier)
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, staffRowPolicy, setMeasurePolicy)
                Updaters.set(impl, staffLocalMap, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != staffKeyHash) {
                    Outlined.updateKeyHash(staffKeyHash, impl, staffKeyHash, setKeyHash)
                }
                // This row invokes its materializer and opens the content group directly, where
                // the other rows go through Outlined.materialize.
                staffMaterializer.invoke(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                // The image request uses the Context from LocalContext and the staff photo URL,
                // which is null when there is no task or no staff.
                val requestBuilder = ImageRequestBuilder(impl.consume(AndroidCompositionLocals.LocalContext) as Context)
                val photoTask = (scheduleState.value as ScheduleState).task
                val urlPhoto = photoTask?.staff?.urlPhoto
                requestBuilder.data = urlPhoto
                val request = requestBuilder.build()
                // The avatar is clipped to a circle before the grey background is applied, so the
                // placeholder fill is round as well.
                val avatarModifier = FoundationModifiers.background(
                    DrawModifiers.clip(SizeKt.size(modifier, iconSize), RoundedShapes.Circle), Color.LightGray,
                    Shapes.Rectangle
                )
                impl.startReplaceableGroup(-941517612)
                val transform = DefaultTransform.INSTANCE
                val center = Alignment.Center
                val filterQuality = DrawDefaults.FilterQuality
                ScreenWidgets.asyncImage(
                    request, "", ImageLoaders.current(ImageLoaderLocal.local, impl), avatarModifier, transform, null,
                    center, crop, 1.0f, null, filterQuality, impl, 12583480, 0, 0
                )
                impl.end(false)
                SpacingKt.spacer(SizeKt.width(modifier, padding), impl)
                val nameTask = (scheduleState.value as ScheduleState).task
                // A missing staff member or missing name part becomes an empty string, so no staff
                // at all shows a single space.
                val name = nameTask?.staff?.name ?: ""
                val lastNameTask = (scheduleState.value as ScheduleState).task
                val lastName = lastNameTask?.staff?.lastName ?: ""
                Material3Text.text(
                    name + " " + lastName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.detailTextStyle(impl), impl, 0, 0, 65534
                )
                Outlined.endGroups(impl, false, true, false, false)
                val roomRowModifier = SpacingKt.sidePadding(
                    SizeKt.fillMaxWidth(modifier, 1.0f), padding, padding, padding, 0.0f, 8
                )
                impl.startReplaceableGroup(693286680)
                val roomRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val roomKeyHash = impl.compoundKeyHash
                val roomLocalMap = impl.currentCompositionLocalMap()
                val roomMaterializer = LayoutKt.materializerOf(roomRowModifier)
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, roomRowPolicy, setMeasurePolicy)
                Updaters.set(impl, roomLocalMap, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != roomKeyHash) {
                    Outlined.updateKeyHash(roomKeyHash, impl, roomKeyHash, setKeyHash)
                }
                Outlined.materialize(impl, roomMaterializer, impl, 0, 2058660585)
                val roomIconModifier = SizeKt.size(modifier, iconSize)
                Material3Icon.icon(
                    ComposeHelpers.painterResource(2131231113, impl), null, roomIconModifier,
                    ColorResources.colorResource(2131099870, impl), impl, 440, 0
                )
                SpacingKt.spacer(SizeKt.width(modifier, padding), impl)
                val roomTask = (scheduleState.value as ScheduleState).task
                // Only the first room is shown; no task, a null rooms list or an empty one all
                // show an empty string.
                val room = roomTask?.rooms?.firstOrNull()?.room ?: ""
                Material3Text.text(
                    room, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.detailTextStyle(impl), impl, 0, 0, 65534
                )
                Outlined.endGroups(impl, false, true, false, false)
                return
            }
            23 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Cases 23 and 24 differ only in the list type they cast capturedSecond to (List
                // or ArrayList); capturedFirst is passed as the widget's function argument.
                ScreenWidgets.selectableList(capturedSecond as List<*>, capturedFirst as Function1<*, *>, composer, 8)
                return
            }
            24 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ScreenWidgets.selectableArrayList(
                    capturedSecond as ArrayList<*>, capturedFirst as Function1<*, *>, composer, 8
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Last branch, reached for any index that invoke and the cases above do not claim.
                // A top bar titled from a resource whose action is a remembered ClickAction built
                // from capturedFirst and the MutableState in capturedSecond.
                val title = ComposeResources.stringResource(2131951714, composer)
                val background = ColorResources.colorResource(2131100462, composer)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1465701593)
                val onAction = capturedFirst as Function0<*>
                // The click action is rebuilt only when onAction changes; a different MutableState
                // in capturedSecond alone does not rebuild it.
                val changedAction = impl.changed(onAction)
                val actionState = capturedSecond as MutableState
                var remembered = impl.rememberedValue()
                if (changedAction || remembered === empty) {
                    remembered = ClickAction(onAction, actionState, 7)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                impl.end(false)
                val backgroundColor = Color(background)
                TopBars.topBar(
                    TopBarConfig(title, false, null, true, onClick, backgroundColor, null, null, 198), 0.0f, null,
                    impl, 56, 4
                )
                return
            }
        }
    }

    /**
     * Composes a full screen body inside the padding from its host: the field form (14), the note
     * form (15), and the listing (22 or any other index reaching here). Each branch folds the
     * padding into its change flags before the skip test. With changed = 16 and unchanged padding,
     * 16 or 2 is 18, and 18 masked with 0x5b stays 18, so a skipping composer returns. If the
     * padding changed, 16 or 4 is 20, which masks to 16, and the body runs.
     */
    fun renderScreenContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val start = Alignment.Start
        val rectangle = Shapes.Rectangle
        val modifier = BaseModifier.INSTANCE
        when (caseIndex) {
            14 -> {
                // When the caller has already set the padding bits (changed and 0xe is non-zero),
                // those bits are used as given and composer.changed is not consulted.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as ComposerImpl).changed(paddingValues)) 2 else 4) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Padding is applied before fill-max-size and the background, so the coloured area
                // starts inside the padding.
                val screenModifier = FoundationModifiers.background(
                    SpacingKt.valuesPadding(modifier, paddingValues).then(SizeKt.FillWholeMaxSize),
                    ColorResources.colorResource(2131100462, composer), rectangle
                )
                // Case 14: a titled column with one text field showing FieldFormState.text; edits
                // go through FormValueChange(0, viewModel). Unlike case 10, the handler is not
                // remembered, so each composition passes a new instance.
                val viewModel = capturedFirst as FieldFormViewModel
                val formState = capturedSecond as State
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = NodeOps.nodeFactory
                val materializer = LayoutKt.materializerOf(screenModifier)
                if (impl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, columnPolicy, NodeOps.setMeasurePolicy)
                Updaters.set(impl, localMap, NodeOps.setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Outlined.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Outlined.materialize(impl, materializer, impl, 0, 2058660585)
                val title = ComposeResources.stringResource(2131952378, impl)
                val sidePadding = 16f
                Material3Text.text(
                    title, SpacingKt.sidePadding(modifier, sidePadding, 24f, sidePadding, 0.0f, 8), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.titleStyle(impl), impl, 48, 0,
                    65532
                )
                val text = (formState.value as FieldFormState).text
                val onValueChange = FormValueChange(0, viewModel)
                ScreenWidgets.textInput(
                    SpacingKt.sidePadding(SizeKt.fillMaxWidth(modifier, 1.0f), sidePadding, 25f, sidePadding, 0.0f, 8),
                    text, false, 0, false, false, false, onValueChange, FirstFieldDecoration.content, null, null,
                    null, null, null, 0, impl, 100663302, 0, 32380
                )
                Outlined.endGroups(impl, false, true, false, false)
                return
            }
            15 -> {
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as ComposerImpl).changed(paddingValues)) 2 else 4) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val screenModifier = FoundationModifiers.background(
                    SpacingKt.valuesPadding(modifier, paddingValues).then(SizeKt.FillWholeMaxSize),
                    ColorResources.colorResource(2131100462, composer), rectangle
                )
                // Case 15: a headline, a description and a text field for NoteFormState, using
                // FormValueChange(1, viewModel) and SecondFieldDecoration where case 14 uses index
                // 0 and FirstFieldDecoration.
                val viewModel = capturedFirst as NoteFormViewModel
                val formState = capturedSecond as State
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = NodeOps.nodeFactory
                val materializer = LayoutKt.materializerOf(screenModifier)
                if (impl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, columnPolicy, NodeOps.setMeasurePolicy)
                Updaters.set(impl, localMap, NodeOps.setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Outlined.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Outlined.materialize(impl, materializer, impl, 0, 2058660585)
                val title = ComposeResources.stringResource(2131951744, impl)
                val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                val sidePadding = 16f
                // The headline and the field both get the 24 top gap, while the description
                // between them uses 16.
                val topPadding = 24f
                Material3Text.text(
                    title, SpacingKt.sidePadding(fullWidth, sidePadding, topPadding, sidePadding, 0.0f, 8), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.headlineStyle(impl), impl,
                    48, 0, 65532
                )
                Material3Text.text(
                    ComposeResources.stringResource(2131953256, impl),
                    SpacingKt.sidePadding(
                        SizeKt.fillMaxWidth(modifier, 1.0f), sidePadding, sidePadding, sidePadding, 0.0f, 8
                    ), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.descriptionStyle(impl), impl, 48, 0, 65532
                )
                ScreenWidgets.textInput(
                    SpacingKt.sidePadding(
                        SizeKt.fillMaxWidth(modifier, 1.0f), sidePadding, topPadding, sidePadding, 0.0f, 8
                    ), (formState.value as NoteFormState).text, false, 0, false, false, false,
                    FormValueChange(1, viewModel), SecondFieldDecoration.content, null, null, null, null, null, 0,
                    impl, 100663302, 0, 32380
                )
                Outlined.endGroups(impl, false, true, false, false)
                return
            }
            else -> {
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as ComposerImpl).changed(paddingValues)) 2 else 4) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 22 and any other index reaching here: capturedFirst is the listing State
                // and capturedSecond its ListingViewModel.
                val listingState = capturedFirst as State
                // An empty item list shows a message instead of the list. The two branches use
                // different group keys, so switching between them replaces the content rather than
                // reusing it.
                if ((listingState.value as ListingState).items.isEmpty()) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1567137770)
                    val boxModifier = FoundationModifiers.background(
                        SpacingKt.valuesPadding(modifier, paddingValues).then(SizeKt.FillWholeMaxSize),
                        ColorResources.colorResource(2131100462, impl), rectangle
                    )
                    impl.startReplaceableGroup(733328855)
                    // The box itself aligns to TopStart; the message is centered separately
                    // through boxScope.align, with 32 of horizontal padding on a full-width line.
                    val boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val nodeFactory = NodeOps.nodeFactory
                    val materializer = LayoutKt.materializerOf(boxModifier)
                    if (impl.applier !is Applier) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, boxPolicy, NodeOps.setMeasurePolicy)
                    Updaters.set(impl, localMap, NodeOps.setCompositionLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        Outlined.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Outlined.materialize(impl, materializer, impl, 0, 2058660585)
                    val boxScope = BoxScopeInstance.INSTANCE
                    val message = ComposeResources.stringResource(2131952834, impl)
                    impl.startReplaceableGroup(753227338)
                    val baseStyle = AppTheme.emptyStateStyle(impl)
                    // The message style is derived from the theme's empty-state style, with its
                    // colour taken from a colour resource.
                    val messageStyle = TextStyle.copy(
                        0, 16777214, ColorResources.colorResource(2131100452, impl), 0L, 0L, 0L, null, baseStyle,
                        null, null, null
                    )
                    impl.end(false)
                    Material3Text.text(
                        message,
                        boxScope.align(
                            SpacingKt.symmetricPadding(SizeKt.fillMaxWidth(modifier, 1.0f), 32f, 0.0f, 2),
                            Alignment.Center
                        ), 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                        messageStyle, impl, 0, 0, 65020
                    )
                    Outlined.endGroups(impl, false, true, false, false)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1567755476)
                    // The list gets the listing State itself rather than its current value,
                    // together with the view model, and is padded and coloured the same way as the
                    // empty box.
                    LazyLists.lazyColumn(
                        FoundationModifiers.background(
                            SpacingKt.valuesPadding(modifier, paddingValues).then(SizeKt.FillWholeMaxSize),
                            ColorResources.colorResource(2131100462, impl), rectangle
                        ), null, null, false, null, null, null, false,
                        ListingContent(listingState, 10, capturedSecond as ListingViewModel), impl, 0, 254
                    )
                    impl.end(false)
                }
                return
            }
        }
    }

    /**
     * Entry point for every caseIndex. It casts the three arguments to the types the case needs
     * and either handles them here or forwards them to a helper. Case 0 returns the result of
     * scope.layout; every other case returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val centerVertically = Alignment.CenterVertically
        val rowScopeInstance = RowScopeInstance.INSTANCE
        val top = Alignment.Top
        val modifier = BaseModifier.INSTANCE
        when (caseIndex) {
            0 -> {
                // Case 0 is a layout measure block: the child is measured with the incoming
                // constraints and placed through PlacementBlock(1, placeable).
                val scope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
                val size: Long
                // During lookahead, when the predicate rejects the transition's target state, the
                // layout reports size zero so it takes no space in the target layout.
                if (scope.isLookingAhead() &&
                    !((capturedFirst as Function1<Any?, Any?>).invoke((capturedSecond as Transition).targetState) as Boolean)
                ) {
                    size = 0L
                } else {
                    // Outside lookahead, or when the predicate accepts the target state, the
                    // child's own measured size is reported.
                    size = ComposeResources.intSize(placeable.width, placeable.height)
                }
                // The packed size is read with the width in the upper 32 bits and the height in
                // the lower 32. A child of 120 by 48 reports 120 and 48, while the lookahead
                // rejection reports 0 by 0.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                val placement = PlacementBlock(1, placeable)
                return scope.layout(width, height, emptyMap(), placement)
            }
            // Cases 1 to 3 build modifiers. The third argument is only cast to Number; the first
            // two go to resolveModifier.
            1, 2, 3 -> {
                val target = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return resolveModifier(target, composer)
            }
            // Case 4 applies one SpanStyle's font to characters spanStart up to spanEnd of the
            // captured Spannable. A missing weight becomes Normal, a missing style 0 and a missing
            // synthesis 1.
            4 -> {
                val spanStyle = p1 as SpanStyle
                val spanStart = (p2 as Number).toInt()
                val spanEnd = (p3 as Number).toInt()
                val spannable = capturedFirst as Spannable
                // The resolver receives family, weight, style and synthesis in that order and must
                // return a Typeface.
                val resolveTypeface = capturedSecond as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle
                val style = FontStyle(fontStyle?.value ?: 0)
                val fontSynthesis = spanStyle.fontSynthesis
                val synthesis = fontSynthesis?.value ?: 1
                val typeface = resolveTypeface.invoke(fontFamily, fontWeight, style, FontSynthesis(synthesis)) as Typeface
                // The cast to Typeface happens before setSpan, so a resolver that returns another
                // type throws and leaves the Spannable unchanged.
                spannable.setSpan(TypefaceSpan(typeface), spanStart, spanEnd, 33)
                return Unit
            }
            // Case 5 receives a picked year, month and day and stores them in the
            // WeekCalendarState's calendar. It recomputes the selected day and the visible week,
            // then reports state.selectedDate() to the callback in capturedFirst.
            5 -> {
                val year = (p1 as Number).toInt()
                val month = (p2 as Number).toInt()
                val day = (p3 as Number).toInt()
                val state = capturedSecond as WeekCalendarState
                // The state's own calendar is changed in place. The copies made below let the
                // walk-backs run without disturbing it.
                val calendar = state.calendar
                calendar.set(Calendar.YEAR, year)
                // Calendar.MONTH is zero-based, so month must be 0 to select the first month.
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                val instance = Calendar.getInstance()
                instance.time = calendar.time
                // Index of the chosen day inside a week that starts on Monday (2) or Sunday.
                state.dayOffset = if (state.weekSettings().firstDayOfWeek == 2) {
                    // With Monday first, Sunday (1) maps to 6 and every other day to its value
                    // minus 2, so Wednesday (4) gives 2. With Sunday first, Wednesday gives 3.
                    if (instance.get(Calendar.DAY_OF_WEEK) == 1) 6 else instance.get(Calendar.DAY_OF_WEEK) - 2
                } else {
                    instance.get(Calendar.DAY_OF_WEEK) - 1
                }
                val selectedDay = Calendar.getInstance()
                selectedDay.time = calendar.time
                val firstDay = state.weekSettings().firstDayOfWeek
                // Steps back one day at a time to the week's first day, which takes at most six
                // steps when firstDay is a Calendar day-of-week value. Adding dayOffset then lands
                // on the picked day again. Wednesday with Monday first: back two days to Monday,
                // plus 2 gives Wednesday.
                while (selectedDay.get(Calendar.DAY_OF_WEEK) != firstDay) {
                    selectedDay.add(Calendar.DAY_OF_MONTH, -1)
                }
                val dayOffset = state.dayOffset
                selectedDay.add(Calendar.DAY_OF_WEEK, dayOffset ?: 0)
                state.selectedDayMillis = selectedDay.timeInMillis
                // weekStart repeats the walk-back on a separate Calendar, so the week start is
                // computed independently of the selected day.
                val weekStart = Calendar.getInstance()
                weekStart.time = calendar.time
                val weekFirstDay = state.weekSettings().firstDayOfWeek
                while (weekStart.get(Calendar.DAY_OF_WEEK) != weekFirstDay) {
                    weekStart.add(Calendar.DAY_OF_MONTH, -1)
                }
                // The callback runs last, after the week and the days are refreshed, so
                // selectedDate() is read from the updated state.
                state.updateWeek(weekStart)
                state.refreshDays()
                (capturedFirst as Function1<Any?, Any?>).invoke(state.selectedDate())
                return Unit
            }
            // Navigation destinations; the third argument is only cast.
            6, 12, 16, 17, 25 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                handleNavigationEvent(entry, composer)
                return Unit
            }
            // Case 7 fills a RowScope with a three-part top bar from the TopBarConfig in
            // capturedFirst: a leading icon button, a title and a trailing slot. The parts have
            // weights 1, 6 and 1, so a 320-wide bar splits into 40, 240 and 40.
            7 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fillMaxSize = SizeKt.FillWholeMaxSize
                val spaceBetween = Arrangement.SpaceBetween
                val config = capturedFirst as TopBarConfig
                // capturedSecond sizes only the leading 16 spacer; the trailing spacer uses the
                // base modifier.
                val edgeModifier = capturedSecond as Modifier
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(693286680)
                val rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = NodeOps.nodeFactory
                // The outer row fills the whole available size and centers its three parts
                // vertically.
                val materializer = LayoutKt.materializerOf(fillMaxSize)
                val isApplier = impl.applier is Applier
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Updaters.set(impl, rowPolicy, setMeasurePolicy)
                val setCompositionLocals = NodeOps.setCompositionLocals
                Updaters.set(impl, localMap, setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Outlined.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Outlined.materialize(impl, materializer, impl, 0, 2058660585)
                val leadingModifier = RowScope.weight(rowScopeInstance, modifier, 1.0f)
                impl.startReplaceableGroup(693286680)
                val startArrangement = Arrangement.Start
                val leadingPolicy = RowKt.rowMeasurePolicy(startArrangement, top, impl)
                impl.startReplaceableGroup(-1323940314)
                val leadingKeyHash = impl.compoundKeyHash
                val leadingLocalMap = impl.currentCompositionLocalMap()
                val leadingMaterializer = LayoutKt.materializerOf(leadingModifier)
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, leadingPolicy, setMeasurePolicy)
                Updaters.set(impl, leadingLocalMap, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != leadingKeyHash) {
                    Outlined.updateKeyHash(leadingKeyHash, impl, leadingKeyHash, setKeyHash)
                }
                Outlined.materialize(impl, leadingMaterializer, impl, 0, 2058660585)
                val edgeSpace = 16f
                SpacingKt.spacer(SizeKt.size(edgeModifier, edgeSpace), impl)
                // The leading button uses TopBarClick(config, 0) and TopBarIcon(config, 0); the
                // trailing default button uses index 1 of both.
                MaterialIconButton.iconButton(
                    TopBarClick(config, 0), null, false, null,
                    ComposeHelpers.composableLambda(impl, 407107085, TopBarIcon(config, 0)), impl, 24576, 14
                )
                Outlined.endGroups(impl, false, true, false, false)
                val title = config.title
                // A null title is shown as an empty string.
                val titleText = title ?: ""
                val titleStyle = AppTheme.topBarTitleStyle(impl)
                MaterialText.text(
                    titleText,
                    RowScope.weight(rowScopeInstance, SpacingKt.symmetricPadding(modifier, edgeSpace, 0.0f, 2), 6.0f),
                    0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 2, false, 2, 0, null, titleStyle, impl, 0,
                    3120, 54780
                )
                val trailingModifier = RowScope.weight(rowScopeInstance, modifier, 1.0f)
                impl.startReplaceableGroup(693286680)
                val trailingPolicy = RowKt.rowMeasurePolicy(startArrangement, top, impl)
                impl.startReplaceableGroup(-1323940314)
                val trailingKeyHash = impl.compoundKeyHash
                val trailingLocalMap = impl.currentCompositionLocalMap()
                val trailingMaterializer = LayoutKt.materializerOf(trailingModifier)
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, trailingPolicy, setMeasurePolicy)
                Updaters.set(impl, trailingLocalMap, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != trailingKeyHash) {
                    Outlined.updateKeyHash(trailingKeyHash, impl, trailingKeyHash, setKeyHash)
                }
                Outlined.materialize(impl, trailingMaterializer, impl, 0, 2058660585)
                impl.startReplaceableGroup(997899663)
                var shown: Unit? = null
                // When the config supplies trailingContent, it is drawn instead of the default
                // action button; shown records that it ran.
                val trailingContent = config.trailingContent as Function2<Any?, Any?, Any?>?
                if (trailingContent != null) {
                    trailingContent.invoke(impl, 0)
                    shown = Unit
                }
                impl.end(false)
                // The custom slot and the default button each sit in their own group, so the slot
                // layout stays the same whichever one is drawn.
                impl.startReplaceableGroup(997899820)
                if (shown == null) {
                    val onAction = TopBarClick(config, 1)
                    val actionIcon = ComposeHelpers.composableLambda(impl, -1524996140, TopBarIcon(config, 1))
                    // The default action button's enabled state comes from config.actionEnabled.
                    MaterialIconButton.iconButton(onAction, null, config.actionEnabled, null, actionIcon, impl, 24576, 10)
                }
                impl.end(false)
                SpacingKt.spacer(SizeKt.size(modifier, edgeSpace), impl)
                // After the closing 16 spacer, these two calls close the trailing row and then the
                // outer row.
                Outlined.endGroups(impl, false, true, false, false)
                Outlined.endGroups(impl, false, true, false, false)
                return Unit
            }
            // Lazy item bodies; the third argument is the change-flag word used by the skip test.
            8, 9, 10, 11, 13, 18, 19, 20, 21, 23, 24 -> {
                renderLazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Screen bodies inside padding; the third argument carries the change flags that are
            // combined with the padding check.
            14, 15, 22 -> {
                renderScreenContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            26 -> {
                // Case 26 draws a table for one HistoryGroup: a header row, then one row and a
                // divider for each HistoricalSerie. Unit labels come from the regional settings in
                // capturedSecond.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val tableModifier = SpacingKt.sidePadding(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                val historyGroup = capturedFirst as HistoryGroup
                val settings = capturedSecond as RegionalConfigurationDataSettings
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = NodeOps.nodeFactory
                val materializer = LayoutKt.materializerOf(tableModifier)
                val isApplier = impl.applier is Applier
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Updaters.set(impl, columnPolicy, setMeasurePolicy)
                val setCompositionLocals = NodeOps.setCompositionLocals
                Updaters.set(impl, localMap, setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Outlined.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Outlined.materialize(impl, materializer, impl, 0, 2058660585)
                val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                val rowGap = 4f
                val headerModifier = SpacingKt.sidePadding(fullWidth, 0.0f, 0.0f, 0.0f, rowGap, 7)
                impl.startReplaceableGroup(693286680)
                val headerPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, top, impl)
                impl.startReplaceableGroup(-1323940314)
                val headerKeyHash = impl.compoundKeyHash
                val headerLocalMap = impl.currentCompositionLocalMap()
                val headerMaterializer = LayoutKt.materializerOf(headerModifier)
                if (!isApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, headerPolicy, setMeasurePolicy)
                Updaters.set(impl, headerLocalMap, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                    Outlined.updateKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
                }
                Outlined.materialize(impl, headerMaterializer, impl, 0, 2058660585)
                // Every header and cell has weight 1, so the four columns share the width equally;
                // 320 becomes four columns of 80.
                val seriesHeaderModifier = RowScope.weight(rowScopeInstance, SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f)
                val seriesHeader = ComposeResources.stringResource(2131953378, impl)
                val seriesHeaderStyle = AppTheme.tableHeaderStyle(impl)
                MaterialText.text(
                    seriesHeader, seriesHeaderModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
                    false, 0, 0, null, seriesHeaderStyle, impl, 0, 0, 65020
                )
                val volumeHeaderModifier = RowScope.weight(rowScopeInstance, SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f)
                val volumeHeader = ComposeResources.stringResource(2131953601, impl)
                val volumeHeaderStyle = AppTheme.tableHeaderStyle(impl)
                MaterialText.text(
                    volumeHeader, volumeHeaderModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
                    false, 0, 0, null, volumeHeaderStyle, impl, 0, 0, 65020
                )
                val intensityHeaderModifier = RowScope.weight(rowScopeInstance, SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f)
                val intensityHeader = ComposeResources.stringResource(2131952905, impl)
                val intensityHeaderStyle = AppTheme.tableHeaderStyle(impl)
                MaterialText.text(
                    intensityHeader, intensityHeaderModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
                    false, 0, 0, null, intensityHeaderStyle, impl, 0, 0, 65020
                )
                val effortHeaderModifier = RowScope.weight(rowScopeInstance, SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f)
                val effortHeader = ComposeResources.stringResource(2131952710, impl)
                val effortHeaderStyle = AppTheme.tableHeaderStyle(impl)
                MaterialText.text(
                    effortHeader, effortHeaderModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
                    false, 0, 0, null, effortHeaderStyle, impl, 0, 0, 65020
                )
                // These four calls close the header row in reverse order: end(true) pairs with
                // startReusableNode, and the end(false) calls close the groups around it.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                // All series rows sit inside one group, so a change in the number of series only
                // alters content within it.
                impl.startReplaceableGroup(2024202559)
                // An empty series list leaves just the header row.
                for (serie in historyGroup.series as List<HistoricalSerie>) {
                    val serieRowModifier = SpacingKt.sidePadding(
                        SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, rowGap, 0.0f, rowGap, 5
                    )
                    val spaceBetween = Arrangement.SpaceBetween
                    impl.startReplaceableGroup(693286680)
                    val serieRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val serieKeyHash = impl.compoundKeyHash
                    val serieLocalMap = impl.currentCompositionLocalMap()
                    val serieNodeFactory = NodeOps.nodeFactory
                    val serieMaterializer = LayoutKt.materializerOf(serieRowModifier)
                    if (!isApplier) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(serieNodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, serieRowPolicy, NodeOps.setMeasurePolicy)
                    Updaters.set(impl, serieLocalMap, NodeOps.setCompositionLocals)
                    val serieSetKeyHash = NodeOps.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != serieKeyHash) {
                        Outlined.updateKeyHash(serieKeyHash, impl, serieKeyHash, serieSetKeyHash)
                    }
                    Outlined.materialize(impl, serieMaterializer, impl, 0, 2058660585)
                    val numberModifier = RowScope.weight(rowScopeInstance, SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f)
                    val numberText = serie.numberSerie.toString()
                    val numberStyle = AppTheme.bodyTextStyle(impl)
                    MaterialText.text(
                        numberText, numberModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false,
                        0, 0, null, numberStyle, impl, 0, 0, 65020
                    )
                    val volumeModifier = RowScope.weight(rowScopeInstance, SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f)
                    // Volume and intensity are rounded before formatting and followed by a unit
                    // label chosen from their type and the regional settings.
                    val volumeValue = CommonUi.formatNumber(NumberUtils.round(serie.volumeValue))
                    val volumeType = serie.volumeType
                    val volumeText = volumeValue + " " + CommonUi.volumeLabel(volumeType, settings, impl)
                    val volumeStyle = AppTheme.bodyTextStyle(impl)
                    MaterialText.text(
                        volumeText, volumeModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false,
                        0, 0, null, volumeStyle, impl, 0, 0, 65020
                    )
                    val intensityModifier = RowScope.weight(rowScopeInstance, SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f)
                    val intensityText = CommonUi.formatNumber(NumberUtils.round(serie.intensityValue)) + " " +
                        CommonUi.intensityLabel(serie.intensityType, settings, impl)
                    val intensityStyle = AppTheme.bodyTextStyle(impl)
                    MaterialText.text(
                        intensityText, intensityModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
                        false, 0, 0, null, intensityStyle, impl, 0, 0, 65020
                    )
                    val effortModifier = RowScope.weight(rowScopeInstance, SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f)
                    val effortType = serie.effortType
                    val effortText: String
                    // The effort text's order depends on the type. OTHER gives the number and a
                    // trailing space. REPS_IN_RESERVE and RATE_OF_PERCEIVE_EFFORT put the resource
                    // label before the number; any other type puts it after. For effortValue 8
                    // that is "8 ", "<label> 8" or "8 <label>".
                    when (effortType) {
                        WorkoutEffortType.OTHER -> {
                            // Each branch opens a group with its own key, so a change of type
                            // between recompositions does not reuse another branch's slots. The
                            // OTHER group is empty because it reads no resource.
                            impl.startReplaceableGroup(1651759488)
                            impl.end(false)
                            effortText = CommonUi.formatNumber(serie.effortValue) + " "
                        }
                        WorkoutEffortType.REPS_IN_RESERVE, WorkoutEffortType.RATE_OF_PERCEIVE_EFFORT -> {
                            impl.startReplaceableGroup(1652004636)
                            effortText = ComposeResources.stringResource(serie.effortType.resourceString, impl) + " " +
                                CommonUi.formatNumber(serie.effortValue)
                            impl.end(false)
                        }
                        else -> {
                            impl.startReplaceableGroup(1652305212)
                            effortText = CommonUi.formatNumber(serie.effortValue) + " " +
                                ComposeResources.stringResource(serie.effortType.resourceString, impl)
                            impl.end(false)
                        }
                    }
                    val effortStyle = AppTheme.bodyTextStyle(impl)
                    MaterialText.text(
                        effortText, effortModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false,
                        0, 0, null, effortStyle, impl, 0, 0, 65020
                    )
                    Outlined.endGroups(impl, false, true, false, false)
                    // A divider follows every series row, including the last one.
                    CommonUi.divider(
                        SpacingKt.sidePadding(SizeKt.fillMaxWidth(modifier, 1.0f), 24f, rowGap, 16f, 0.0f, 8), 0,
                        0.0f, impl, 0, 6
                    )
                }
                Outlined.endGroups(impl, false, false, true, false)
                impl.end(false)
                return Unit
            }
            // Case 27 handles a TimePicker change. The hour and minute go into the reminder's
            // calendar with seconds reset to 0, and timeText is rebuilt. The state is then
            // reassigned and the flag in capturedSecond is set to false.
            27 -> {
                p1 as TimePicker
                val hour = (p2 as Number).toInt()
                val minute = (p3 as Number).toInt()
                val reminderHolder = capturedFirst as MutableState
                val reminder = reminderHolder.value as ReminderState
                val calendar = reminder.calendar
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                val minutes = calendar.get(Calendar.MINUTE)
                // Minutes under 10 get a leading zero but hours do not, so 9:05 is shown as "9:05"
                // and 14:30 as "14:30".
                reminder.timeText = calendar.get(Calendar.HOUR_OF_DAY).toString() + ":" +
                    (if (minutes < 10) "0" + minutes else minutes).toString()
                // Writing a copy back gives the holder a new object, instead of only the in-place
                // edits to calendar and timeText.
                reminderHolder.value = ReminderState.copy(
                    reminderHolder.value as ReminderState, null, false, null, null, null, 2097151
                )
                (capturedSecond as MutableState).value = false
                return Unit
            }
            else -> {
                // Any index outside 0 to 27 reaches renderLazyItem's last branch, which builds the
                // resource-titled top bar.
                renderLazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
