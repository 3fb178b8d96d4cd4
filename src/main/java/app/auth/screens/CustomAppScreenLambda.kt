/*
 * Renders several Compose screens and bars through one three-argument lambda, with the branch
 * field set by the constructor picking the content on every call. invoke casts its arguments and
 * dispatches on branch. Branches 0 and 1 draw a top bar through renderTopBar, branch 2 draws a
 * home header and possibly a diary section, and branch 3, branch 4 and any other value go to
 * renderScreen. renderScreen builds the welcome, biometric-permission or two-button layout.
 * onAction and subject are untyped slots whose meaning changes per branch, so each constructor
 * only works with the branch that casts them back to the matching types. Each layout opens
 * composer groups and nodes that are closed in reverse order before it returns.
 */
package app.auth.screens

import adapters.ButtonBindingAdapter
import biometricui.BiometricActionLambda
import biometricui.ChangeBiometricPermissionReference
import biometrics.BiometricPermissionViewModel
import biometrics.BiometricPermissionViewModelImpl
import biometrics.BiometricState
import builders.BuilderUtil
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import components.CommonComposables
import composehelpers.ComposeGroups
import composeutil.ComposeErrors
import composeutil.Dimensions
import graphics.Shapes
import home.HomeComposables
import kotlin.jvm.internal.Lambda
import app.ui.lambdas2.Arrangement
import app.ui.lambdas2.BoxMeasurePolicies
import layouts.ColumnMeasurePolicies
import app.ui.lambdas2.PaddingScope
import layouts.SpaceModifiers
import app.home.compose.TextKt
import navigation.BackStackEntry
import navigation.NavController
import node.ComposeUiNodeOps
import compose.runtime.Applier
import compose.runtime.Composer
import compose.runtime.ComposerEmpty
import compose.runtime.ComposerImpl
import compose.runtime.MutableState
import runtime.SkippableUpdater
import compose.runtime.State
import textlayout.TextAlign
import theme.AppTheme
import ui.Alignment
import ui.ModifierCompanion
import uimodels.TitleDescription
import uimodels.ToolbarConfig
import updaters.ComposerUpdater
import viewmodels.WelcomeViewModel
import widgets.SettingsComposables

/**
 * Every path reads primaryColor and secondaryColor, while onAction and subject are cast
 * differently in each branch. super(3) gives the Lambda base the arity that matches Function3.
 */
class CustomAppScreenLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the content: 0 and 1 are top bars, 2 is the home header, 3 is welcome, 4 is
     * biometric permission, and any other value is the two-button screen. It is fixed at
     * construction, so one instance always renders the same content.
     */
    @JvmField
    val branch: Int

    @JvmField
    val primaryColor: Long

    @JvmField
    val secondaryColor: Long

    /**
     * Holds a Function0 for branches 0, 1, 3 and the default screen, a Function1 for branch 2, and
     * a BiometricPermissionViewModel for branch 4.
     */
    @JvmField
    val onAction: Any?

    @JvmField
    val subject: Any?

    constructor(
        primaryColor: Long,
        secondaryColor: Long,
        onAction: Function0<*>,
        subject: Any?,
        branch: Int,
    ) : super(3) {
        // The caller supplies the branch, so subject must match it: a NavController for 0, a
        // Function1 for 1 and a Function0 for any branch above 4. onAction is a Function0 in each
        // case.
        this.branch = branch
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.onAction = onAction
        this.subject = subject
    }

    /**
     * Home list variant: the click callback goes into onAction and the customization into subject,
     * and both are read by branch 2 of invoke.
     */
    constructor(
        onSectionClick: Function1<*, *>,
        customization: HomeTabCustomization,
        primaryColor: Long,
        secondaryColor: Long,
    ) : super(3) {
        branch = 2
        onAction = onSectionClick
        subject = customization
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
    }

    /**
     * Biometric variant: subject keeps the permission state, which renderScreen reads as a State
     * holding a BiometricState.
     */
    constructor(
        viewModel: BiometricPermissionViewModel,
        primaryColor: Long,
        secondaryColor: Long,
        permissionState: MutableState,
    ) : super(3) {
        branch = 4
        onAction = viewModel
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        subject = permissionState
    }

    /**
     * Welcome variant: here the view model goes into subject and the continue callback into
     * onAction, the reverse of the biometric variant's layout.
     */
    constructor(
        welcome: WelcomeViewModel,
        primaryColor: Long,
        secondaryColor: Long,
        onContinue: Function0<*>,
    ) : super(3) {
        branch = 3
        subject = welcome
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        onAction = onContinue
    }

    /**
     * Called from invoke only for branches 0 and 1. Branch 0 gets the navigation top bar, and any
     * other branch gets the action bar that reports a result through subject.
     */
    fun renderTopBar(entry: BackStackEntry, composer: Composer) {
        when (branch) {
            0 -> {
                val onBack = onAction as Function0<*>
                // The NavController is passed to the bar only inside a NavControllerLambda, which
                // is the bar's second callback.
                val navigate = NavControllerLambda(subject as NavController, 5)
                CommonComposables.TopBar(null, primaryColor, secondaryColor, onBack, navigate, composer, 0, 1)
            }

            else -> {
                val onBack = onAction as Function0<*>
                val onResult = subject as Function1<*, *>
                SettingsComposables.ActionTopBar(null, primaryColor, secondaryColor, onBack, onResult, composer, 0, 1)
            }
        }
    }

    /**
     * Builds the full-screen body for branch 3, branch 4 and the default. paddingValues is folded
     * into the outer column's modifier, and changed carries the caller's change bits that decide
     * whether the body may be skipped.
     */
    fun renderScreen(paddingValues: PaddingScope, composer: Composer, changed: Int) {
        // Shared start alignment used by the column policies of branches 3 and 4; the default
        // branch centers its children horizontally instead.
        val startAlignment = Alignment.start
        // Passed as the changed mask to every content lambda below, so the children get no change
        // information from this call.
        val noChanges = 0
        val modifier = ModifierCompanion.INSTANCE
        when (branch) {
            3 -> {
                // Skip when the padding did not change and the composer allows skipping.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    // Example: changed = 16 with unchanged padding gives 16 or 2 = 18, and 18 and
                    // 0x5b = 18, so the body is skipped when the composer allows it. If the
                    // padding changed, the value is 20, and 20 and 0x5b = 16, so the body
                    // recomposes. changed = 0 never skips, because 2 and 0x5b = 2.
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, paddingValues)
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                // The padding-derived modifier comes before fillMaxSize in the chain. fillMaxSize
                // is reused below as the modifier for the button box content.
                val columnModifier = paddedModifier.then(fillMaxSize)
                val welcome = subject as WelcomeViewModel
                val onContinue = onAction as Function0<*>
                val impl = composer as ComposerImpl
                // Opens the column's outer group. It is closed by the second endNodeGroups call at
                // the end of this branch, so the groups opened here must stay paired with those
                // calls.
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.top, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                // The compound key hash and the composition-local map are read before the node
                // starts, so they describe this position and are then stored on the node.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = ComposeUiNodeOps.nodeConstructor
                val content = androidx.compose.ui.layout.a_2.j(columnModifier)
                // Computed once and reused for the box node below. If the composer's applier is
                // not an Applier, the error is reported and an exception aborts the composition
                // before any node is emitted.
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // When inserting, a fresh node comes from nodeFactory; on recomposition, the
                // existing node at this slot is reused instead.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy
                // The measure policy and the local map are written on every pass. The key hash is
                // written only when inserting or when the remembered hash differs, which avoids
                // needless updates on recomposition.
                ComposerUpdater.set(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodeOps.setCompositionLocalMap
                ComposerUpdater.set(impl, localMap, setLocalMap)
                val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Runs the modifier-derived content with a SkippableUpdater over the composer,
                // then opens the group that holds the column's children.
                content.invoke(SkippableUpdater(impl), impl, noChanges)
                impl.startReplaceableGroup(2058660585)
                // The toolbar header is emitted first, so it sits at the top of the column above
                // the title block.
                CommonComposables.ToolbarHeader(
                    ToolbarConfig(null, false, null, false, null, null, null, null, 255),
                    0.0f,
                    null,
                    impl,
                    8,
                    6
                )
                // Each alternative sits in its own replaceable group with a distinct key, so
                // switching between them replaces slots instead of reusing them.
                val header: TitleDescription
                // Example: with 50 points, the description resource is formatted with 50 as its
                // argument; with 0 or a negative value, the fixed description resource is used.
                if (welcome.currentConfig().pointsWelcomeGitfMember > 0) {
                    impl.startReplaceableGroup(-1692648715)
                    header = TitleDescription(
                        com.bumptech.glide.d_2.w0(2131953632, impl),
                        com.bumptech.glide.d_2.x0(
                            2131952817,
                            arrayOf<Any>(Integer.valueOf(welcome.currentConfig().pointsWelcomeGitfMember)),
                            impl
                        )
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(-1692298291)
                    header = TitleDescription(
                        com.bumptech.glide.d_2.w0(2131953632, impl),
                        com.bumptech.glide.d_2.w0(2131953323, impl)
                    )
                    impl.end(false)
                }
                com.bumptech.glide.e_2.h(header, impl, 0)
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifier, 40f), impl)
                val title = com.bumptech.glide.d_2.w0(2131953318, impl)
                val titleStyle = AppTheme.headlineStyle(impl)
                TextKt.Text(
                    title, androidx.compose.foundation.layout.a_2.q(modifier, 48f, 0.0f, 2), 0L, 0L, null, null, null, 0L,
                    null, TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 48, 0, 65020
                )
                // Box holding the continue button.
                impl.startReplaceableGroup(733328855)
                // Opens the box that holds the continue button. Its groups and node setup mirror
                // the column above, and they close with the first endNodeGroups call.
                val boxPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignment.topStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocalMap = impl.currentCompositionLocalMap()
                val boxContent = androidx.compose.ui.layout.a_2.j(fillMaxSize)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposerUpdater.set(impl, boxPolicy, setMeasurePolicy)
                ComposerUpdater.set(impl, boxLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    ComposeGroups.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                // Invokes the box content and opens the group for its children in one call, where
                // the column used a separate invoke and startReplaceableGroup.
                ComposeGroups.invokeContentAndStartGroup(impl, boxContent, impl, noChanges, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val buttonText = com.bumptech.glide.d_2.w0(2131951787, impl)
                val verticalPadding = 32f
                // The same dimension resource is used for the left and right values and 32f for
                // the top and bottom, and the result is then aligned to the center of the box
                // scope.
                val buttonModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.r(
                        modifier, Dimensions.dimensionResource(2131165628, impl), verticalPadding,
                        Dimensions.dimensionResource(2131165628, impl), verticalPadding
                    ),
                    Alignment.center
                )
                // onContinue, read from onAction, is handed to e_2.e together with both colors,
                // buttonModifier and buttonText.
                com.bumptech.glide.e_2.e(48, 0, primaryColor, secondaryColor, impl, buttonModifier, buttonText, onContinue, true)
                // The first call closes the box and the second closes the column. Reordering or
                // dropping one would leave the composer's group stack unbalanced.
                ComposeGroups.endNodeGroups(impl, false, true, false, false)
                ComposeGroups.endNodeGroups(impl, false, true, false, false)
                return
            }

            4 -> {
                // Same skip rule as branch 3 with the ternary inverted: unchanged padding adds 2
                // and changed padding adds 4.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as ComposerImpl).changed(paddingValues)) 2 else 4) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val screenModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.n(modifier, paddingValues)
                        .then(androidx.compose.foundation.layout.d_2.c),
                    kotlin.jvm.internal.k_2.y(2131100462, composer),
                    Shapes.rectangle
                )
                val viewModel = onAction as BiometricPermissionViewModel
                // subject is read as a State, so in this method the MutableState given to the
                // constructor is only read, never written.
                val permissionState = subject as State
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val top = Arrangement.top
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = ComposeUiNodeOps.nodeConstructor
                val content = androidx.compose.ui.layout.a_2.j(screenModifier)
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy
                ComposerUpdater.set(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodeOps.setCompositionLocalMap
                ComposerUpdater.set(impl, localMap, setLocalMap)
                val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Opens the outer column's children group; the inner column below is nested inside
                // it.
                ComposeGroups.invokeContentAndStartGroup(impl, content, impl, noChanges, 2058660585)
                // Inner column with the biometric switch.
                impl.startReplaceableGroup(-483455358)
                // The inner column reuses the top arrangement, start alignment, node factory,
                // setters and validApplier result from the outer column.
                val innerPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocalMap = impl.currentCompositionLocalMap()
                val innerContent = androidx.compose.ui.layout.a_2.j(modifier)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposerUpdater.set(impl, innerPolicy, setMeasurePolicy)
                ComposerUpdater.set(impl, innerLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    ComposeGroups.updateCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                ComposeGroups.invokeContentAndStartGroup(impl, innerContent, impl, noChanges, 2058660585)
                val spacing = 24f
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifier, spacing), impl)
                val switchTitle = com.bumptech.glide.d_2.w0(2131953203, impl)
                // Read during composition, so the switch shows the state's current value and
                // follows it when it changes.
                val biometricEnabled = (permissionState.value as BiometricState).enabled
                // Function reference to changeBiometricPermission(Boolean) on the view model; the
                // switch passes its value into it.
                val onToggle = ChangeBiometricPermissionReference(
                    1, viewModel, BiometricPermissionViewModel::class.java, "changeBiometricPermission",
                    "changeBiometricPermission(Z)V", 0
                )
                // Requires the view model to be a BiometricPermissionViewModelImpl, because
                // centerRepository is only reachable through this cast.
                val publicBiometricLOPDUrl = (viewModel as BiometricPermissionViewModelImpl).centerRepository.current()
                    .centerSetting.publicBiometricLOPDUrl
                // A null conditions URL is replaced, so the links map never holds a null value.
                val conditionsUrl = publicBiometricLOPDUrl ?: ""
                // The map has exactly one entry, keyed biometry_conditions.
                val links = mapOf(Pair("biometry_conditions", conditionsUrl))
                val buttonColor = primaryColor
                SettingsComposables.SwitchRow(null, switchTitle, biometricEnabled, onToggle, buttonColor, 2131953202, links, impl, 0, 1)
                androidx.compose.foundation.layout.a_2.c(SpaceModifiers.flexible(), impl)
                val buttonModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.a_2.q(modifier, 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7
                )
                val buttonText = com.bumptech.glide.d_2.w0(2131951758, impl)
                // BiometricActionLambda wraps the view model with selector 1 and is handed to
                // e_2.e as the save callback.
                val onSave = BiometricActionLambda(viewModel, 1)
                com.bumptech.glide.e_2.e(432, 0, buttonColor, secondaryColor, impl, buttonModifier, buttonText, onSave, true)
                // Closes the inner column first, then the outer one.
                ComposeGroups.endNodeGroups(impl, false, true, false, false)
                ComposeGroups.endNodeGroups(impl, false, true, false, false)
                return
            }

            else -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val contentModifier = androidx.compose.foundation.layout.a_2.n(modifier, paddingValues)
                    .then(androidx.compose.foundation.layout.d_2.c)
                // Unlike branches 3 and 4, this column centers its children horizontally.
                val centerAlignment = Alignment.centerHorizontally
                // Both callbacks are Function0s stored by the first constructor: onAction goes
                // with the first button and subject with the second.
                val onPrimary = onAction as Function0<*>
                val onSecondary = subject as Function0<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.top, centerAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = ComposeUiNodeOps.nodeConstructor
                val content = androidx.compose.ui.layout.a_2.j(contentModifier)
                // The applier check is inline here, because this branch emits only one node.
                if (impl.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposerUpdater.set(impl, columnPolicy, ComposeUiNodeOps.setMeasurePolicy)
                ComposerUpdater.set(impl, localMap, ComposeUiNodeOps.setCompositionLocalMap)
                val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The children follow in this order: title, description, first button, divider,
                // second description, second button.
                ComposeGroups.invokeContentAndStartGroup(impl, content, impl, noChanges, 2058660585)
                val title = com.bumptech.glide.d_2.w0(2131953238, impl)
                val titleStyle = AppTheme.titleStyle(impl)
                val titleWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val large = 32f
                TextKt.Text(
                    title, androidx.compose.foundation.layout.a_2.s(titleWidth, large, large, large, 0.0f, 8), 0L, 0L, null, null, null,
                    0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65020
                )
                val description = com.bumptech.glide.d_2.w0(2131952647, impl)
                val descriptionStyle = AppTheme.bodyStyle(impl)
                val descriptionWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val medium = 24f
                TextKt.Text(
                    description, androidx.compose.foundation.layout.a_2.s(descriptionWidth, medium, 64f, medium, 0.0f, 8), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, impl, 0, 0, 65532
                )
                val primaryText = com.bumptech.glide.d_2.w0(2131951743, impl)
                val primaryWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val small = 16f
                val primaryModifier = androidx.compose.foundation.layout.a_2.s(primaryWidth, small, medium, small, 0.0f, 8)
                val buttonColor = primaryColor
                val buttonContentColor = secondaryColor
                com.bumptech.glide.e_2.e(432, 0, buttonColor, buttonContentColor, impl, primaryModifier, primaryText, onPrimary, true)
                val tiny = 4f
                SettingsComposables.Divider(androidx.compose.foundation.layout.a_2.s(modifier, tiny, medium, tiny, 0.0f, 8), 0, 0.0f, impl, 6, 6)
                val secondaryDescription = com.bumptech.glide.d_2.w0(2131953344, impl)
                val secondaryStyle = AppTheme.bodyStyle(impl)
                TextKt.Text(
                    secondaryDescription,
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        medium, large, medium, 0.0f, 8
                    ), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    secondaryStyle, impl, 0, 0, 65532
                )
                val secondaryText = com.bumptech.glide.d_2.w0(2131952958, impl)
                com.bumptech.glide.e_2.e(
                    432, 0, buttonColor, buttonContentColor, impl,
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        small, medium, small, large
                    ), secondaryText, onSecondary, true
                )
                // A single endNodeGroups closes the only column opened in this branch.
                ComposeGroups.endNodeGroups(impl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Dispatches on branch. The third argument is the changed mask; branches 0 and 1 only cast it,
     * while branch 2 and renderScreen act on it.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (branch) {
            0 -> {
                val entry = first as BackStackEntry
                val composer = second as Composer
                (third as Number).toInt()
                // Branches 0 and 1 share renderTopBar, which picks the bar again from branch.
                renderTopBar(entry, composer)
                return Unit
            }

            1 -> {
                val entry = first as BackStackEntry
                val composer = second as Composer
                (third as Number).toInt()
                renderTopBar(entry, composer)
                return Unit
            }

            2 -> {
                // The first argument must be a lazy-list scope; any other type throws
                // ClassCastException here.
                first as androidx.compose.foundation.lazy.a_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Example: changed = 16 passes the test (16 and 0x51 = 16) and is skipped when the
                // composer allows it. 17 fails because bit 0 is set, so the body always runs.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1975646983)
                val onSectionClick = onAction as Function1<*, *>
                // The header action is rebuilt only when onSectionClick changed or nothing is
                // remembered yet. Otherwise, the remembered value is reused, so the same instance
                // survives recompositions.
                val clickChanged = impl.changed(onSectionClick)
                val remembered = impl.rememberedValue()
                val headerAction = (
                    if (clickChanged || remembered === ComposerEmpty.VALUE) {
                        BuilderUtil.rememberLambda(9, onSectionClick, impl)
                    } else {
                        remembered
                    }
                    ) as Function0<*>
                // Closes the group opened for the header action before the header itself is
                // emitted.
                impl.end(false)
                HomeComposables.HomeHeader(headerAction, null, impl, 0, 2)
                val sections = (subject as HomeTabCustomization).sections
                // The diary entry is only added when the customization has none.
                if (sections.any { it.type == HomeTabCustomizationType.DIARY }) {
                    // This return comes after the header was emitted, so a customization that
                    // already has a diary section shows only the header here.
                    return Unit
                }
                // The added diary section is built with -1 and true, and its flags combine
                // HomeTabSection.$stable with 0x6000.
                val section = HomeTabSection(HomeTabCustomizationType.DIARY, -1, true)
                val sectionFlags = HomeTabSection.`$stable` or 0x6000
                val contentColor = secondaryColor
                com.bumptech.glide.e_2.v(section, primaryColor, contentColor, onSectionClick, true, impl, sectionFlags, 0)
                return Unit
            }

            3 -> {
                // Branch 3, branch 4 and any other value share renderScreen, which selects its
                // layout from branch again.
                renderScreen(first as PaddingScope, second as Composer, (third as Number).toInt())
                return Unit
            }

            4 -> {
                renderScreen(first as PaddingScope, second as Composer, (third as Number).toInt())
                return Unit
            }

            else -> {
                renderScreen(first as PaddingScope, second as Composer, (third as Number).toInt())
                return Unit
            }
        }
    }
}
