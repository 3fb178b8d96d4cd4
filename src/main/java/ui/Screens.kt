/*
 * Holds Compose screen functions written directly against a composer, plus small helpers for
 * drawables, the platform emoji set and coroutine jobs. WeightScreen, QrActionScreen and
 * WorkoutsScreen each open a restart group and fold their arguments' change state into a dirty bit
 * mask. They skip the body when every masked slot reads unchanged and the composer is skipping.
 * Otherwise they resolve defaults (a Koin-built view model), read UI state and emit nodes, then
 * close the group and attach a restart block carrying the same arguments. RoutedScreen has no
 * dirty mask and never skips. getDrawableCompat shares the volatile enabled flag across calls.
 */
package ui

import actions.DialogAction
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import bars.TopBarState
import app.training.calendar.CalendarUiState
import app.training.calendar.CalendarViewModel
import callbacks.RetryAction
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import container.KoinContainer
import contextcompat.ContextDrawables
import coroutines.ContextElements
import destinations.NotificationDestinations
import di.KoinHolder
import dialogs.DialogConfig
import effects.EffectLambda
import factories.ViewModelFactories
import graphics.ColorValue
import helpers.ComposeCalls
import lambdas.BoundLambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import lookup.ViewModelLookup
import material.ProgressIndicators
import material.ScaffoldLayout
import modifiers.Alignments
import modifiers.ModifierRoot
import navigation.NavigationController
import node.NodeOps
import app.notificationhistory.NotificationHistoryActivityArgs
import owners.ViewModelOwners
import providers.ProviderCalls
import qr.QrLambdas
import qr.QrRestart
import references.BoundReference1
import references.BoundReference3
import references.CalendarLambda
import resourcecompat.ResourceDrawables
import restart.RestartLambda
import routes.RouteRestart
import runtime.ComposerBase
import runtime.ComposerDefaults
import runtime.ComposerState
import runtime.EqualityPolicy
import runtime.MutableValue
import runtime.NodeApplier
import runtime.SkippableUpdater
import saveable.SaveableCalls
import scanner.ScannerCalls
import scopes.CalendarRestart
import shared.SharedCalls
import support.ComposeSupport
import support.DrawableLookup
import support.JobHandle
import support.JobKeys
import themes.ThemedContext
import toolbar.ToolbarCalls
import weight.BasculeWeightUiState
import app.weight.BasculeWeightViewModel
import app.generated.util.WeightContent
import weightui.WeightSection
import weightui.WeightTopBar
import widgets.WidgetCalls
import java.util.Collections

/**
 * Its only mutable state is the enabled flag; every other function takes its composer, context or
 * arguments as parameters.
 */
object Screens {

