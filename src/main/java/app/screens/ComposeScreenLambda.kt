/*
 * Renders one of many screen or list-item bodies chosen by the integer arity, using three untyped
 * captured values whose meaning depends on that arity. Compose calls invoke with three arguments.
 * invoke sends navigation-destination kinds to renderSheet, PaddingValues kinds to
 * renderPaddedContent and lazy-item kinds to renderListItem, and draws kind 4 and every unlisted
 * kind itself. Each body casts primary, secondary and tertiary to the types its kind needs, so the
 * constructor used must put values in the slots that kind reads, or composition fails with
 * ClassCastException. The instance holds no mutable state of its own; per-call state lives in the
 * composer's remembered slots.
 */
package app.screens

import android.app.Activity
import android.content.Context
import android.os.BaseBundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.b0_2
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.booking.OtherAssistantsViewModel
import app.components.AppComposables
import app.components.AspectRatio
import app.components.CommonComposables
import app.components.ComposeOutlines
import app.components.ComposeSupport
import app.components.DialogStateHelpers
import app.components.FeatureScreens
import app.components.MessageType
import app.components.ScreenComponents
import app.components.ScreenContent
import app.components.SharedComposables
import app.components.SheetComposables
import app.content.ContentViewModel
import app.content.VideoNavigator
import app.di.KoinGlobal
import app.di.LocalOwners
import app.di.ViewModelFactories
import app.di.ViewModelLookup
import app.home.HomeActionLambda
import app.home.HomeNavigationLambda
import app.home.HomeNavigator
import app.home.HomeViewModel
import app.lambdas.ActivityLambda
import app.lambdas.CallbackLambda
import app.lambdas.ContextAccountLambda
import app.lambdas.ContextActionLambda
import app.lambdas.ContextLinkLambda
import app.lambdas.ContextSettingsLambda
import app.lambdas.ContextViewModelLambda
import app.lambdas.DialogStateLambda
import app.lambdas.NavBackLambda
import app.lambdas.NavigationIdLambda
import app.lambdas.NavigationLambda
import app.lambdas.NavigationRouteLambda
import app.lambdas.ObjectiveSelectLambda
import app.lambdas.ProgramNavigationLambda
import app.lambdas.ScreenEventLambda
import app.lambdas.TextLayoutLambda
import app.lambdas.VideoClickLambda
import app.navigation.ScreenNavigator
import app.polls.PollViewModel
import app.polls.QuestionnaireViewModel
import app.programs.ProgramScreens
import app.section.SectionViewModel
import app.settings.SettingsViewModel
import app.training.TrainingSheetOption
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambda bodies shared by several screens; [arity] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda private constructor(
    @JvmField val arity: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Fixed to kind 15, the program-detail destination. The arguments are stored in reverse order
     * because renderSheet's kind 15 branch reads primary as the Context, secondary as the back
     * callback and tertiary as the NavHostController.
     */
    constructor(navController: NavHostController, onBack: () -> Unit, context: Context) : this(
        15, context, onBack, navController,
    )

    /**
     * Kotlin picks this overload over the next one whenever the third argument is statically a ()
     * -> Unit, because that type is more specific than Any?. It stores first as primary, the
     * callback as secondary and second as tertiary. For example, (a, b, c, 11) with c a function
     * gives primary a, secondary c and tertiary b.
     */
    constructor(first: Any?, second: Any?, callback: () -> Unit, kind: Int) : this(
        kind, first, callback, second,
    )

    /**
     * Swaps the first two arguments: second becomes primary, first becomes secondary, and third
     * stays tertiary. For example, (x, y, z, 6) makes kind 6 read y as the SectionViewModel and x
     * as the back callback.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(
        kind, second, first, third,
    )

    /**
     * Stores first, second and third as primary, secondary and tertiary in the order given, unlike
     * the two four-argument overloads, which reorder them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, variant: Int) : this(
        kind, first, second, third,
    )

    /**
     * Fixed to kind 8, the settings destination. The Context goes to primary, the
     * SettingsViewModel to secondary and the Activity to tertiary, matching the casts in
     * renderSheet's kind 8 branch.
     */
    constructor(viewModel: SettingsViewModel, activity: Activity, context: Context) : this(
        8, context, viewModel, activity,
    )

    /**
     * Draws the destination bodies for kinds 0, 1, 6, 8, 10, 11 and 15, and the web-content body
     * for any other kind (invoke sends 16 here). Only kinds 0 and 15 read entry's arguments
     * bundle; the other kinds take everything from the captured values. There is no skipping check
     * here, so the chosen screen is called on every invocation.
     */
    fun renderSheet(entry: NavBackStackEntry, composer: Composer) {
        val kind = arity
        // Fallback for kind 15's isMyProgram flag when the entry has no arguments bundle.
        val defaultIsMyProgram = false
        val third = tertiary
        val second = secondary
        val first = primary
        when (kind) {
            0 -> {
                // A destination opened without arguments gives a null bundle, and the view-model
                // parameters are then built from null data instead of failing.
                val bundle = entry.arguments
                val data = if (bundle != null) {
                    // The bundle, the "otherAssistantData" key and the expected class are passed
                    // together, and the result is cast to the nullable OtherAssistantsData, so a
                    // result of any other non-null type throws ClassCastException here.
                    com.bumptech.glide.e_2.a0(
                        bundle,
                        "otherAssistantData",
                        OtherAssistantsData::class.java,
                    ) as OtherAssistantsData?
                } else {
                    null
                }
                // parameters is one of the values compared by the remembered-value check below, so
                // new assistant data leads to a fresh view-model lookup.
                val parameters = b0_2(22, data)
                composer.startReplaceableGroup(1509148312)
                // Both lookups throw IllegalStateException instead of continuing. A
                // ViewModelStoreOwner must be provided to the composition, and the Koin
                // application must already be started, before this destination is first composed.
                val owner = LocalOwners.viewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinApplication = KoinGlobal.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = koinApplication.koin.rootScope
                composer.startReplaceableGroup(-3686552)
                // Kotlin's Boolean or does not short-circuit, so composer.changed runs for both
                // keys on every pass. Each call consumes its slot; with || the second call could
                // be skipped, and the slot table would fall out of line.
                val changed = composer.changed(null) or composer.changed(parameters)
                var remembered = composer.rememberedValue()
                // A factory and a ViewModelProvider over owner are built only when a key changed
                // or the slot holds Composer.Empty. ViewModelLookup.resolve then picks the
                // OtherAssistantsViewModel through that provider.
                if (changed || remembered === Composer.Empty) {
                    val viewModelClass = OtherAssistantsViewModel::class
                    val factory = ViewModelFactories.create(owner, viewModelClass, null, parameters, null, scope)
                    remembered = ViewModelLookup.resolve(
                        viewModelClass,
                        ViewModelProvider(owner, factory),
                        composer,
                    )
                }
                // The inner group closes first and the outer group right after. The pair must stay
                // balanced with the two startReplaceableGroup calls above, or the composer's group
                // structure breaks.
                composer.endReplaceableGroup()
                val viewModel = remembered as ViewModel
                composer.endReplaceableGroup()
                // For kind 0, primary is the Context and tertiary the ScreenNavigator; both go
                // into ScreenActionLambda variant 2. Secondary is the back callback and is passed
                // to the screen unwrapped.
                SharedComposables.OtherAssistantsScreen(
                    second as () -> Unit,
                    ScreenActionLambda(first as Context, third as ScreenNavigator, 2),
                    viewModel as OtherAssistantsViewModel,
                    composer,
                    512,
                )
            }
            // For kind 1, secondary is the HomeViewModel, primary the Context and tertiary the
            // HomeNavigator. The Context is captured by every callback, the view model by all but
            // the two ContextLinkLambda ones, and the integer after each context tells a lambda
            // class's variants apart.
            1 -> {
                val viewModel = second as HomeViewModel
                val context = first as Context
                ScreenComponents.HomeScreen(
                    viewModel,
                    HomeActionLambda(context, viewModel, 0),
                    HomeNavigationLambda(context, viewModel, third as HomeNavigator),
                    HomeActionLambda(context, viewModel, 1),
                    ContextLinkLambda(context, 3),
                    ContextLinkLambda(context, 4),
                    ContextViewModelLambda(context, 25, viewModel),
                    composer,
                    8,
                )
            }
            6 -> {
                // For kind 6, primary is the SectionViewModel, secondary the back callback and
                // tertiary the NavHostController behind the route callback with selector 7.
                AppComposables.SectionScreen(
                    second as () -> Unit,
                    NavigationRouteLambda(third as NavHostController, 7),
                    first as SectionViewModel,
                    composer,
                    512,
                )
            }
            // Every settings callback except the ActivityLambda is built from the same Context.
            // The SettingsViewModel is captured only by the settings and account callbacks, and
            // the Activity is passed both to the screen and to ActivityLambda variant 9.
            8 -> {
                val viewModel = second as SettingsViewModel
                val activity = third as Activity
                val context = first as Context
                val onFirstLink = ContextLinkLambda(context, 9)
                val onSecondLink = ContextLinkLambda(context, 10)
                val onSettings = ContextSettingsLambda(context, 17, viewModel)
                val onAction6 = ContextActionLambda(context, 6)
                val onAction7 = ContextActionLambda(context, 7)
                val onThirdLink = ContextLinkLambda(context, 11)
                val onAccount = ContextAccountLambda(context, 6, viewModel)
                val onAction8 = ContextActionLambda(context, 8)
                val onAction9 = ContextActionLambda(context, 9)
                val onAction3 = ContextActionLambda(context, 3)
                FeatureScreens.SettingsScreen(
                    viewModel,
                    activity,
                    onFirstLink,
                    onSecondLink,
                    onSettings,
                    onAction6,
                    onAction7,
                    onThirdLink,
                    onAccount,
                    onAction8,
                    onAction9,
                    onAction3,
                    ContextActionLambda(context, 4),
                    ActivityLambda(activity, 9),
                    ContextActionLambda(context, 5),
                    composer,
                    72,
                    0,
                )
            }
            // For kind 10, primary is the NavHostController used by all four navigation callbacks.
            // Tertiary is the callback NavBackLambda variant 0 wraps with the controller, and
            // secondary goes to the menu unwrapped.
            10 -> {
                val navController = first as NavHostController
                ScreenContent.MenuScreen(
                    null,
                    NavBackLambda(navController, third as () -> Unit, 0),
                    NavigationRouteLambda(navController, 14),
                    NavigationLambda(navController, 6),
                    NavigationRouteLambda(navController, 15),
                    second as () -> Unit,
                    composer,
                    0,
                    1,
                )
            }
            // For kind 11, primary must be the RedeemViewData. The back action combines tertiary's
            // NavHostController with secondary's callback, and RedeemViewData.$stable is forwarded
            // as the call's flag value.
            11 -> {
                FeatureScreens.RedeemScreen(
                    first as RedeemViewData,
                    null,
                    NavBackLambda(third as NavHostController, second as () -> Unit, 7),
                    composer,
                    RedeemViewData.`$stable`,
                    2,
                )
            }
            15 -> {
                val bundle: BaseBundle? = entry.arguments
                // A missing bundle and a missing key both give an empty template id instead of
                // null, so the detail screen always receives a String.
                val programTemplateId = bundle?.getString("programTemplateId") ?: ""
                val navController = third as NavHostController
                // Example: an entry without arguments yields "", false and false for id, favourite
                // and my-program. A bundle lacking those keys also gives false for both flags,
                // because BaseBundle.getBoolean returns false for an absent key.
                ProgramScreens.ProgramDetailScreen(
                    programTemplateId,
                    if (bundle != null) bundle.getBoolean("programIsFavorite") else false,
                    if (bundle != null) bundle.getBoolean("isMyProgram", false) else defaultIsMyProgram,
                    NavBackLambda(navController, second as () -> Unit, 10),
                    NavigationIdLambda(navController, 6),
                    ProgramNavigationLambda(navController),
                    ContextActionLambda(first as Context, 12),
                    null,
                    composer,
                    0,
                    128,
                )
            }
            else -> {
                // Reached for kind 16 from invoke, and for any other unmatched kind if renderSheet
                // is called directly. Primary must be a String, secondary the back callback and
                // tertiary the NavHostController.
                SheetComposables.WebContentScreen(
                    first as String,
                    second as () -> Unit,
                    null,
                    NavigationLambda(third as NavHostController, 12),
                    composer,
                    0,
                    4,
                )
            }
        }
    }

    /**
     * Draws the lazy-list item bodies for kinds 3, 5, 9, 12, 13 and 14, and the fitness-objective
     * row for every other kind (invoke sends 17 here). No branch reads itemScope; changed is used
     * only by the skip check that opens each branch.
     */
    fun renderListItem(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        val zero = 0
        val kind = arity
        val third = tertiary
        val first = primary
        val second = secondary
        when (kind) {
            3 -> {
                // Skips only when changed masked with 0x51 equals 16, that is, bit 4 set and bits
                // 0 and 6 clear, and the composer reports skipping. For example, changed 16 masks
                // to 16 and may skip, while 17 masks to 17 and always redraws. The early return is
                // valid because no group has been opened yet in the branch.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The same constant 2131100462 is passed again for the input field's modifier
                // below, so the column and the field share one value.
                val backgroundColor = kotlin.jvm.internal.k_2.y(2131100462, composer)
                val shape = RectangleShape
                val modifier = androidx.compose.foundation.a_2.f(Modifier, backgroundColor, shape)
                val textState = second as MutableState<String>
                val questionnaire = first as QuestionnaireViewModel
                // Kind 3 reads primary as the QuestionnaireViewModel, secondary as the
                // MutableState<String> holding the typed text and tertiary as the option list. All
                // three go into ScreenEventLambda variant 3, which is the field's change handler.
                val options = third as List<*>
                // Column layout
                composer.startReplaceableGroup(-483455358)
                // The node emission below follows a fixed order: measure policy, replaceable
                // group, key hash and locals, startReusableNode, then createNode when inserting or
                // useNode when reusing. Reordering these steps puts the slot table out of step
                // with the layout tree.
                val measurePolicy = w.w_2.a(w.l_2.c, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ScreenContent.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ScreenContent.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when the node is new, or when the remembered value
                // differs from the current hash, so a reused node picks up a changed hash;
                // otherwise the write is skipped.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                // Opens the content of the node built above; everything emitted until the matching
                // end call becomes a child of this column.
                ComposeOutlines.startContent(composer, content, composer, zero, 2058660585)
                val padding = 16f
                // The field shows textState's current value with an empty first label. Each edit
                // reaches ScreenEventLambda variant 3, which holds the questionnaire, the options
                // and the text state together.
                ScreenComponents.LabeledInputField(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.p(Modifier, padding, padding),
                        kotlin.jvm.internal.k_2.y(2131100462, composer),
                        shape,
                    ),
                    "",
                    textState.value,
                    com.bumptech.glide.d_2.w0(2131953343, composer),
                    ScreenEventLambda(questionnaire, options, textState, 3),
                    false,
                    null,
                    composer,
                    48,
                    96,
                )
                SharedComposables.Separator(null, 0, 0.0f, composer, 0, 7)
                // Closes the column content, after which the two replaceable groups opened for the
                // layout end in reverse order of opening.
                ComposeOutlines.endColumnWithSpacer(Modifier, 8, composer, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            5 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                    16f,
                    0.0f,
                    2,
                )
                // Kind 5 is a poll text input: primary is the PollViewModel, tertiary the
                // PollDataItem the answer belongs to and secondary the MutableState<String> whose
                // value the field shows.
                val textState = second as MutableState<String>
                ScreenComponents.LabeledInputField(
                    modifier,
                    "",
                    textState.value,
                    com.bumptech.glide.d_2.w0(2131953351, composer),
                    ScreenEventLambda(first as PollViewModel, third as PollDataItem, textState, 4),
                    false,
                    null,
                    composer,
                    54,
                    96,
                )
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // For kind 9, primary and tertiary must both be one-argument functions and
                // secondary a () -> Unit. They become ActionsHeader's second, third and fourth
                // arguments.
                SheetComposables.ActionsHeader(
                    null,
                    first as Function1<*, *>,
                    third as Function1<*, *>,
                    second as () -> Unit,
                    null,
                    composer,
                    0,
                    17,
                )
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The flag puts ShopHighlightsProducts.$stable in the low bits and
                // Currency.$stable shifted six bits left, so each class's stability value occupies
                // its own bit range.
                FeatureScreens.ShopHighlightsSection(
                    second as ShopHighlightsProducts,
                    first as Function1<*, *>,
                    third as Currency,
                    composer,
                    ShopHighlightsProducts.`$stable` or (Currency.`$stable` shl 6),
                )
            }
            13 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(Modifier, 12f, 0.0f, 2)
                val label = com.bumptech.glide.d_2.w0(2131952782, composer)
                // For kind 13, primary is the ContentViewModel, tertiary a State handed to the
                // change handler and secondary the MutableState<String> the field displays. Unlike
                // kinds 3 and 5, the field gets a non-empty label.
                val textState = second as MutableState<String>
                ScreenComponents.LabeledInputField(
                    modifier,
                    label,
                    textState.value,
                    com.bumptech.glide.d_2.w0(2131953348, composer),
                    ScreenEventLambda(first as ContentViewModel, third as State<*>, textState, 14),
                    false,
                    null,
                    composer,
                    6,
                    96,
                )
            }
            14 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 14 draws a video tile from primary's Context, secondary's Video and
                // tertiary's VideoNavigator. All three go into VideoClickLambda variant 26, which
                // is attached to the outer modifier of the box that wraps both the image and the
                // icon.
                val context = first as Context
                val video = second as Video
                val modifier = androidx.compose.foundation.a_2.l(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                    true,
                    VideoClickLambda(context, video, third as VideoNavigator, 26),
                    6,
                )
                // Box layout
                composer.startReplaceableGroup(733328855)
                val measurePolicy = w.r_2.c(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ScreenContent.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ScreenContent.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, content, composer, zero, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Prefer the secondary image, fall back to the main one
                val url = video.imageSecondary?.url ?: video.image.url
                val previewScale = s0.k_2.d
                // The image always uses the URL chosen above and FREE_ASPECT, so the tile does not
                // force an aspect ratio.
                ScreenComponents.RemoteImage(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                    url,
                    AspectRatio.FREE_ASPECT,
                    previewScale,
                    null,
                    "Video Preview",
                    composer,
                    200070,
                    16,
                )
                val playIcon = ComposeSupport.painterResource(2131231149, composer)
                // The icon is emitted after the image in the same box and placed with
                // Alignment.Center through the box scope, so it sits over the preview's centre.
                val iconModifier = boxScope.a(
                    androidx.compose.foundation.layout.d_2.j(Modifier, 48f),
                    Alignment.Center,
                )
                val iconScale = s0.k_2.a
                // A white tint ColorFilter is applied, so the icon renders white whatever colours
                // the painter carries.
                androidx.compose.foundation.a_2.c(
                    playIcon,
                    null,
                    iconModifier,
                    null,
                    iconScale,
                    0.0f,
                    ColorFilter.tint(Color.White),
                    composer,
                    1597496,
                    40,
                )
                // Closes the box node and its groups. This must pair with the group starts above
                // the box, or later siblings would end up inside it.
                ComposeOutlines.endContainer(composer, false, true, false, false)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Default branch, reached with kind 17 from invoke. Secondary must be a Map.Entry
                // with a FitnessObjective key and a List value, primary the subtitle String and
                // tertiary the selection callback; any other types throw ClassCastException.
                val entry = second as Map.Entry<*, *>
                val name = (entry.key as FitnessObjective).name
                val subtitle = first as String
                val objectives = entry.value as List<*>
                composer.startReplaceableGroup(88893246)
                val onSelect = third as Function1<*, *>
                // The wrapper is rebuilt and stored only when onSelect differs from the last pass
                // or the slot is empty. Recompositions with the same callback therefore pass the
                // same ObjectiveSelectLambda instance to the row.
                val selectChanged = composer.changed(onSelect)
                var remembered = composer.rememberedValue()
                if (selectChanged || remembered === Composer.Empty) {
                    remembered = ObjectiveSelectLambda(28, onSelect)
                    composer.updateRememberedValue(remembered)
                }
                val onObjectiveClick = remembered as Function1<*, *>
                composer.endReplaceableGroup()
                ScreenContent.FitnessObjectiveRow(name, subtitle, objectives, onObjectiveClick, composer, 512)
            }
        }
    }

    /**
     * Draws bodies that receive PaddingValues: kind 2 shows a titled message with an icon, and any
     * other kind (invoke sends 7 here) shows two options and a dialog. Unlike renderListItem,
     * paddingValues is read, so the skip check first folds its change status into the flags.
     */
    fun renderPaddedContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val startAlignment = Alignment.Start
        val zero = 0
        val shape = RectangleShape
        val kind = arity
        val second = secondary
        val third = tertiary
        val first = primary
        val changedFlag = 4
        when (kind) {
            2 -> {
                // When bits 1–3 of changed are 0, the caller has not reported whether
                // paddingValues changed, so the composer is asked: unchanged ORs in 2, changed ORs
                // in 4. For example, changed 16 with equal padding gives dirty 18; with new
                // padding, dirty 20.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!composer.changed(paddingValues)) 2 else changedFlag)
                } else {
                    changed
                }
                // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and the branch skips only on 18.
                // Continuing the example, dirty 18 masks to 18 and may skip, while dirty 20 masks
                // to 16, so a padding change always redraws.
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Here the d_2.c element is appended after the background call, whereas the other
                // branch appends it to the padding before the background. Keep each order as
                // written, since modifier elements apply in chain order.
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.n(Modifier, paddingValues),
                    kotlin.jvm.internal.k_2.y(2131100462, composer),
                    shape,
                ).then(androidx.compose.foundation.layout.d_2.c)
                val title = second as String
                val message = first as String
                // Kind 2 reads secondary as the title, primary as the message and tertiary as the
                // MessageType, whose iconRes and colorRes supply the icon and its tint.
                val messageType = third as MessageType
                // Column layout
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = w.w_2.a(w.l_2.c, startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                // The applier check is kept in applierValid and reused for the nested box instead
                // of being repeated. The node factory and the three setter keys are likewise
                // shared by both nodes.
                val applierValid = composer.applier is Applier<*>
                if (!applierValid) {
                    ComposeSupport.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                ScreenContent.setNodeValue(composer, measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                ScreenContent.setNodeValue(composer, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, content, composer, zero, 2058660585)
                val fullWidth = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                val horizontal = 24f
                val top = 32f
                // Title and message use the same horizontal and top values, so changing either
                // variable moves both texts.
                val titleModifier = androidx.compose.foundation.layout.a_2.s(fullWidth, horizontal, top, horizontal, 0.0f, 8)
                val titleStyle = AppComposables.titleStyle(composer)
                L.f0_2.a(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 65020,
                )
                // The icon box is a child node inside the column's content, built with the same
                // emission sequence as the column. It closes before the message text, so the
                // message becomes the column's next child and not a child of the box.
                val iconBoxModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                    0.0f,
                    54f,
                    0.0f,
                    0.0f,
                    13,
                )
                // Box layout
                composer.startReplaceableGroup(733328855)
                val boxPolicy = w.r_2.c(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.a_2.j(iconBoxModifier)
                if (!applierValid) {
                    ComposeSupport.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ScreenContent.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                ScreenContent.setNodeValue(composer, boxLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, boxContent, composer, zero, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Both the painter and the tint come from messageType, so one layout serves every
                // MessageType value.
                val icon = ComposeSupport.painterResource(messageType.iconRes, composer)
                val tint = kotlin.jvm.internal.k_2.y(messageType.colorRes, composer)
                L.u_2.a(
                    icon,
                    null,
                    boxScope.a(androidx.compose.foundation.layout.d_2.j(Modifier, 80f), Alignment.Center),
                    tint,
                    composer,
                    56,
                    0,
                )
                // Closes the icon box. The endContainer after the message closes the column, so
                // the two calls must stay in this order.
                ComposeOutlines.endContainer(composer, false, true, false, false)
                val messageModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                    horizontal,
                    top,
                    horizontal,
                    0.0f,
                    8,
                )
                val messageStyle = AppComposables.bodyStyle(composer)
                L.f0_2.a(
                    message, messageModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                    null, messageStyle, composer, 48, 0, 65020,
                )
                ComposeOutlines.endContainer(composer, false, true, false, false)
            }
            else -> {
                // Same padding-aware skip check as kind 2: changed 16 with unchanged padding gives
                // 18 and may skip, and any padding change forces a redraw.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!composer.changed(paddingValues)) 2 else changedFlag)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.n(Modifier, paddingValues)
                        .then(androidx.compose.foundation.layout.d_2.c),
                    kotlin.jvm.internal.k_2.y(2131100462, composer),
                    shape,
                )
                // Kind 7 reads primary as the first option's callback, secondary as the close
                // callback used by both dialog actions and tertiary as the MutableState<Boolean>
                // passed to the dialog as its visibility value.
                val onOpenSettings = first as () -> Unit
                val dialogState = third as MutableState<Boolean>
                // Column layout
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = w.w_2.a(w.l_2.c, startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ScreenContent.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ScreenContent.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, content, composer, zero, 2058660585)
                val header = com.bumptech.glide.d_2.w0(2131952381, composer)
                val headerStyle = AppComposables.headerStyle(composer)
                val horizontal = 16f
                val top = 24f
                L.f0_2.a(
                    header,
                    androidx.compose.foundation.layout.a_2.s(Modifier, horizontal, top, horizontal, 0.0f, 8),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle,
                    composer, 48, 0, 65532,
                )
                val firstOptionModifier = androidx.compose.foundation.layout.a_2.s(Modifier, horizontal, top, horizontal, 0.0f, 8)
                val firstOptionText = com.bumptech.glide.d_2.w0(2131952369, composer)
                val firstOptionColor = kotlin.jvm.internal.k_2.y(2131099764, composer)
                val backgroundColor = kotlin.jvm.internal.k_2.y(2131100462, composer)
                // The first option's click wrapper is rebuilt and stored only when onOpenSettings
                // changes, so the option receives the same CallbackLambda across recompositions.
                composer.startReplaceableGroup(405536045)
                val openChanged = composer.changed(onOpenSettings)
                var openAction = composer.rememberedValue()
                val empty = Composer.Empty
                if (openChanged || openAction === empty) {
                    openAction = CallbackLambda(onOpenSettings, 16)
                    composer.updateRememberedValue(openAction)
                }
                val onFirstOptionClick = openAction as () -> Unit
                composer.endReplaceableGroup()
                com.bumptech.glide.e_2.e(
                    432, 0, firstOptionColor, backgroundColor, composer, firstOptionModifier, firstOptionText,
                    onFirstOptionClick, true,
                )
                CommonComposables.OptionDivider(
                    androidx.compose.foundation.layout.a_2.s(Modifier, horizontal, horizontal, horizontal, 0.0f, 8),
                    composer,
                    6,
                    0,
                )
                val secondOptionModifier = androidx.compose.foundation.layout.a_2.s(
                    Modifier, horizontal, horizontal, horizontal, 0.0f, 8,
                )
                val secondOptionText = com.bumptech.glide.d_2.w0(2131952370, composer)
                val secondOptionColor = kotlin.jvm.internal.k_2.y(2131099764, composer)
                composer.startReplaceableGroup(405556924)
                // DialogStateHelpers.rememberShowAction is called only when this slot holds
                // Composer.Empty. Otherwise the stored value is used as is, and no key is
                // compared.
                val storedShowAction = composer.rememberedValue()
                val onSecondOptionClick = (
                    if (storedShowAction === empty) {
                        DialogStateHelpers.rememberShowAction(dialogState, 0, composer)
                    } else {
                        storedShowAction
                    }
                    ) as () -> Unit
                composer.endReplaceableGroup()
                com.bumptech.glide.e_2.n(
                    25008, 0, secondOptionColor, composer, secondOptionModifier, secondOptionText,
                    onSecondOptionClick, true,
                )
                // The options column closes before the dialog, so InfoDialog is emitted after the
                // column rather than inside it.
                ComposeOutlines.endContainer(composer, false, true, false, false)
                // Reading dialogState.value during composition makes a change to the state
                // recompose this body and hand the new value to InfoDialog.
                val showDialog = dialogState.value
                composer.startReplaceableGroup(-607552035)
                val onClose = second as () -> Unit
                // The dismiss and confirm wrappers are keyed only on onClose. Both capture the
                // same onClose and dialogState and differ only in DialogStateLambda's selector, 1
                // for dismiss and 2 for confirm; separate groups keep their slots apart.
                val dismissChanged = composer.changed(onClose)
                var dismissAction = composer.rememberedValue()
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = DialogStateLambda(onClose, dialogState, 1)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as () -> Unit
                composer.endReplaceableGroup()
                val dialogTitle = com.bumptech.glide.d_2.w0(2131952452, composer)
                val dialogType = MessageType.INFO
                val dialogMessage = com.bumptech.glide.d_2.w0(2131952373, composer)
                val confirmText = com.bumptech.glide.d_2.w0(2131952374, composer)
                val cancelText = com.bumptech.glide.d_2.w0(2131951671, composer)
                composer.startReplaceableGroup(-607536963)
                val confirmChanged = composer.changed(onClose)
                var confirmAction = composer.rememberedValue()
                if (confirmChanged || confirmAction === empty) {
                    confirmAction = DialogStateLambda(onClose, dialogState, 2)
                    composer.updateRememberedValue(confirmAction)
                }
                val onConfirm = confirmAction as () -> Unit
                composer.endReplaceableGroup()
                // InfoDialog receives, in order, the visibility flag, dismiss handler, title,
                // MessageType.INFO, message, confirm text, cancel text and confirm handler.
                FeatureScreens.InfoDialog(
                    showDialog,
                    onDismiss,
                    dialogTitle,
                    dialogType,
                    dialogMessage,
                    confirmText,
                    cancelText,
                    onConfirm,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    3840,
                )
            }
        }
    }

    /**
     * Called with a receiver or back-stack entry, the Composer and the changed flags. The when
     * groups arities by the p1 type they expect, so a kind listed in the wrong group would cast p1
     * wrongly and throw. For every kind except 4 and the destination kinds, p3 must be a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val kind = arity
        val third = tertiary
        val second = secondary
        val first = primary
        when (kind) {
            0, 1, 6, 8, 10, 11, 15, 16 -> {
                // Destination kinds ignore p3; only the entry and the composer are passed on.
                renderSheet(p1 as NavBackStackEntry, p2 as Composer)
            }
            2, 7 -> {
                renderPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            }
            3, 5, 9, 12, 13, 14, 17 -> {
                renderListItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            }
            // Kind 4 draws text: primary is a MutableState<Int> line limit, secondary the String
            // shown and tertiary a state handed to the layout callback. Reading
            // maxLinesState.value here recomposes the text when the limit changes.
            4 -> {
                val composer = p2 as Composer
                val style = AppComposables.captionStyle(composer)
                val maxLinesState = first as MutableState<Int>
                val maxLines = maxLinesState.value
                val text = second as String
                composer.startReplaceableGroup(735726888)
                val expandedState = third as MutableState<*>
                var remembered = composer.rememberedValue()
                // The layout callback is created once per slot with no keys. It holds the two
                // state objects rather than their values, so later changes are seen through the
                // same TextLayoutLambda.
                if (remembered === Composer.Empty) {
                    remembered = TextLayoutLambda(expandedState, maxLinesState, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onTextLayout = remembered as Function1<*, *>
                composer.endReplaceableGroup()
                L.f0_2.a(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, onTextLayout,
                    style, composer, 0, 196656, 22526,
                )
            }
            else -> {
                // Any arity not listed above lands here. Primary must be a CoroutineScope,
                // secondary a () -> Unit and tertiary a G.a2_2; all three go into
                // ScreenEventLambda variant 24.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same 0x51 skip check as the list items; the early return yields Unit to satisfy
                // invoke's Any result.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The sheet gets a one-entry map, SAVE_TRAINING to true; no other
                // TrainingSheetOption value appears in it.
                val option = TrainingSheetOption.SAVE_TRAINING
                val enabled = true
                SheetComposables.OptionsSheet(
                    mapOf(Pair(option, enabled)),
                    ScreenEventLambda(first as CoroutineScope, second as () -> Unit, third as G.a2_2, 24),
                    composer,
                    6,
                )
            }
        }
        // Every branch that does not skip ends here, so invoke returns Unit whatever the kind.
        return Unit
    }
}
