/*
 * Packs many unrelated callbacks into one function object: tag selects the branch of invoke,
 * target is cast to the object that branch works on, and arg carries the callback's input.
 * Branches cover alignment-line collection, observed drawing, graphics-layer setup, fragment
 * removal, font resolution, start-up module loading, header and status-row binding, chart creation
 * and view-model state updates. Tags 13 to 15 continue in the Throwable overload of invoke, and
 * tags 19, 20 and 23 continue in onResult, which switch on the same tag values. Most branches
 * return Unit; a few return a Boolean, a DisposalAction, a font value or a chart view.
 */
package app.ui6

import actions.CoordinatorAction
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import assistant.AssistantHeaderConfig
import assistant.HeaderClickListener
import assistant.StatusRowConfig
import login.state.CentersState
import login.state.CentersViewModel
import channels.SignalChannel
import charts.WorkoutChart
import clicks.BindingClickListener
import collect.ElementSet
import com.Zaltalin.TgApp.application.App
import com.canhub.cropper.CropImageActivity
import com.zalnerix.authentication2fa.ui.activities.ConfigAuthentication2faActivity
import com.zalnerix.authentication2fa.ui.activities.SettingsAuthValidatorActivity
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import completion.PendingResult
import constraints.FrameTransform
import continuations.ResumableTask
import diskcache.JournalCache
import disposal.DisposalAction
import drawing.DrawCanvas
import drawing.LayerProperties
import drawing.LayerScope
import easing.Easings
import eighteenth.EighteenthModuleGroup
import eighteenth.EighteenthModules
import eighth.EighthModules
import elements.ModifierElement
import eleventh.EleventhModules
import fifteenth.FifteenthModules
import fifth.FifthModules
import first.FirstModules
import flowstate.CompletableValue
import fonts.FontRequest
import fonts.FontResolver
import fourteenth.FourteenthModules
import fourth.FourthModules
import glue.BindingHost
import glue.SetupAction
import guards.ArgumentGuard
import headerbinding.AssistantHeaderBinding
import helpers.CommonHelpers
import imageload.ImageOptions
import layout.AlignmentMarker
import listing.ListHelpers
import loading.ModuleLoadAction
import logging.ContainerLogger
import modules.ServiceModule
import app.config.AppOptions
import ninth.NinthModules
import pickers.SelectionDialog
import prefs.SessionPrefs
import registry.InstanceRegistry
import render.RenderScope
import resources.Colors
import resources.Drawables
import rowbinding.StatusRowBinding
import screens.ReloadJob
import screens.ScreenViewModel
import second.SecondModules
import semantics.PropertySetters
import semantics.SemanticsEntry
import semantics.SemanticsReceiver
import seventeenth.SeventeenthModules
import seventh.SeventhExtraModules
import seventh.SeventhLateModules
import seventh.SeventhModules
import signin.SignInJob
import signin.SignInUiState
import signin.SignInViewModel
import sixteenth.SixteenthModules
import sixth.SixthModules
import startup.AppContainer
import support.KotlinSupport
import tenth.TenthModules
import third.ThirdModules
import thirteenth.ThirteenthModules
import thirtieth.ThirtiethModules
import thirtyfirst.ThirtyFirstModules
import twelfth.TwelfthModules
import twentieth.TwentiethModules
import twentyeighth.TwentyEighthModules
import twentyfifth.TwentyFifthModules
import twentyfirst.TwentyFirstModules
import twentyfourth.TwentyFourthModules
import twentyninth.TwentyNinthModules
import twentysecond.TwentySecondModules
import twentyseventh.TwentySeventhModules
import twentysixth.TwentySixthModules
import twentythird.TwentyThirdModules
import workouts.WorkoutLineData