    /**
     * Shows a scale's weight screen for defaultBasculeUUID: a progress box while loading,
     * otherwise a scaffold once weightData exists, and in both cases warning and error dialogs. In
     * defaults, bits 1, 2 and 4 mark the three leading arguments as defaulted and bit 8 the view
     * model. In changed, each argument has a 3-bit slot starting at bit 1: 0xe, 0x70, 0x380 and so
     * on.
     */
    fun WeightScreen(
        onBackPressed: () -> Unit,
        onClickSettings: () -> Unit,
        defaultBasculeUUID: String?,
        viewModel: BasculeWeightViewModel?,
        composer: ComposerBase,
        changed: Int,
        defaults: Int,
    ) {
        val composerState = composer as ComposerState
        composerState.startRestartGroup(1411698634)
        // Bit flags telling which arguments changed since the last composition.
        var dirty: Int
        // A defaulted argument gets 6 in its slot (0x30 and 0x180 for the next two). Under the
        // skip mask below, only bit 2 of that value survives, so it reads the same as the
        // unchanged value 2.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // The composer compares the instance itself only when the caller left this slot at 0:
            // it yields 4 if the instance differs from the last composition and 2 if not.
            dirty = (if (composerState.changedInstance(onBackPressed)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerState.changedInstance(onClickSettings)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            // The String id goes through changed rather than changedInstance.
            dirty = dirty or if (composerState.changed(defaultBasculeUUID)) 256 else 128
        }
        val viewModelDefault = defaults and 8
        // The body is skipped only when the view model is defaulted, every masked slot reads
        // unchanged and the composer is skipping. In that case 0x400 fills the view model slot, so
        // the masked sum must be 2+16+128+1024 = 1170. When the caller supplies a view model, the
        // body always runs.
        val usedViewModel: BasculeWeightViewModel?
        if (viewModelDefault == 8 &&
            ((if (viewModelDefault != 0) dirty or 0x400 else dirty) and 0x16db) == 1170 &&
            composerState.isSkipping()
        ) {
            // The earlier output stays in place, and the passed view model is kept for the restart
            // block.
            composerState.skipToGroupEnd()
            usedViewModel = viewModel
        } else {
            composerState.startDefaults()
            val empty = ComposerDefaults.Empty
            // There are three cases. If bit 1 of changed is set and stored defaults are still
            // valid, the passed view model is kept. If the view model is defaulted, it is built
            // through Koin. Otherwise the argument is used as given.
            val resolvedViewModel: BasculeWeightViewModel?
            if ((changed and 1) != 0 && !composerState.isDefaultsInvalid()) {
                composerState.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else if (viewModelDefault != 0) {
                // Resolves the default view model from the Koin root scope.
                composerState.startReplaceableGroup(1509148312)
                // Both checks throw IllegalStateException before any view model is built, so a
                // defaulted view model needs an owner in scope and a started Koin application.
                val owner = checkNotNull(ViewModelOwners.current(composerState)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val application = checkNotNull(KoinHolder.application) {
                    "KoinApplication has not been started"
                }
                val rootScope = (application.koin as KoinContainer).rootScope
                composerState.startReplaceableGroup(-3686552)
                // Two changed calls on null keys decide, together with an empty slot, whether a
                // view model is built again or the remembered one is cast and used.
                val keysChanged = composerState.changed(null) or composerState.changed(null)
                var remembered: Any? = composerState.rememberedValue()
                if (keysChanged || remembered === empty) {
                    val viewModelClass = BasculeWeightViewModel::class
                    // The factory receives the owner and the Koin root scope, and the view model
                    // is then fetched through a ViewModelLookup over that owner and factory.
                    val factory = ViewModelFactories.create(owner, viewModelClass, null, null, null, rootScope)
                    remembered = ProviderCalls.getViewModel(viewModelClass, ViewModelLookup(owner, factory), composerState)
                }
                // The two end calls close the inner and then the outer replaceable group, in
                // reverse order of opening.
                composerState.end(false)
                val resolved = remembered as BasculeWeightViewModel
                composerState.end(false)
                resolvedViewModel = resolved
            } else {
                resolvedViewModel = viewModel
            }
            composerState.endDefaults()
            // The !! throws NullPointerException when the view model was neither passed nor
            // defaulted. uiState.value is cast to BasculeWeightUiState at each place it is read
            // below.
            val uiState = com.bumptech.glide.d_2.y(resolvedViewModel!!.uiState, composerState)
            val appConfig = resolvedViewModel.appConfig
            // Both colors are read from the app theme on every composition that runs the body.
            val primaryColor = appConfig.theme.primaryColor(composerState)
            val secondaryColor = appConfig.theme.secondaryColor(composerState)
            composerState.startReplaceableGroup(-1980112496)
            var sectionValue: Any? = composerState.rememberedValue()
            val policy = EqualityPolicy.INSTANCE
            // Only the first composition finds the empty marker, so it stores a holder built from
            // OBTAINED_DATA. Later compositions get that same holder back with whatever value it
            // now has.
            if (sectionValue === empty) {
                sectionValue = com.bumptech.glide.d_2.b0(WeightSection.OBTAINED_DATA, policy)
                composerState.updateRememberedValue(sectionValue)
            }
            val selectedSection = sectionValue as MutableValue
            composerState.end(false)
            composerState.startReplaceableGroup(-1980108845)
            // Each section yields one tab, in declaration order: the text resolved from its
            // titleRes paired with true. Tab positions therefore follow WeightSection.values().
            val sections = WeightSection.values()
            val tabs = ArrayList<Pair<String, Boolean>>(sections.size)
            for (section in sections) {
                val title = com.bumptech.glide.d_2.w0(section.titleRes, composerState)
                tabs.add(Pair(title, true))
            }
            // The returned value is checked against the empty marker. On first use a holder built
            // from false is stored, so showWarning below starts out false.
            var dialogValue: Any? = ComposeCalls.endGroupAndRemembered(composerState, false, -1980105805)
            if (dialogValue === empty) {
                dialogValue = com.bumptech.glide.d_2.b0(false, policy)
                composerState.updateRememberedValue(dialogValue)
            }
            val showWarningDialog = dialogValue as MutableValue
            composerState.end(false)
            // With a null id the screen emits nothing and calls onBackPressed during composition,
            // again on every composition while the id stays null. No dialog or effect is set up on
            // this path.
            if (defaultBasculeUUID == null) {
                usedViewModel = resolvedViewModel
                onBackPressed()
            } else {
                // While loading, only a full-size box with a centered circular indicator in
                // primaryColor is emitted, and the scaffold is not composed.
                if ((uiState.value as BasculeWeightUiState).isLoading) {
                    composerState.startReplaceableGroup(1164736673)
                    val modifier = ModifierRoot.INSTANCE
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    composerState.startReplaceableGroup(733328855)
                    val measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.TopStart, false, composerState)
                    composerState.startReplaceableGroup(-1323940314)
                    val keyHash = composerState.compoundKeyHash
                    val localMap = composerState.currentLocalMap()
                    val constructor = NodeOps.Constructor
                    val content = androidx.compose.ui.layout.a_2.j(fillMaxSize)
                    // Nodes can only be emitted into a NodeApplier; any other applier reaches
                    // invalidApplier before node creation.
                    if (composerState.applier !is NodeApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    // Creates or reuses the layout node of the box.
                    composerState.startReusableNode()
                    // inserting is true the first time this position is composed, so a node is
                    // built. On later passes the existing node is reused and its values are set
                    // again.
                    if (composerState.inserting) {
                        composerState.createNode(constructor)
                    } else {
                        composerState.useNode()
                    }
                    SharedCalls.setNodeValue(composerState, measurePolicy, NodeOps.SetMeasurePolicy)
                    SharedCalls.setNodeValue(composerState, localMap, NodeOps.SetCompositionLocals)
                    val setKeyHash = NodeOps.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered hash
                    // differs from compoundKeyHash.
                    if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                        ComposeCalls.updateKeyHash(keyHash, composerState, keyHash, setKeyHash)
                    }
                    ComposeCalls.startContent(0, content, SkippableUpdater(composerState), composerState, 2058660585)
                    ProgressIndicators.circular(
                        0.0f, 0, 0, 28, primaryColor, 0L, composerState,
                        androidx.compose.foundation.layout.b_2.a.a(modifier, Alignments.Center)
                    )
                    ComposeCalls.endNode(composerState, false, true, false, false)
                    composerState.end(false)
                } else {
                    // The scaffold is emitted only when weightData is non-null. If the screen is
                    // not loading and has no data, only the dialogs below are composed.
                    composerState.startReplaceableGroup(1747376009)
                    val weightData = (uiState.value as BasculeWeightUiState).weightData
                    if (weightData != null) {
                        // The top bar shares showWarningDialog with the warning dialog below. The
                        // content lambda gets the callbacks, weightData, view model, tabs, uiState
                        // and selectedSection.
                        ScaffoldLayout.scaffold(
                            null, null, null,
                            ComposeSupport.composableLambda(
                                composerState, 2077594654,
                                WeightTopBar(primaryColor, secondaryColor, showWarningDialog, 0)
                            ),
                            null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                            ComposeSupport.composableLambda(
                                composerState, -989486058,
                                WeightContent(
                                    primaryColor, onBackPressed, onClickSettings, weightData,
                                    resolvedViewModel, tabs, uiState, selectedSection
                                )
                            ),
                            composerState, 3072, 12582912, 131063
                        )
                    }
                    composerState.end(false)
                }
                // Both dialogs are composed on every pass while the id is set, whether or not the
                // screen is loading. The first argument of each is its Boolean: the remembered
                // flag here, and uiState's isError below.
                val showWarning = showWarningDialog.value as Boolean
                val warningTitle = com.bumptech.glide.d_2.w0(2131953614, composerState)
                val warningMessage = com.bumptech.glide.d_2.w0(2131952675, composerState)
                val warningHint = com.bumptech.glide.d_2.w0(2131952892, composerState)
                val warningConfirm = com.bumptech.glide.d_2.w0(2131951785, composerState)
                val warningCancel = com.bumptech.glide.d_2.w0(2131951730, composerState)
                // The confirm action binds the view model, the id, onBackPressed and the dialog
                // flag, and it is built anew on each pass. The dismiss action below is taken from
                // the remembered slot when one exists.
                val confirmAction = DialogAction(resolvedViewModel, defaultBasculeUUID, onBackPressed, showWarningDialog, 8)
                composerState.startReplaceableGroup(1164825808)
                val rememberedDismiss = composerState.rememberedValue()
                // The dismiss action is built by rememberStateAction over showWarningDialog only
                // when the slot holds the empty marker.
                val dismissAction = (
                    if (rememberedDismiss === empty) {
                        ComposeCalls.rememberStateAction(showWarningDialog, 20, composerState)
                    } else {
                        rememberedDismiss
                    }
                    ) as () -> Unit
                composerState.end(false)
                com.bumptech.glide.e_2.p(
                    showWarning,
                    DialogConfig(
                        warningTitle, warningMessage, warningHint, null, warningConfirm, warningCancel,
                        null, confirmAction, dismissAction, null, false, null, 15944
                    ),
                    LevelResultScreen.WARNING, composerState, 384
                )
                val isError = (uiState.value as BasculeWeightUiState).isError
                val errorTitle = com.bumptech.glide.d_2.w0(2131953140, composerState)
                val errorMessage = com.bumptech.glide.d_2.w0(2131953435, composerState)
                val errorHint = com.bumptech.glide.d_2.w0(2131952240, composerState)
                val errorDetail = com.bumptech.glide.d_2.w0(2131952243, composerState)
                val errorConfirm = com.bumptech.glide.d_2.w0(2131951776, composerState)
                // The error dialog's retry action is bound to the view model and the id, and
                // onBackPressed is passed as its final callback.
                com.bumptech.glide.e_2.p(
                    isError,
                    DialogConfig(
                        errorTitle, errorMessage, errorHint, errorDetail, errorConfirm, null, null,
                        RetryAction(resolvedViewModel, 7, defaultBasculeUUID), null, null, false,
                        onBackPressed, 14176
                    ),
                    LevelResultScreen.ERROR, composerState, 384
                )
                // usedViewModel is handed to the restart block, so a restart receives this
                // resolved instance as its viewModel argument.
                usedViewModel = resolvedViewModel
                // The effect is bound to the view model and the id, and it is set up only on the
                // non-null id path.
                WidgetCalls.launchEffect(BoundLambda(resolvedViewModel, 1, defaultBasculeUUID), composerState, 0)
            }
        }
        // When a scope is returned, its updateBlock re-invokes the screen with the original
        // changed and defaults bits plus the view model used here.
        val scope = composerState.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartLambda(
                onBackPressed, onClickSettings, defaultBasculeUUID, usedViewModel, changed, defaults, 9
            )
        }
    }

    /**
     * Loads drawable id. While enabled, it first tries DrawableLookup, on a ThemedContext when a
     * theme is given. Otherwise it reads appContext's resources with the given theme or, if that
     * is null, appContext's own theme. enabled is shared by all callers, so one
     * NoClassDefFoundError sends every later call straight to the resource lookup.
     */
    fun getDrawableCompat(frameworkContext: Context, appContext: Context, id: Int, theme: Resources.Theme?): Drawable? {
        try {
            if (enabled) {
                val context = if (theme != null) {
                    ThemedContext(appContext, theme)
                } else {
                    appContext
                }
                return DrawableLookup.getDrawable(context, id)
            }
        } catch (error: NoClassDefFoundError) {
            // The compat lookup is not available; never try it again.
            enabled = false
        } catch (e: IllegalStateException) {
            // When both contexts report the same package name, the exception is rethrown to the
            // caller. A differing package instead gets an unthemed drawable from appContext.
            if (frameworkContext.packageName == appContext.packageName) {
                throw e
            }
            // Fallback to the app context drawable without themed support.
            return ContextDrawables.getDrawable(appContext, id)
        } catch (error: Resources.NotFoundException) {
            // Fall through to the framework lookup below.
        }
        // This point is reached when enabled is false or the compat lookup threw
        // NotFoundException.
        val theme: Resources.Theme = theme ?: appContext.theme
        val context = appContext.resources
        return ResourceDrawables.getDrawable(context, id, theme)
    }

    /**
     * Shows the QR action screen as a column: a top bar whose close action is closeActivity, a
     * two-entry tab selector, then the scanner tab for index 0 or the strategy tab for any other
     * index.
     */
    fun QrActionScreen(
        idUser: Long,
        navToQrActionStrategyScreen: (Any?) -> Unit,
        closeActivity: () -> Unit,
        composer: ComposerBase,
        changed: Int,
    ) {
        val composerState = composer as ComposerState
        composerState.startRestartGroup(-1832329939)
        var dirty: Int
        // idUser is compared as a Long in bits 1-3, while the two callbacks are compared by
        // instance in 0x70 and 0x380.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerState.changedLong(idUser)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerState.changedInstance(navToQrActionStrategyScreen)) 32 else 16
        }
        val dirtyAll = if ((changed and 0x380) == 0) {
            dirty or (if (composerState.changedInstance(closeActivity)) 256 else 128)
        } else {
            dirty
        }
        // The body is skipped when all three slots read unchanged: 2+16+128 = 146 under the 0x2db
        // mask, with the composer skipping.
        if ((dirtyAll and 0x2db) == 146 && composerState.isSkipping()) {
            composerState.skipToGroupEnd()
        } else {
            // The tab index lives in a saveable holder with an empty key array, and its first
            // value comes from QrLambdas.InitialTab.
            val selectedTab = SaveableCalls.rememberSaveable(
                arrayOf<Any>(), null, QrLambdas.InitialTab, composerState, 6
            ) as MutableValue
            val modifier = ModifierRoot.INSTANCE
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            composerState.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composerState)
            composerState.startReplaceableGroup(-1323940314)
            val keyHash = composerState.compoundKeyHash
            val localMap = composerState.currentLocalMap()
            val constructor = NodeOps.Constructor
            val content = androidx.compose.ui.layout.a_2.j(fillMaxSize)
            if (composerState.applier !is NodeApplier) {
                ComposeSupport.invalidApplier()
            }
            // Creates or reuses the layout node of the column.
            composerState.startReusableNode()
            if (composerState.inserting) {
                composerState.createNode(constructor)
            } else {
                composerState.useNode()
            }
            SharedCalls.setNodeValue(composerState, measurePolicy, NodeOps.SetMeasurePolicy)
            SharedCalls.setNodeValue(composerState, localMap, NodeOps.SetCompositionLocals)
            val setKeyHash = NodeOps.SetCompositeKeyHash
            if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                ComposeCalls.updateKeyHash(keyHash, composerState, keyHash, setKeyHash)
            }
            ComposeCalls.startContent(0, content, SkippableUpdater(composerState), composerState, 2058660585)
            val title = com.bumptech.glide.d_2.w0(2131953047, composerState)
            val barColor = ColorValue.TOP_BAR_COLOR
            ToolbarCalls.TopBar(
                TopBarState(title, true, closeActivity, false, null, ColorValue(barColor), null, null, 216),
                0.0f, null, composerState, 8, 6
            )
            val tabModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
            val tabs = listOf(
                Pair(com.bumptech.glide.d_2.w0(2131953046, composerState), true),
                Pair(com.bumptech.glide.d_2.w0(2131953246, composerState), true),
            )
            val tabIndex = (selectedTab.value as Number).toInt()
            composerState.startReplaceableGroup(503760711)
            // The tab setter is rebuilt when selectedTab reports a change or the slot is empty;
            // otherwise the remembered callback is cast and reused.
            val tabChanged = composerState.changed(selectedTab)
            val rememberedSetter = composerState.rememberedValue()
            val onTabSelected = (
                if (tabChanged || rememberedSetter === ComposerDefaults.Empty) {
                    ProviderCalls.rememberStateCallback(selectedTab, 19, composerState)
                } else {
                    rememberedSetter
                }
                ) as (Int) -> Unit
            composerState.end(false)
            // Shifting left by 9 moves idUser's slot from 0xe to 0x1c00, the fourth parameter of
            // TabSelector, where idUser sits. The 6 fills the first slot.
            WidgetCalls.TabSelector(
                tabModifier, tabs, tabIndex, idUser, onTabSelected, composerState,
                ((dirtyAll shl 9) and 0x1c00) or 6, 0
            )
            val currentTab = (selectedTab.value as Number).toInt()
            // Index 0 shows the scanner, and any other value, negative ones included, shows the
            // strategy tab. Each branch opens its own group key.
            if (currentTab == 0) {
                composerState.startReplaceableGroup(-1563163017)
                ScannerCalls.ScanTab(null, composerState, 0, 1)
                composerState.end(false)
            } else {
                composerState.startReplaceableGroup(-1563077364)
                // dirtyAll and 0x70 passes the navigation callback's slot unchanged, since it is
                // also the second parameter here.
                SharedCalls.StrategyTab(null, navToQrActionStrategyScreen, composerState, dirtyAll and 0x70, 1)
                composerState.end(false)
            }
            ComposeCalls.endNode(composerState, false, true, false, false)
        }
        val scope = composerState.endRestartGroup()
        if (scope != null) {
            // The restart block re-runs the screen with idUser, both callbacks and the original
            // changed bits.
            scope.updateBlock = QrRestart(idUser, navToQrActionStrategyScreen, closeActivity, changed, 1)
        }
    }

    /**
     * Reads the platform emoji consistency set through reflection. A missing class or method, a
     * failing invoke or any other Throwable yields an empty set instead of an exception.
     */
    fun loadEmojiConsistencySet(): Set<Any> {
        try {
            val clazz: Class<*> = Class.forName("android.text.EmojiConsistency")
            val method = clazz.getMethod("getEmojiConsistencySet")
            // invoke(null) calls the getter statically. A null result falls through to the empty
            // set.
            val obj = method.invoke(null)
            if (obj != null) {
                val set = obj as Set<Any>
                // Make sure every element of the reflected set is an int array.
                for (intSet in set) {
                    // A single element that is not an IntArray makes the whole result empty. An
                    // empty reflected set passes the loop and is returned as is.
                    if (intSet is IntArray) continue
                    return Collections.emptySet()
                }
                return set
            }
        } catch (t: Throwable) {
            // Do nothing.
        }
        return Collections.emptySet()
    }

    /**
     * Shows the training calendar. It reads CalendarUiState from the view model and passes its
     * loading flag, logs, events and selected day, together with the theme colors, a unit flag,
     * the six callbacks and four view model actions, to CalendarSection. Defaults bits 1 through
     * 0x20 mark the callbacks and 0x40 the view model.
     */
    fun WorkoutsScreen(
        onClickWorkout: (Any?) -> Unit,
        onClickSession: (Any?) -> Unit,
        onClickActivityOrSport: (Any?) -> Unit,
        onClickBookedActivity: (Any?) -> Unit,
        onClickProgramEvent: (Any?) -> Unit,
        onAddNewActivity: (Any?) -> Unit,
        viewModelParent: CalendarViewModel?,
        composer: ComposerBase,
        changed: Int,
        defaults: Int,
    ) {
        val composerState = composer as ComposerState
        composerState.startRestartGroup(1814918448)
        var dirty: Int
        // This uses the same slot scheme as WeightScreen over seven arguments. A defaulted
        // callback gets 6 in its slot: 6, 0x30, 0x180, 0xc00, 0x6000 or 196608.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerState.changedInstance(onClickWorkout)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerState.changedInstance(onClickSession)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (composerState.changedInstance(onClickActivityOrSport)) 256 else 128
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composerState.changedInstance(onClickBookedActivity)) 2048 else 1024
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or if (composerState.changedInstance(onClickProgramEvent)) 16384 else 8192
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or if (composerState.changedInstance(onAddNewActivity)) 131072 else 65536
        }
        val viewModelDefault = defaults and 0x40
        // A defaulted view model sets 0x80000, the unchanged value of the seventh slot.
        if (viewModelDefault != 0) {
            dirty = dirty or 0x80000
        }
        // The body is skipped only for a defaulted view model with all seven slots unchanged while
        // the composer is skipping. Masked by 0x2db6db, that sum is
        // 2+16+128+1024+8192+65536+524288 = 599186.
        val usedViewModel: CalendarViewModel?
        if (viewModelDefault == 64 && (0x2db6db and dirty) == 599186 && composerState.isSkipping()) {
            composerState.skipToGroupEnd()
            usedViewModel = viewModelParent
        } else {
            composerState.startDefaults()
            val resolvedViewModel: CalendarViewModel?
            if ((changed and 1) != 0 && !composerState.isDefaultsInvalid()) {
                composerState.skipToGroupEnd()
                if (viewModelDefault != 0) {
                    // This clears the view model's slot bits 0x380000 once the view model is
                    // reused or resolved; the other slots keep their values.
                    dirty = dirty and 0x380000.inv()
                }
                resolvedViewModel = viewModelParent
            } else if (viewModelDefault != 0) {
                // Resolves the default view model from the Koin root scope.
                composerState.startReplaceableGroup(1509148312)
                val owner = checkNotNull(ViewModelOwners.current(composerState)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val application = checkNotNull(KoinHolder.application) {
                    "KoinApplication has not been started"
                }
                val rootScope = (application.koin as KoinContainer).rootScope
                composerState.startReplaceableGroup(-3686552)
                val keysChanged = composerState.changed(null) or composerState.changed(null)
                var remembered: Any? = composerState.rememberedValue()
                if (keysChanged || remembered === ComposerDefaults.Empty) {
                    val viewModelClass = CalendarViewModel::class
                    val factory = ViewModelFactories.create(owner, viewModelClass, null, null, null, rootScope)
                    remembered = ProviderCalls.getViewModel(viewModelClass, ViewModelLookup(owner, factory), composerState)
                }
                composerState.end(false)
                val resolved = remembered as CalendarViewModel
                composerState.end(false)
                resolvedViewModel = resolved
                dirty = dirty and 0x380000.inv()
            } else {
                resolvedViewModel = viewModelParent
            }
            composerState.endDefaults()
            // The !! throws when the view model was neither passed nor defaulted.
            val uiState = com.bumptech.glide.d_2.y(resolvedViewModel!!.uiState, composerState)
            val isLoading = (uiState.value as CalendarUiState).isLoading
            val appConfig = resolvedViewModel.appConfig
            val primaryColor = appConfig.theme.primaryColor(composerState)
            val secondaryColor = appConfig.theme.secondaryColor(composerState)
            val logs = (uiState.value as CalendarUiState).logs
            val events = (uiState.value as CalendarUiState).events
            // Any centimeter label other than exactly "cm" counts as non-metric.
            val isNotMetric = appConfig.units().getCentimetersText() != "cm"
            val selectedDay = (uiState.value as CalendarUiState).selectedDay
            // searchLogs and processDay are bound references to the view model's
            // searchCalendarLogsInDay(String) and processDay(Int, Int, Int). The two
            // CalendarLambda values bind the same view model with first arguments 0 and 1.
            val searchLogs = BoundReference1(
                1, resolvedViewModel, CalendarViewModel::class.java, "searchCalendarLogsInDay",
                "searchCalendarLogsInDay(Ljava/lang/String;)V", 0
            )
            val firstAction = CalendarLambda(0, resolvedViewModel)
            val secondAction = CalendarLambda(1, resolvedViewModel)
            val processDay = BoundReference3(
                3, resolvedViewModel, CalendarViewModel::class.java, "processDay", "processDay(III)V", 0
            )
            // Shifting left by 9 moves each callback three slots up to match its position in
            // CalendarSection. onClickWorkout's bits 0xe land in 0x1c00, its fourth parameter.
            // onAddNewActivity's 0x70000 lands in 0xe000000, its ninth.
            val shifted = dirty shl 9
            CalendarSection(
                isLoading, primaryColor, secondaryColor, onClickWorkout, onClickSession, onClickActivityOrSport,
                onClickBookedActivity, onClickProgramEvent, onAddNewActivity, logs, events, isNotMetric,
                selectedDay, null, searchLogs, firstAction, secondAction, processDay, composerState,
                (shifted and 0x1c00) or 0x40000000 or (shifted and 0xe000) or (shifted and 0x70000) or
                    (shifted and 0x380000) or (shifted and 0x1c00000) or (shifted and 0xe000000),
                520, 8192
            )
            usedViewModel = resolvedViewModel
            // The effect is bound to the resolved view model and is set up whenever the body runs.
            WidgetCalls.launchEffect(EffectLambda(23, resolvedViewModel), composerState, 0)
        }
        val scope = composerState.endRestartGroup()
        if (scope != null) {
            // The restart block re-runs the screen with the same callbacks, the view model used
            // here, and the original changed and defaults bits.
            scope.updateBlock = CalendarRestart(
                onClickWorkout, onClickSession, onClickActivityOrSport, onClickBookedActivity,
                onClickProgramEvent, onAddNewActivity, usedViewModel, changed, defaults, 3
            )
        }
    }

    /**
     * Returns the JobHandle stored under JobKeys.JOB. A missing entry throws IllegalStateException
     * with the context in its message, and a value of another type fails the cast.
     */
    fun requireJob(context: ContextElements): JobHandle {
        val job = context.get(JobKeys.JOB) as JobHandle?
        if (job == null) {
            throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }
        return job
    }

    /**
     * Passes navController, the notification history route and a lambda bound to args and
     * onClickBack to d_2.i. Unlike the other screens it builds no dirty mask and never skips, so
     * the call repeats on every composition of this group.
     */
    fun RoutedScreen(
        navController: NavigationController,
        onClickBack: () -> Unit,
        args: NotificationHistoryActivityArgs,
        composer: ComposerBase,
        changed: Int,
    ) {
        val composerState = composer as ComposerState
        composerState.startRestartGroup(-183615256)
        com.bumptech.glide.d_2.i(
            navController, NotificationDestinations.history.route, null, null,
            BoundLambda(args, 4, onClickBack), composerState, 8, 12
        )
        val scope = composerState.endRestartGroup()
        if (scope != null) {
            // The restart block carries the same three arguments and changed, so a restart repeats
            // the same call.
            scope.updateBlock = RouteRestart(navController, onClickBack, args, changed, 13)
        }
    }

    // Set to false once the compat drawable lookup turns out to be unavailable.
    @Volatile
    var enabled = true
}
