/*
 * Renders one of several composable screens from the same captured fields, with id choosing the
 * screen. invoke passes straight to renderContent, which switches on id. Within each branch, the
 * Any? fields are cast to the types that branch expects, so a field holding the wrong type fails
 * with ClassCastException when that branch runs. The three secondary constructors fix id to 2, 4
 * and 0 and place their typed arguments in the matching slots. Ids 1, 3 and every other value can
 * be reached only through the primary constructor. Some branches remember callbacks in the
 * composer's slots, and others rebuild them on every recomposition.
 */
package app.home.compose

import android.content.Context
import app.ui.compose.Alignment
import app.ui.compose.AppComposables
import compose.runtime.Applier
import app.ui.compose.BookingActionItem
import app.ui.compose.BookingLauncher
import compose.runtime.BoxInstance
import app.ui.lambdas2.BoxLayoutHelper
import app.ui.compose.ButtonState
import app.ui.compose.CapturedArgsAction
import login.state.CentersState
import login.state.CentersViewModel
import app.ui.compose.ComposableLambdas
import app.ui.compose.ComposeNodeKeys
import compose.runtime.Composer
import compose.runtime.ComposerEmpty
import compose.runtime.ComposerImpl
import app.ui.compose.ComposerUpdater
import app.ui.compose.GraphicsShape
import app.ui.compose.GraphicsShapes
import app.ui.compose.Modifier
import app.ui.compose.ModifierCompanion
import compose.runtime.MutableState
import app.nav.args.NavArgsHelpers
import app.ui.compose.RegisterUiState
import app.ui.compose.RegisterViewModel
import app.ui.compose.RememberedActions
import app.ui.compose.ScaffoldBodyContent
import app.ui.compose.SearchValueAction
import app.ui.compose.SelectionList
import compose.runtime.State
import app.ui.compose.StateCallback
import app.ui.compose.StateConsumer
import app.ui.compose.StateSetter
import app.ui.compose.ViewModelAction
import app.ui.compose.ViewModelCallback
import app.ui.compose.WebNavigator
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Lambda