// One class serves many callbacks; the tag selects which one runs.
class MultiActionLambda(
    val tag: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Every branch casts arg and target to its own types without checking, so pairing a tag with
     * the wrong target, or calling it with the wrong argument, fails with ClassCastException at
     * call time. Each branch returns on its own, and nothing falls through to a later tag.
     */
    override fun invoke(arg: Any?): Any? {
        // These locals are shared across branches, but only a few branches use them: f is the
        // scaleY default in tag 10, fragment and result hold the found fragment in tag 8, and z
        // feeds tag 12.
        var f = 1.0f
        var fragment: Fragment? = null
        var result: Any? = null
        var z = false
        val thisRef = this.target
        when (tag) {
            // Tag 0 gathers alignment lines for listResult, the target, from a child owner passed
            // as arg; an owner that is not yet placed contributes nothing.
            0 -> {
                val owner = arg as ExercisesBankManager
                if (owner.isPlaced()) {
                    // Lines marked dirty are stale, so children are laid out first; reading
                    // lineMap before that would copy outdated positions.
                    if (owner.lines().dirty) owner.layoutChildren()
                    val lineMap = owner.lines().lineMap
                    val listResult = thisRef as ListResult
                    // Each entry maps an AlignmentMarker to a position held as a Number, which is
                    // truncated to Int and recorded against the owner's inner coordinator.
                    for (entry in lineMap.entries) {
                        ListResult.addLine(
                            listResult,
                            entry.key as AlignmentMarker,
                            (entry.value as Number).toInt(),
                            owner.innerCoordinator()
                        )
                    }
                    // The lines are then re-added for every wrapping coordinator between the child
                    // and listResult's owner, each with the position that coordinator reports,
                    // walking outward through wrappedBy. The loop stops on reaching the owner's
                    // inner coordinator. The non-null assertions require that coordinator to lie
                    // on the chain; otherwise a NullPointerException ends the walk.
                    var coordinator: LayoutCoordinator = owner.innerCoordinator().wrappedBy!!
                    while (coordinator != listResult.owner.innerCoordinator()) {
                        for (line in listResult.linesOf(coordinator).keys) {
                            ListResult.addLine(listResult, line, listResult.positionOf(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                return Unit
            }
            // Tag 1 adds the element to the set and returns true whatever the outcome of the add.
            1 -> {
                (thisRef as ElementSet).add(arg as ModifierElement)
                return true
            }
            // Tag 2 works only while the layout node is attached. It hands the coordinator,
            // onLayerInvalidated as the change callback and an action built from coordinator and
            // canvas to the owner's snapshot observer. drawSkipped records the outcome: false
            // after that observed pass, true when detached.
            2 -> {
                val canvas = arg as DrawCanvas
                val coordinator = thisRef as LayoutCoordinator
                if (coordinator.layoutNode.isAttached()) {
                    NodeHelpers.requireOwner(coordinator.layoutNode).getSnapshotObserver()
                        .observeReads(coordinator, CoordinatorCallbacks.onLayerInvalidated, CoordinatorAction(coordinator, 13, canvas))
                    coordinator.drawSkipped = false
                } else {
                    coordinator.drawSkipped = true
                }
                return Unit
            }
            3 -> {
                return DisposalAction(5, thisRef as androidx.compose.ui.platform.v0_2)
            }
            // Tag 4 lets only the caller that flips the shared flag from false to true send to the
            // channel; while the flag stays true, later calls send nothing. trySend does not
            // suspend, and its result is ignored.
            4 -> {
                if (androidx.compose.ui.platform.A0_2.b.compareAndSet(false, true)) {
                    (thisRef as SignalChannel).trySend(Unit)
                }
                return Unit
            }
            5 -> {
                // Tag 5 applies the entry's stored value to the semantics receiver.
                PropertySetters.assign(arg as SemanticsReceiver, (thisRef as SemanticsEntry).value)
                return Unit
            }
            // Tag 6 resolves a copy of the request whose first field is null while weight, style,
            // synthesis and cacheKey are kept. It then returns the resolved result's value rather
            // than the result object.
            6 -> {
                val request = arg as FontRequest
                val weight = request.weight
                return (thisRef as FontResolver).resolve(
                    FontRequest(
                        null,
                        weight,
                        request.style,
                        request.synthesis,
                        request.cacheKey
                    )
                ).value
            }
            // Tag 7 runs ArgumentGuard.check on arg and then throws NullPointerException in every
            // case, so it never returns normally.
            7 -> {
                ArgumentGuard.check(arg)
                throw NullPointerException()
            }
            // Tag 8 looks up the fragment hosted in the given container view by the view's id, and
            // only when a manager is present and a fragment is found does removal go ahead.
            8 -> {
                val view = arg as FragmentContainerView
                val fragmentManager = thisRef as FragmentManager?
                if (fragmentManager != null) {
                    val found = fragmentManager.findFragmentById(view.id)
                    result = found
                    fragment = found
                }
                // Removal is skipped once state is saved, since committing a transaction then
                // throws IllegalStateException. commitNow applies it synchronously, so the
                // fragment is gone by the time this returns.
                if (result != null && !fragmentManager!!.isStateSaved) {
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.remove(fragment!!)
                    fragmentTransaction.commitNow()
                }
                return Unit
            }
            9 -> {
                (thisRef as androidx.compose.ui.node.a_2).U(arg as RenderScope)
                return Unit
            }
            // Tag 10 copies a frame transform onto the graphics layer. NaN marks a field as unset,
            // and an unset field leaves the layer's current value in place.
            10 -> {
                val scope = arg as LayerScope
                val frame = thisRef as FrameTransform
                // If either pivot is set, both are written, and a missing one defaults to 0.5. For
                // example, pivotX 0 with pivotY NaN gives an origin built from (0, 0.5).
                if (!frame.pivotX.isNaN() || !frame.pivotY.isNaN()) {
                    val origin = androidx.compose.ui.graphics.a_2.i(
                        if (frame.pivotX.isNaN()) 0.5f else frame.pivotX,
                        if (frame.pivotY.isNaN()) 0.5f else frame.pivotY
                    )
                    (scope as LayerProperties).transformOrigin = origin
                }
                if (!frame.rotationX.isNaN()) (scope as LayerProperties).rotationX = frame.rotationX
                if (!frame.rotationY.isNaN()) (scope as LayerProperties).rotationY = frame.rotationY
                if (!frame.rotationZ.isNaN()) (scope as LayerProperties).rotationZ = frame.rotationZ
                if (!frame.translationX.isNaN()) (scope as LayerProperties).translationX = frame.translationX
                if (!frame.translationY.isNaN()) (scope as LayerProperties).translationY = frame.translationY
                // translationZ is applied as shadowElevation, not as a translation.
                if (!frame.translationZ.isNaN()) (scope as LayerProperties).shadowElevation = frame.translationZ
                // Scale works like pivot: setting either axis writes both, and the missing one
                // defaults to 1. For example, scaleX 2 with scaleY NaN yields 2 and 1.
                if (!frame.scaleX.isNaN() || !frame.scaleY.isNaN()) {
                    val scaleX = if (frame.scaleX.isNaN()) 1.0f else frame.scaleX
                    val layer = scope as LayerProperties
                    layer.scaleX = scaleX
                    val scaleY = if (!frame.scaleY.isNaN()) frame.scaleY else f
                    layer.scaleY = scaleY
                }
                if (!frame.alpha.isNaN()) (scope as LayerProperties).alpha = frame.alpha
                return Unit
            }
            11 -> {
                return DisposalAction(8, thisRef as BindingHost)
            }
            12 -> {
                // z is false on entry, so this returns true exactly when the target is null.
                z = z && thisRef == null
                return thisRef == null || z
            }
            // Tags 13, 14 and 15 pass arg, cast to a nullable Throwable, to the overload below,
            // which never reads it and completes the target according to the tag.
            13 -> {
                invoke(arg as Throwable?)
                return Unit
            }
            14 -> {
                invoke(arg as Throwable?)
                return Unit
            }
            15 -> {
                invoke(arg as Throwable?)
                return Unit
            }
            16 -> {
                (thisRef as JournalCache).hasErrors = true
                return Unit
            }
            17 -> {
                val appContainer = arg as AppContainer
                val app = thisRef as App
                val container = appContainer.container
                // Both info logs are written only when the logger reports level 2 as enabled.
                if ((container.logger as ContainerLogger).isAt(2)) {
                    (container.logger as ContainerLogger).info("[init] declare Android Context")
                }
                // SetupAction built on the App fills a fresh ServiceModule. That module is loaded
                // alone, with the override flag true, before the main list.
                val setup = SetupAction(app, 13)
                val contextModule = ServiceModule(false)
                setup.invoke(contextModule)
                container.loadModules(CommonHelpers.listOfOne(contextModule), true)
                // The list keeps the order written here, and that order is what gets handed to
                // loading.
                val list = CommonHelpers.listOfAll(
                    arrayOf(
                        FirstModules.module,
                        SecondModules.module,
                        ThirdModules.module,
                        FourthModules.module,
                        FifthModules.module,
                        SixthModules.module,
                        SeventhModules.module,
                        SeventhExtraModules.module,
                        EighthModules.module,
                        NinthModules.module,
                        TenthModules.module,
                        EleventhModules.module,
                        TwelfthModules.module,
                        ThirteenthModules.module,
                        FourteenthModules.module,
                        FifteenthModules.module,
                        SixteenthModules.module,
                        SeventeenthModules.module,
                        EighteenthModules.module,
                        EighteenthModuleGroup.first,
                        EighteenthModuleGroup.third,
                        EighteenthModuleGroup.second,
                        EighteenthModuleGroup.fourth,
                        AppOptions.module,
                        EighteenthModuleGroup.fifth,
                        EighteenthModuleGroup.sixth,
                        EighteenthModuleGroup.seventh,
                        EighteenthModuleGroup.eighth,
                        TwentiethModules.module,
                        TwentyFirstModules.module,
                        TwentySecondModules.module,
                        SeventhLateModules.module,
                        TwentyThirdModules.module,
                        TwentyFourthModules.module,
                        TwentyFifthModules.module,
                        TwentySixthModules.module,
                        TwentySeventhModules.module,
                        TwentyEighthModules.module,
                        TwentyNinthModules.module,
                        ThirtiethModules.module,
                        ThirtyFirstModules.module
                    )
                )
                // With level-2 logging, the load goes through ModuleLoadAction and is timed:
                // elapsed nanoseconds divided by 1,000,000 give milliseconds, so 25,000,000 ns
                // logs as 25.0 ms. The logged count is the size of the registry's instance map
                // after loading, so it also includes the context module's definitions.
                if ((container.logger as ContainerLogger).isAt(2)) {
                    val loadAction = ModuleLoadAction(appContainer, 9, list)
                    val nanoTime = System.nanoTime()
                    loadAction.invoke()
                    val doubleValue = ((System.nanoTime() - nanoTime) / 1000000.0).toDouble()
                    val size = ((container.registry as InstanceRegistry).instances as Map<*, *>).size
                    (container.logger as ContainerLogger).info("loaded $size definitions - $doubleValue ms")
                } else {
                    // Without that logging, the list is loaded directly with
                    // appContainer.allowOverride, unlike the context module, which always passes
                    // true.
                    container.loadModules(list, appContainer.allowOverride)
                }
                return Unit
            }
            // Tag 18 closes the crop screen with result code 0, Activity.RESULT_CANCELED.
            18 -> {
                val activity = thisRef as CropImageActivity
                activity.setResult(0)
                activity.finish()
                return Unit
            }
            // Tags 19, 20 and 23 forward the Boolean to onResult, which decides by tag what to do
            // with it.
            19 -> {
                onResult(arg as Boolean)
                return Unit
            }
            20 -> {
                onResult(arg as Boolean)
                return Unit
            }
            21 -> {
                (thisRef as SettingsAuthValidatorActivity).finish()
                return Unit
            }
            // Tag 22 dismisses the dialog before delivering the selection, so the callback runs
            // with the dialog already closed. With no onSelected set, the converted selection is
            // dropped.
            22 -> {
                val list = arg as List<*>
                val dialog = thisRef as SelectionDialog
                try {
                    dialog.dismiss()
                    val callback = dialog.onSelected
                    if (callback != null) {
                        callback.invoke(ListHelpers.convert(list))
                        return Unit
                    }
                    return Unit
                } catch (e: Exception) {
                    // Any Exception from dismissing, converting the list or running the callback
                    // is swallowed here. It is reported as a toast of duration 1,
                    // Toast.LENGTH_LONG, using the dialog's context.
                    Toast.makeText(
                        dialog.requireContext(),
                        2131952813,
                        1
                    ).show()
                    return Unit
                }
            }
            23 -> {
                onResult(arg as Boolean)
                return Unit
            }
            24 -> {
                val account = arg as Account
                val viewModel = thisRef as SignInViewModel
                // Tag 24 has two paths. An account with two-factor enabled publishes a new sign-in
                // state carrying the account, with its fifth flag set and no job launched.
                // Otherwise SignInJob for that account is launched in the view model's scope.
                if (account.isEnabled2FA) {
                    viewModel.uiState.publish(SignInUiState(false, false, false, false, true, false, account))
                } else {
                    KotlinSupport.launch(
                        CommonHelpers.scopeOf(viewModel),
                        null,
                        null,
                        SignInJob(viewModel, account, null),
                        3
                    )
                }
                return Unit
            }
            25 -> {
                val context = arg as Context
                // Tag 25 builds the workout chart view for the given context and returns it,
                // already animating.
                val combinedLineChart = WorkoutChart(context)
                combinedLineChart.setLineDataWorkout(thisRef as WorkoutLineData)
                combinedLineChart.setScrollContainer(true)
                combinedLineChart.setHorizontalScrollBarEnabled(true)
                // Granularity 1 keeps x-axis steps at whole units. With 16 labels and at most 10 x
                // units visible at a time, a longer series scrolls horizontally.
                combinedLineChart.getXAxis().granularityEnabled = true
                combinedLineChart.getXAxis().setGranularity(1.0f)
                val xAxis = combinedLineChart.getXAxis()
                xAxis.labelCount = 16
                combinedLineChart.setVisibleXRangeMaximum(10.0f)
                val easing = Easings.standard
                val chartAnimator = combinedLineChart.chartAnimator
                // The entry animation drives the chart animator's phaseX from 0 to 1 over 1000 ms
                // with the standard easing, and forwards each frame to that animator's own update
                // listener.
                val animator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0.0f, 1.0f)
                animator.setInterpolator(easing)
                animator.setDuration(1000.toLong())
                animator.addUpdateListener(chartAnimator.updateListener)
                animator.start()
                combinedLineChart.invalidate()
                return combinedLineChart
            }
            26 -> {
                // Tag 26 binds an assistant header from its config; each optional part is shown or
                // wired only when its config value is present.
                val binding = arg as AssistantHeaderBinding
                val imageUrl = (thisRef as AssistantHeaderConfig).profileImageUrl
                // loaded is Unit when profileImageUrl exists and null otherwise, so exactly one of
                // the two image requests runs. Both start from the session photo URL: the first
                // chains a request for profileImageUrl, while the fallback chains a drawable
                // resource instead.
                val loaded: Unit? = if (imageUrl != null) {
                    val context = binding.ivProfileAssistant.getContext()
                    val photoUrl = SessionPrefs.photoUrl(context)
                    val profileView = binding.ivProfileAssistant
                    (com.bumptech.glide.b_2.d(profileView).n(photoUrl)
                        .u(com.bumptech.glide.b_2.d(profileView).n(imageUrl))
                        .d(ImageOptions.standard) as com.bumptech.glide.k_2).w(profileView)
                    Unit
                } else {
                    null
                }
                if (loaded == null) {
                    val context = binding.ivProfileAssistant.getContext()
                    val photoUrl = SessionPrefs.photoUrl(context)
                    val profileView = binding.ivProfileAssistant
                    (com.bumptech.glide.b_2.d(profileView).n(photoUrl)
                        .u(com.bumptech.glide.b_2.d(profileView).m(2131231283))
                        .d(ImageOptions.standard) as com.bumptech.glide.k_2).w(profileView)
                }
                // Start and end icons are resource ids converted to Int. Each gets its drawable
                // and a HeaderClickListener whose index differs per button: 0 for start, 1 for end
                // and 2 for the action button.
                val startIcon = (thisRef as AssistantHeaderConfig).startIcon
                if (startIcon != null) {
                    val startView = binding.ivStartAction
                    val context2 = startView.getContext()
                    val drawableCompat =
                        Drawables.get(context2, startIcon.toInt())
                    startView.setImageDrawable(drawableCompat)
                    binding.ivStartAction.setOnClickListener(HeaderClickListener(thisRef as AssistantHeaderConfig, 0))
                }
                val config = thisRef as AssistantHeaderConfig
                val num2 = config.endIcon
                if (num2 != null) {
                    val endView = binding.ivEndAction
                    val context3 = endView.getContext()
                    val drawableCompat2 = Drawables.get(context3, num2.toInt())
                    endView.setImageDrawable(drawableCompat2)
                    binding.ivEndAction.setOnClickListener(HeaderClickListener(thisRef as AssistantHeaderConfig, 1))
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. Both action colors are optional
                // packed values converted for a ColorStateList; when one is absent, the button
                // keeps that existing tint.
                if ((thisRef as AssistantHeaderConfig).showAction) {
                    binding.layoutAction.setVisibility(0)
                    binding.btnAction.setOnClickListener(HeaderClickListener(thisRef as AssistantHeaderConfig, 2))
                    val backgroundColor = (thisRef as AssistantHeaderConfig).actionColor
                    if (backgroundColor != null) {
                        val tintColor = binding.btnAction
                        val packedColor = backgroundColor.value
                        tintColor.setBackgroundTintList(
                            ColorStateList.valueOf(
                                androidx.compose.ui.graphics.a_2.t(
                                    packedColor
                                )
                            )
                        )
                    }
                    val iconColor = (thisRef as AssistantHeaderConfig).actionIconColor
                    if (iconColor != null) {
                        val tintColor2 = binding.btnAction
                        val packedColor2 = iconColor.value
                        tintColor2.setImageTintList(
                            ColorStateList.valueOf(
                                androidx.compose.ui.graphics.a_2.t(
                                    packedColor2
                                )
                            )
                        )
                    }
                } else {
                    binding.layoutAction.setVisibility(8)
                }
                // The extra button needs both showExtra and the SessionPrefs feature check;
                // failing either hides it.
                if ((thisRef as AssistantHeaderConfig).showExtra) {
                    val context4 = binding.btnExtra.getContext()
                    if (SessionPrefs.isFeatureEnabled(context4)) {
                        binding.btnExtra.setOnClickListener(BindingClickListener(binding, 7, thisRef as AssistantHeaderConfig))
                        binding.btnExtra.setVisibility(0)
                    } else {
                        binding.btnExtra.setVisibility(8)
                    }
                } else {
                    binding.btnExtra.setVisibility(8)
                }
                // The indicator reuses actionColor when present and otherwise falls back to a
                // color resource.
                if ((thisRef as AssistantHeaderConfig).tintIndicator) {
                    val thisRef2 = binding.ivIndicator
                    val indicatorColor = (thisRef as AssistantHeaderConfig).actionColor
                    if (indicatorColor != null) {
                        thisRef2.setImageTintList(ColorStateList.valueOf(androidx.compose.ui.graphics.a_2.t(indicatorColor.value)))
                    } else {
                        val context5 = thisRef2.getContext()
                        val res = Colors.get(context5, 2131099764)
                        thisRef2.setImageTintList(ColorStateList.valueOf(res))
                    }
                }
                return Unit
            }
            27 -> {
                // Tag 27 binds a status row. The icon gets iconColor, while title and subtitle
                // share textColor, and all three colors are resolved through the subtitle's
                // context.
                val binding = arg as StatusRowBinding
                val config = thisRef as StatusRowConfig
                binding.tvTitle.setText(config.title)
                binding.tvSubtitle.setText(config.subtitle)
                val appCompatImageView = binding.ivIcon
                val color = ColorStateList.valueOf(Colors.get(binding.tvSubtitle.getContext(), config.iconColor))
                appCompatImageView.setImageTintList(color)
                val textView = binding.tvTitle
                val color2 =
                    ColorStateList.valueOf(Colors.get(binding.tvSubtitle.getContext(), config.textColor))
                textView.setTextColor(color2)
                val textView2 = binding.tvSubtitle
                val color3 =
                    ColorStateList.valueOf(Colors.get(binding.tvSubtitle.getContext(), config.textColor))
                textView2.setTextColor(color3)
                return Unit
            }
            28 -> {
                // Tag 28 stores the chosen center and republishes state with its first two flags
                // false. The new state keeps the current centers and nearby lists, in that order,
                // along with the new selection.
                val nodesDataResponse = arg as CentersData
                val viewModel = thisRef as CentersViewModel
                viewModel.selectedCenter = nodesDataResponse
                val state = viewModel.uiState
                val list2 = viewModel.nearbyCenters
                val list3 = viewModel.centers
                state.publish(CentersState(false, false, list3, list2, nodesDataResponse))
                return Unit
            }
            else -> {
                // Every tag not matched above, including any above 28, expects a Lifecycle.Event.
                // Only ON_RESUME launches ReloadJob in the view model's scope; other events are
                // ignored.
                when (arg as Lifecycle.Event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val viewModel = thisRef as ScreenViewModel
                        KotlinSupport.launch(
                            CommonHelpers.scopeOf(viewModel),
                            null,
                            null,
                            ReloadJob(viewModel, null),
                            3
                        )
                    }
                    else -> {}
                }
                return Unit
            }
        }
    }

    /**
     * The Throwable is never read. Tag 13 completes a value held by the target with null, and tag
     * 14 completes the PendingResult with null. Every other tag, in practice 15, resumes the task
     * with a successful Unit.
     */
    fun invoke(e: Throwable?) {
        val owner = this.target
        when (tag) {
            13 -> ((owner as androidx.fragment.app.f_2).z as CompletableValue).complete(null)
            14 -> (owner as PendingResult).complete(null)
            else -> (owner as ResumableTask).resumeWith(Result.success(Unit))
        }
    }

    fun onResult(z: Boolean) {
        // i is -1, Activity.RESULT_OK. Tag 19 ignores z entirely.
        val i = -1
        val owner = this.target
        when (tag) {
            19 -> (owner as com.google.accompanist.permissions.f_2).c()
            // Tag 20 reports RESULT_OK (-1) when z is true and RESULT_CANCELED (0) otherwise, then
            // finishes the activity.
            20 -> {
                val activity: Activity = owner as ConfigAuthentication2faActivity
                activity.setResult(if (!z) 0 else i)
                activity.finish()
            }
            else -> {
                // Any other tag, reached from tag 23, always returns RESULT_OK and carries z in
                // the CONFIG_RESULT_SHOW_PROFILE extra.
                val activity: Activity = owner as BookingConfigIcebreakerActivity
                val intent = Intent()
                intent.putExtra("CONFIG_RESULT_SHOW_PROFILE", z)
                activity.setResult(-1, intent)
                activity.finish()
            }
        }
    }
}