// One composable body per value of id; the captured values are interpreted by that body.
class DiaryActivityContent(
    val handler: Any?,
    val compositeKeyHigh: Long,
    val compositeKeyLow: Long,
    val state: Any?,
    val callback: Any?,
    val data: Any?,
    val info: Any?,
    val id: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fills the id 2 slots: viewModel goes in callback, while state, data, info and handler keep
     * their names. Branch 2 later reads state as a State holding RegisterUiState.
     */
    constructor(
        compositeKeyHigh: Long,
        compositeKeyLow: Long,
        state: MutableState<*>,
        viewModel: RegisterViewModel,
        data: RegisterData,
        info: CenterRegisterInfo,
        handler: Function2<*, *, *>
    ) : this(handler, compositeKeyHigh, compositeKeyLow, state, viewModel, data, info, 2)

    /**
     * Fills the id 4 slots: onItemSelected goes in handler, sheetState in state, onBack in
     * callback, otherState in data and items in info. Branch 4 reads them back from those slots.
     */
    constructor(
        compositeKeyHigh: Long,
        onItemSelected: Function1<*, *>,
        sheetState: MutableState<*>,
        onBack: Function0<*>,
        otherState: MutableState<*>,
        compositeKeyLow: Long,
        items: List<*>
    ) : this(onItemSelected, compositeKeyHigh, compositeKeyLow, sheetState, onBack, otherState, items, 4)

    /**
     * Fills the id 0 slots: buttons goes in handler, title in state, text in callback, modifier in
     * data and shape in info. Branch 0 passes them on in the order buttons, modifier, title, text,
     * shape.
     */
    constructor(
        buttons: Function2<*, *, *>,
        modifier: Modifier,
        title: Function2<*, *, *>,
        text: Function2<*, *, *>,
        shape: GraphicsShape,
        compositeKeyHigh: Long,
        compositeKeyLow: Long
    ) : this(buttons, compositeKeyHigh, compositeKeyLow, title, text, modifier, shape, 0)

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composer: Composer, changed: Int) {
        // The empty marker is compared by identity with rememberedValue. This tells a slot with
        // nothing stored yet apart from one that holds a value.
        val empty = ComposerEmpty.marker
        // This is the base modifier for branches 2 and 3.
        val modifierCompanion = ModifierCompanion.instance
        when (id) {
            0 -> {
                // Nothing changed and the composer may skip: keep the previous output.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                DialogContents.alertDialogContent(
                    handler as Function2<*, *, *>, data as Modifier, state as Function2<*, *, *>,
                    callback as Function2<*, *, *>, info as GraphicsShape, compositeKeyHigh, compositeKeyLow,
                    composer, 0, 0
                )
            }
            1 -> {
                // This is the same skip check as branch 0. The return leaves renderContent, so
                // none of the setup below runs while skipping.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val diaryViewModel = handler as CentersViewModel
                // permission may be null, in which case activateQr falls back to false.
                val permission: CustomMemberPermission? =
                    diaryViewModel.settingsRepository.customAppRepository.getPermission()
                val activateQr = permission?.isActiveQrReader ?: false
                val centersState = callback as State<*>
                // value is read once for each of the four fields. Each read casts the current
                // value to CentersState, so that value must always be a CentersState.
                val isLoading = (centersState.value as CentersState).loading
                val centers = (centersState.value as CentersState).listCenters
                val filteredCenters = (centersState.value as CentersState).filterCenters
                val centerSelected = (centersState.value as CentersState).centerSelected
                val searchState = data as MutableState<*>
                val searchValue = searchState.value as String
                // These three actions are built anew on every recomposition rather than
                // remembered. The selector therefore receives new callback objects each time.
                val onSearchChanged = SearchValueAction(diaryViewModel, 24, searchState)
                val onCenterClick = ViewModelAction(28, diaryViewModel)
                val onCloseSearchPressed = info as Function0<*>
                val onCloseSearch = ViewModelCallback(diaryViewModel, 2, onCloseSearchPressed)
                val onBack = state as Function0<*>
                val stable = CentersDataList.`$stable`
                // The stability flags are shifted into bit positions 9, 6 and 12 to form the
                // changed mask. For example, with both flags equal to 1, the mask is 512 | 64 |
                // 4096 = 4672.
                val changedMask = (stable shl 9) or (stable shl 6) or (CentersData.`$stable` shl 12)
                AppComposables.centersSelector(
                    activateQr, isLoading, centers, filteredCenters, centerSelected, searchValue,
                    compositeKeyHigh, compositeKeyLow, onSearchChanged, onCenterClick, onCloseSearch, onBack,
                    composer, changedMask, 0, 0
                )
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.a_2.q(modifierCompanion, 16f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 32f, 7
                )
                val label = com.bumptech.glide.d_2.w0(2131951666, composer)
                // The flag comes from the current RegisterUiState and is passed to the button call
                // below, alongside its click action.
                val isProcessing = ((state as State<*>).value as RegisterUiState).isProcessing
                val viewModel = callback as RegisterViewModel
                val registerData = data as RegisterData
                val centerInfo = info as CenterRegisterInfo
                val onResult = handler as Function2<*, *, *>
                // The click action captures the view model, registration data, centre info and
                // result callback. It is rebuilt on each recomposition.
                val onClick = CapturedArgsAction(viewModel, registerData, centerInfo, onResult, 11)
                com.bumptech.glide.e_2.e(
                    384, 0, compositeKeyHigh, compositeKeyLow, composer, modifier, label, onClick, isProcessing
                )
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The modifier is built from the companion and a value read through the composer
                // on every recomposition. It is then materialized into the box node below.
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                    kotlin.jvm.internal.k_2.y(2131099863, composer), GraphicsShapes.rectangle
                )
                val bookingItem = handler as BookingActionItem
                val dialogState = state as MutableState<*>
                val context = callback as Context
                val text = data as String
                val navigator = info as WebNavigator
                val m = composer as ComposerImpl
                m.startReplaceableGroup(733328855)
                // The box policy places children at the top start. The start, insert-or-reuse and
                // key-hash sequence that follows is the same as for any single layout node.
                val box = BoxLayoutHelper.rememberMeasurePolicy(Alignment.topStart, false, m)
                m.startReplaceableGroup(-1323940314)
                val compoundKeyHash = m.compoundKeyHash
                val localScope = m.currentCompositionLocalScope()
                val layoutNode = ComposeNodeKeys.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
                if (m.applier !is Applier) {
                    ComposableLambdas.invalidApplier()
                    throw NullPointerException()
                }
                m.startNode()
                if (m.inserting) {
                    m.createNode(layoutNode)
                } else {
                    m.useNode()
                }
                ComposerUpdater.set(m, box, ComposeNodeKeys.setMeasurePolicy)
                ComposerUpdater.set(m, localScope, ComposeNodeKeys.setCompositionLocals)
                val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                if (m.inserting || m.rememberedValue() != compoundKeyHash) {
                    NavArgsHelpers.updateCompositeKeyHash(compoundKeyHash, m, compoundKeyHash, setKeyHash)
                }
                NavArgsHelpers.materialize(0, materializer, BoxInstance(m), m, 2058660585)
                // Only an action whose idType matches the web-activity id can show the timed link
                // button. Every other action shows only the button from the outer else branch.
                val idType = bookingItem.action.idType
                val toWebId = DiaryActivityActions.ACTIVITY_TO_WEB.id
                val high = compositeKeyHigh
                val low = compositeKeyLow
                if (idType == toWebId) {
                    m.startReplaceableGroup(310579396)
                    val action: BookingAction = bookingItem.action
                    // A missing date throws NullPointerException here. A date that does not match
                    // the pattern makes parse throw ParseException, so the branch needs a
                    // well-formed UTC timestamp.
                    val date = action.date!!
                    // The date is parsed in the device locale with a literal Z, and the parser is
                    // set to UTC so it is read as UTC.
                    val startDate: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!
                    // The current time is formatted and parsed back through the same pattern in one
                    // zone, so it only loses its milliseconds. For example, 09:55 against a start of
                    // 10:04 gives 9 minutes.
                    val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                        .format(Calendar.getInstance().time)
                    val nowDate: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(now)!!
                    // The link is offered once the activity starts in less than ten minutes.
                    if ((startDate.time - nowDate.time) / 1000 / 60 < 10 && !action.url.isNullOrBlank()) {
                        // A start already in the past also passes the test, because the difference
                        // is negative. For example, 30 minutes after the start gives -30, so the
                        // link stays offered as long as the url is not blank.
                        m.startReplaceableGroup(311617679)
                        // The link action captures bookingItem, context, text and navigator, and
                        // it is rebuilt on every recomposition.
                        AppComposables.primaryButton(
                            com.bumptech.glide.d_2.w0(2131951712, m), ButtonState.ENABLED,
                            androidx.compose.foundation.layout.a_2.o(modifierCompanion, 16f),
                            CapturedArgsAction(bookingItem, context, text, navigator, 15), high, low, false, m, 432, 64
                        )
                        m.endReplaceableGroup(false)
                    } else {
                        // Reached when the start is ten or more minutes away, or when the url is
                        // null or blank.
                        m.startReplaceableGroup(311043497)
                        val label = com.bumptech.glide.d_2.w0(2131952531, m)
                        val buttonState = ButtonState.ENABLED
                        val padded = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 16f)
                        m.startReplaceableGroup(-128506090)
                        // When the slot is empty, RememberedActions.remember supplies the action.
                        // Otherwise the stored value is reused without checking dialogState, so
                        // the first composition's dialogState stays captured.
                        val rememberedValue = m.rememberedValue()
                        val onClick = (if (rememberedValue === empty) RememberedActions.remember(dialogState, 15, m)
                            else rememberedValue) as Function0<*>
                        m.endReplaceableGroup(false)
                        AppComposables.primaryButton(label, buttonState, padded, onClick, high, low, false, m, 3504, 64)
                        m.endReplaceableGroup(false)
                    }
                    m.endReplaceableGroup(false)
                } else {
                    // Shows the same label and button as the far-start case, but under its own
                    // group key and with action variant 16 instead of 15.
                    m.startReplaceableGroup(314018381)
                    val label = com.bumptech.glide.d_2.w0(2131952531, m)
                    val buttonState = ButtonState.ENABLED
                    val padded = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 16f)
                    m.startReplaceableGroup(-128410602)
                    val rememberedValue = m.rememberedValue()
                    val onClick = (if (rememberedValue === empty) RememberedActions.remember(dialogState, 16, m)
                        else rememberedValue) as Function0<*>
                    m.endReplaceableGroup(false)
                    AppComposables.primaryButton(label, buttonState, padded, onClick, high, low, false, m, 3504, 64)
                    m.endReplaceableGroup(false)
                }
                // Runs after whichever button branch ran, once the box's single child has been
                // emitted into the node.
                NavArgsHelpers.endNodeGroups(m, false, true, false, false)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val onItemSelected = handler as Function1<*, *>
                val sheetState = state as MutableState<*>
                // The bottom bar closure captures compositeKeyHigh, the item callback and
                // sheetState. It is wrapped under a fixed group key.
                val bottomBar = ComposableLambdas.composableLambda(
                    composer, -240369702, BottomBarContent(compositeKeyHigh, onItemSelected, sheetState, 8)
                )
                val onBack = callback as Function0<*>
                val otherState = data as MutableState<*>
                val items = info as List<*>
                // Only the bottom bar and the body are supplied. Every other scaffold argument is
                // null, zero or false.
                Scaffolds.scaffold(
                    null, null, null, bottomBar, null, null, 0, false, null, false, null, 0.0f,
                    0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.composableLambda(
                        composer, -447456814,
                        ScaffoldBodyContent(onBack, sheetState, otherState, compositeKeyHigh, compositeKeyLow, items)
                    ),
                    composer, 3072, 12582912, 131063
                )
            }
            else -> {
                // This branch covers id 5 and any other value not listed above, including negative
                // ids.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val onBack = handler as Function0<*>
                val items = state as List<*>
                val selectionState = info as MutableState<*>
                val selection = selectionState.value as SelectionList
                val m2 = composer as ComposerImpl
                m2.startReplaceableGroup(-521123828)
                val onSelect = callback as Function1<*, *>
                // The StateSetter is recreated when onSelect differs from the previous
                // composition. Without this check, a new onSelect would be ignored in favour of
                // the first one remembered.
                val changed1 = m2.changed(onSelect)
                var rememberedValue = m2.rememberedValue()
                if (changed1 || rememberedValue === empty) {
                    rememberedValue = StateSetter(10, selectionState, onSelect)
                    m2.updateRememberedValue(rememberedValue)
                }
                val function0 = rememberedValue as Function0<*>
                m2.endReplaceableGroup(false)
                m2.startReplaceableGroup(-521120020)
                val onDismiss = data as Function0<*>
                val changed2 = m2.changed(onDismiss)
                var rememberedValue2 = m2.rememberedValue()
                // As with onSelect, a changed onDismiss replaces the remembered StateCallback, so
                // the newest dismiss handler is the one that runs.
                if (changed2 || rememberedValue2 === empty) {
                    rememberedValue2 = StateCallback(onDismiss, selectionState, 9)
                    m2.updateRememberedValue(rememberedValue2)
                }
                val function02 = rememberedValue2 as Function0<*>
                var rememberedValue3 = NavArgsHelpers.endAndRememberedValue(m2, false, -521115518)
                // StateConsumer 7 and 8 depend only on selectionState, so they are created on the
                // first composition and never replaced.
                if (rememberedValue3 === empty) {
                    rememberedValue3 = StateConsumer(selectionState, 7)
                    m2.updateRememberedValue(rememberedValue3)
                }
                val function1 = rememberedValue3 as Function1<*, *>
                var rememberedValue4 = NavArgsHelpers.endAndRememberedValue(m2, false, -521112219)
                if (rememberedValue4 === empty) {
                    rememberedValue4 = StateConsumer(selectionState, 8)
                    m2.updateRememberedValue(rememberedValue4)
                }
                val function12 = rememberedValue4 as Function1<*, *>
                // This closes the last replaceable group before the screen is drawn, so the
                // remembered callbacks are settled first.
                m2.endReplaceableGroup(false)
                // The selection is passed as the current SelectionList read from selectionState.
                // The four remembered callbacks keep their identity across recompositions unless
                // onSelect or onDismiss change.
                BookingLauncher.selectionScreen(
                    onBack, compositeKeyHigh, compositeKeyLow, items, selection,
                    function0, function02, function1, function12, m2, 113250304
                )
            }
        }
    }
}
