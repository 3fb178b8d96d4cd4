/*
 * Puts many small callbacks into one function type, and an integer caseId fixed at construction
 * picks the behavior. Each instance stores four untyped captured values, and the code casts them
 * to whatever that case needs, so a caseId paired with captures of the wrong types throws a
 * ClassCastException at the first cast. invoke handles some cases inline and forwards the rest to
 * helpers grouped by argument type (text, navigation graph, frame, lifecycle event, workout
 * action, lazy list), each of which switches on caseId again. Most cases work by writing into
 * MutableState, Ref holders or view models passed in by the caller, or by launching coroutines in
 * a captured scope.
 */
package app.activity

import actionsheet.HideActionSheetTask
import actionsheet.HideOptionsSheetTask
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.common.AppHelpersKt
import app.common.AppNavigationState
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import app.workout3.SeriesProgressState
import app.workout3.SeriesState
import app.workout3.WorkoutAction
import compat.ReceiverCompat
import config.WorkoutConfig
import contenttypes.IndexedContentType
import dashboard.DashboardRoutes
import app.session.DashboardViewModel
import exercisescreen.DefaultContentType
import exercisescreen.ExerciseHeaderContent
import exercisescreen.ExerciseListSingletons
import exercisescreen.HideSeriesSheetTask
import exercisescreen.MachineIntegrationReceiver
import extensions.ComposeExtensions
import header.TitleHeaderContent
import integration.IntegrationUiState
import integration.IntegrationViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listcontent.BackContent
import listcontent.ExerciseRowContent
import listtypes.ItemContentType
import machine.MachineExerciseViewModel
import navcontent.BackNavContent
import navcontent.NavControllerContent
import options.NullContentType
import photo.PhotoViewModel
import programs.ProgramRoutes
import programs.ProgramScreenContent
import receiver.IntegrationReceiver
import room.RoomScreenState
import room.RoomViewModel
import room.SelectRoomTask
import roomcallback.RoomCallbacks
import rows.ItemRowContent
import screens.ScreenContent
import sheets.HideWeightSheetTask
import sheets.SheetScreenContent
import weight.WeightViewModel
import workout.ExerciseDetailState
import workout.LoadSessionTask
import workout.SaveOriginTask
import workout.WorkoutSessionViewModel
import workoutnavigation.ExerciseArgs
import workoutnavigation.ExerciseRoutes
import workoutnavigation.WorkoutRoutes
import workoutnavigation.WorkoutScreenContent

/**
 * Callback whose captured1 to captured4 slots mean something different for each caseId. The fields
 * are vals and are never reassigned, so any state that changes lives inside the objects they hold.
 */
class WorkoutActionLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    /**
     * Takes captured3 before captured2 and forwards each to the primary constructor by name, so
     * the values land in captured2 and captured3 as named, not by position.
     */
    constructor(
        captured1: Any?,
        captured3: Function1<*, *>?,
        captured2: Any?,
        captured4: MutableState<*>?,
        caseId: Int
    ) : this(captured1, captured2, captured3, captured4, caseId)

    /**
     * Swaps the last two slots the same way: the fourth argument becomes captured3 and the third
     * becomes captured4.
     */
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured4: Any?,
        captured3: Function1<*, *>?,
        caseId: Int
    ) : this(captured1, captured2, captured3, captured4, caseId)

    /**
     * Builds a case 4 instance. navController, destination and arguments fill captured1 to
     * captured3, and the flag that case 4 sets goes into captured4.
     */
    constructor(
        entryAdded: Ref.BooleanRef?,
        navController: K1.v_2?,
        destination: K1.B_2?,
        arguments: Bundle?
    ) : this(navController, destination, arguments, entryAdded, 4)

    /**
     * Cases 6, 8 and 9 go to invoke(String) and the navigation cases go to buildNavGraph. Any
     * caseId not listed, including values above 22, falls to handleAction. Only case 3 returns its
     * own value, D.p_2(); all others return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> onFrame(p1 as s.m_2)
            1 -> {
                // Advances the running infinite animations to this frame.
                val frameTimeNanos = (p1 as Number).toLong()
                // When this state is non-null, its value replaces the frame time as the play time.
                // frameTimeNanos still drives the start-time reset below.
                val toolingOverride = (captured1 as MutableState<State<*>?>).value
                val playTimeNanos =
                    if (toolingOverride != null) (toolingOverride.value as Number).toLong() else frameTimeNanos
                val transition = captured2 as app.activity.O_2
                val durationScale = captured3 as Ref.FloatRef
                val scope = captured4 as CoroutineScope
                val animations = transition.a
                // A start time of Long.MIN_VALUE marks a transition that has not started. A
                // changed duration scale in the coroutine context also restarts timing: every
                // animation gets its E flag set, so each records a new F on its next step.
                if (transition.c == Long.MIN_VALUE ||
                    durationScale.element != s.e_2.o(scope.coroutineContext)
                ) {
                    transition.c = frameTimeNanos
                    val content = animations.y
                    for (i in 0 until animations.A) {
                        (content[i] as app.activity.J_2).E = true
                    }
                    // Caching the scale in the FloatRef lets the next frame detect a later change
                    // by comparing against it.
                    durationScale.element = s.e_2.o(scope.coroutineContext)
                }
                val scale = durationScale.element
                // With a scale of zero the division below is skipped. Every animation is set
                // straight to the value in C.d and flagged E, and transition.d is left unchanged.
                if (scale == 0.0f) {
                    val content = animations.y
                    for (i in 0 until animations.A) {
                        val animation = content[i] as app.activity.J_2
                        animation.B.value = animation.C.d
                        animation.E = true
                    }
                } else {
                    // Scaled time since the transition start. For example, a play time of
                    // 5,000,000 ns, a start of 1,000,000 ns and a scale of 2.0 give 2,000,000 ns.
                    val elapsed = ((playTimeNanos - transition.c) / scale).toLong()
                    var allFinished = true
                    val content = animations.y
                    for (i in 0 until animations.A) {
                        val animation = content[i] as app.activity.J_2
                        if (!animation.D) {
                            animation.G.b.value = false
                            // An animation flagged E takes the current elapsed time as its F, so
                            // its playTime starts at 0 on this frame.
                            if (animation.E) {
                                animation.E = false
                                animation.F = elapsed
                            }
                            // Each animation is evaluated at its own offset. With elapsed
                            // 2,000,000 and F 500,000 it gets C.f(1,500,000), and C.e at that same
                            // time is stored in D, which this loop treats as finished when true.
                            val playTime = elapsed - animation.F
                            animation.B.value = animation.C.f(playTime)
                            animation.D = animation.C.e(playTime)
                        }
                        if (!animation.D) {
                            allFinished = false
                        }
                    }
                    // transition.d becomes true while at least one animation has D false. It
                    // becomes false once all of them have D true, or when the list is empty.
                    transition.d.value = !allFinished
                }
            }
            2 -> onFrame(p1 as s.m_2)
            3 -> {
                // A null captured1 skips the update, but the case still returns D.p_2().
                val inputService = captured1 as G0.D_2?
                if (inputService != null) {
                    val state = captured2 as D.E0_2
                    // state.e is recomputed from u7.a_2.g only when state.b() returns true;
                    // otherwise it keeps its previous value.
                    if (state.b()) {
                        state.e = u7.a_2.g(
                            inputService,
                            captured3 as G0.C_2,
                            state.d,
                            captured4 as G0.p_2,
                            state.t,
                            state.u
                        )
                    }
                }
                return D.p_2()
            }
            4 -> {
                // The captured4 flag is set before the call to captured1.a, so it is already true
                // while that call runs and stays true if the call throws.
                val entry = p1 as K1.r_2
                (captured4 as Ref.BooleanRef).element = true
                (captured1 as K1.v_2).a(captured2 as K1.B_2, captured3 as Bundle?, entry, emptyList<Any>())
            }
            5 -> onLifecycleEvent(p1 as Lifecycle.Event)
            6 -> invoke(p1 as String)
            7 -> {
                val p1 = p1 as Boolean
                // A true result clears the captured4 flag and starts the launcher with a new file
                // URI in the pictures directory. A false result sets the flag instead.
                if (p1) {
                    (captured4 as MutableState<Boolean>).value = false
                    val launcher = captured1 as b.m_2
                    val viewModel = captured2 as PhotoViewModel
                    val context = captured3 as Context
                    val photoUri = AppHelpersKt.getFileUri(context, AppHelpersKt.getPicturesDir(context))
                    // The URI is stored on the view model before launcher.a is called, so it is
                    // already set when that call runs.
                    viewModel.photoUri = photoUri
                    launcher.a(photoUri)
                } else {
                    (captured4 as MutableState<Boolean>).value = true
                }
            }
            8 -> invoke(p1 as String)
            9 -> invoke(p1 as String)
            10 -> buildNavGraph(p1 as NavGraphBuilder)
            11 -> {
                val permissionMap = p1 as Map<*, *>
                // Keeps only the entries whose value is false. An empty map, or one where every
                // value is true, counts as fully granted and sets captured2.
                val deniedPermission = permissionMap.filterValues { value -> value as Boolean == false }
                // The media permission checked is READ_MEDIA_IMAGES from API 33 and
                // READ_EXTERNAL_STORAGE below that. Example: if the camera is denied and the
                // platform reports no rationale for either the media or the camera permission,
                // captured4 is set. If a rationale is reported for either one, captured3 is set
                // instead.
                if (deniedPermission.isEmpty()) {
                    (captured2 as MutableState<Boolean>).value = true
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        captured1 as Activity,
                        if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
                        else "android.permission.READ_EXTERNAL_STORAGE"
                    ) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        captured1 as Activity,
                        "android.permission.CAMERA"
                    )
                ) {
                    (captured4 as MutableState<Boolean>).value = true
                } else {
                    (captured3 as MutableState<Boolean>).value = true
                }
            }
            12 -> buildLazyList(p1 as app.screen.actions.A_2)
            13 -> buildNavGraph(p1 as NavGraphBuilder)
            14 -> {
                (captured1 as MutableState<Boolean>).value = true
                // captured1 is set to true first. The stored size is density times the value from
                // captured4.b(); for example, density 2.0 and 150 give 300.
                val sizeState = captured2 as MutableState<Float>
                val density = captured3 as p0.O_2
                val maxSize = (captured4 as androidx.compose.foundation.layout.c_2).b()
                sizeState.value = density.density * maxSize
            }
            15 -> buildNavGraph(p1 as NavGraphBuilder)
            16 -> buildNavGraph(p1 as NavGraphBuilder)
            17 -> onLifecycleEvent(p1 as Lifecycle.Event)
            18 -> buildLazyList(p1 as app.screen.actions.A_2)
            19 -> onLifecycleEvent(p1 as Lifecycle.Event)
            20 -> {
                // The wrapper depends on the exercise held in captured1: EXERCISE_IN_SUPERSERIE
                // gets SeriesState, and every other type gets SeriesProgressState. The state is
                // written before the sheet-hiding task is launched.
                val originalSeries = p1 as WorkoutSeries
                (captured3 as MutableState<Any?>).value =
                    if ((captured1 as ExerciseDetailState).exercise.type == WorkoutItemType.EXERCISE_IN_SUPERSERIE) {
                        SeriesState(originalSeries)
                    } else {
                        SeriesProgressState(originalSeries)
                    }
                (captured2 as CoroutineScope).launch(block = HideSeriesSheetTask(captured4 as G.a2_2, null))
            }
            21 -> onLifecycleEvent(p1 as Lifecycle.Event)
            22 -> handleAction(p1 as WorkoutAction)
            else -> handleAction(p1 as WorkoutAction)
        }
        // Every case except 3, which returned above, ends here with Unit.
        return Unit
    }

    /**
     * Handles the text callbacks for cases 6, 8 and 9. Any other caseId that reaches here runs the
     * last branch, the one case 9 uses.
     */
    fun invoke(text: String) {
        when (caseId) {
            6 -> {
                val viewModel = captured1 as RoomViewModel
                val callback = RoomCallbacks(
                    captured2 as RoomScreenState,
                    captured4 as Context,
                    captured3 as (Any?) -> Unit,
                    0
                )
                // The room selection runs in the view model's scope, so this call returns before
                // SelectRoomTask finishes.
                viewModel.viewModelScope.launch(block = SelectRoomTask(callback, viewModel, text, null))
            }
            // The unit found for the text is written to the state first, then the weight sheet
            // hide is launched without waiting for it.
            8 -> {
                (captured3 as MutableState<Any?>).value = (captured1 as WeightViewModel).findWeightUnit(text)
                (captured2 as CoroutineScope).launch(block = HideWeightSheetTask(captured4 as G.a2_2, null))
            }
            else -> {
                // The selected unit stays in the state only for the applyWeightUnit call. It is
                // reset to null afterwards, so it is null again once this returns normally.
                val selectedUnit = captured4 as MutableState<WeightUnitData?>
                selectedUnit.value = (captured1 as WeightViewModel).findWeightUnit(text)
                ComposeExtensions.applyWeightUnit(
                    selectedUnit.value,
                    captured3 as (Any?) -> Unit,
                    captured2 as (Any?, Any?) -> Unit
                )
                selectedUnit.value = null
            }
        }
    }

    /**
     * Registers routes on the graph builder, passing each destination's content through V.c_2 with
     * the constant shown. caseId chooses which route set is built; 16 and any unlisted value take
     * the exercise detail branch.
     */
    fun buildNavGraph(p1: NavGraphBuilder) {
        when (caseId) {
            10 -> {
                val navController = captured1 as NavHostController
                ComposeExtensions.addDestination(
                    p1, ProgramRoutes.start, V.c_2(NavControllerContent(navController, 1), true, -614666817)
                )
                // onBack reaches six of the seven program destinations. Only start is built from
                // the nav controller alone, and five destinations receive navController.
                val onBack = captured2 as () -> Unit
                ComposeExtensions.addDestination(
                    p1,
                    ProgramRoutes.list,
                    V.c_2(ProgramScreenContent(onBack, captured3 as (Any?) -> Unit, navController), true, 280157800)
                )
                ComposeExtensions.addDestination(
                    p1, ProgramRoutes.detail, V.c_2(BackNavContent(onBack, navController, 4), true, -756852601)
                )
                ComposeExtensions.addDestination(
                    p1, ProgramRoutes.edit, V.c_2(BackNavContent(onBack, navController, 5), true, -1793863002)
                )
                ComposeExtensions.addDestination(
                    p1, ProgramRoutes.history, V.c_2(BackNavContent(onBack, navController, 6), true, 1464093893)
                )
                // Summary is the only program destination that uses captured4, passed as a second
                // no-argument callback.
                ComposeExtensions.addDestination(
                    p1,
                    ProgramRoutes.summary,
                    V.c_2(SheetScreenContent(onBack, captured4 as () -> Unit, 2), true, 427083492)
                )
                ComposeExtensions.addDestination(
                    p1, ProgramRoutes.settings, V.c_2(BackContent(onBack, 3), true, -609926909)
                )
            }
            13 -> {
                val onBack = captured1 as () -> Unit
                val navController = captured2 as NavHostController
                // The main dashboard content needs all four captures, while the detail route gets
                // only the nav controller.
                val mainContent = ScreenContent(
                    onBack,
                    navController,
                    captured3 as Context,
                    captured4 as DashboardViewModel,
                    11
                )
                ComposeExtensions.addDestination(p1, DashboardRoutes.main, V.c_2(mainContent, true, -690723545))
                ComposeExtensions.addDestination(
                    p1, DashboardRoutes.detail, V.c_2(NavControllerContent(navController, 4), true, -12476336)
                )
            }
            15 -> {
                val onBack = captured1 as () -> Unit
                val navigationState = captured2 as AppNavigationState
                val onNavigate = captured3 as (Any?) -> Unit
                val navController = captured4 as NavHostController
                ComposeExtensions.addDestination(
                    p1,
                    WorkoutRoutes.list,
                    V.c_2(WorkoutScreenContent(onBack, navigationState, onNavigate, navController), true, -1139861625)
                )
                // Both workout routes build WorkoutScreenContent from the same four values, but in
                // a different order. That order decides which parameter receives each value, so
                // keep it when editing.
                ComposeExtensions.addDestination(
                    p1,
                    WorkoutRoutes.detail,
                    V.c_2(WorkoutScreenContent(navController, navigationState, onNavigate, onBack), true, 1070944702)
                )
            }
            else -> {
                // Case 16 registers one exercise detail route. It is built from the exercise item,
                // its list, and the callbacks in captured4 and captured3.
                val detailContent = ScreenContent(
                    captured1 as WorkoutExerciseItem,
                    captured2 as List<*>,
                    captured4 as () -> Unit,
                    captured3 as (Any?) -> Unit,
                    13
                )
                ComposeExtensions.addDestination(p1, ExerciseRoutes.detail, V.c_2(detailContent, true, -160861172))
            }
        }
    }

    /**
     * Per-frame callbacks; invoke sends only cases 0 and 2 here. Case 0 checks m's value against
     * animatable, and the other branch tracks how much of each frame's change was used.
     */
    fun onFrame(m: s.m_2) {
        when (caseId) {
            0 -> {
                val animatable = captured1 as s.d_2
                s.e_2.s(m, animatable.c)
                val valueState = m.e
                // animatable.c is applied to the current value. A different result replaces the
                // reported value; an equal result only runs the callback.
                val clamped = animatable.c(valueState.value)
                // On a change, the new value is written to animatable.c.z and to captured2's z,
                // the optional callback receives animatable, m.a() is called and the captured4
                // flag is set. The callback runs in both branches, but m.a() and the flag only run
                // here.
                if (clamped != valueState.value) {
                    animatable.c.z.value = clamped
                    (captured2 as s.o_2).z.value = clamped
                    (captured3 as ((Any?) -> Unit)?)?.invoke(animatable)
                    m.a()
                    (captured4 as Ref.BooleanRef).element = true
                } else {
                    (captured3 as ((Any?) -> Unit)?)?.invoke(animatable)
                }
            }
            else -> {
                val previousValue = captured1 as Ref.FloatRef
                // delta is the change since the last frame; for example, previous 10 and current
                // 25 give 15.
                val delta = (m.e.value as Number).toFloat() - previousValue.element
                // captured2.a receives the delta, and its return value is treated as the part that
                // was consumed.
                val consumed = (captured2 as app.ui.lambda.A0_2).a(delta)
                // The previous value is updated before the leftover check, so the next frame
                // measures only its own change. captured3 also takes m.b() on every frame, whether
                // or not m.a() is then called.
                previousValue.element = (m.e.value as Number).toFloat()
                (captured3 as Ref.FloatRef).element = (m.b() as Number).toFloat()
                // A leftover above 0.5 calls m.a(). With delta 15, a return of 14 leaves 1 and
                // triggers it, while 14.8 leaves 0.2 and does not.
                if (Math.abs(delta - consumed) > 0.5f) {
                    m.a()
                }
            }
        }
    }

    /**
     * Lifecycle observers. Receivers are registered on ON_RESUME, and cases 5, 17, 19 and the default
     * also unregister on ON_PAUSE.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Each unregister is therefore wrapped, and any exception is only logged as
        // non-fatal.
        when (caseId) {
            5 -> when (event) {
                // On ON_CREATE, case 5 pushes IntegrationUiState(true). It is also the only case
                // whose IntentFilter comes from a capture rather than a fixed action string.
                Lifecycle.Event.ON_CREATE -> (captured1 as IntegrationViewModel).uiState.k(IntegrationUiState(true))
                // refresh() runs before the receiver is registered, on every resume.
                Lifecycle.Event.ON_RESUME -> {
                    (captured1 as IntegrationViewModel).refresh()
                    ReceiverCompat.register(
                        captured2 as Context,
                        captured3 as IntegrationReceiver,
                        captured4 as IntentFilter
                    )
                }
                Lifecycle.Event.ON_PAUSE -> {
                    try {
                        (captured2 as Context).unregisterReceiver(captured3 as IntegrationReceiver)
                    } catch (e: Exception) {
                        AppHelpersKt.logNonFatal(e, null)
                    }
                }
                else -> Unit
            }
            17 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The machine view model reloads on resume only while the captured4 flag is
                    // false. The receiver is registered either way.
                    if (!(captured4 as MutableState<Boolean>).value) {
                        (captured1 as MachineExerciseViewModel).reload()
                    }
                    ReceiverCompat.register(
                        captured2 as Context,
                        captured3 as MachineIntegrationReceiver,
                        IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION")
                    )
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (captured2 as Context).unregisterReceiver(captured3 as MachineIntegrationReceiver)
                    } catch (e: Exception) {
                        AppHelpersKt.logNonFatal(e, null)
                    }
                }
            }
            19 -> {
                // Each ON_CREATE launches a new LoadSessionTask in the view model's scope.
                if (Lifecycle.Event.ON_CREATE == event) {
                    val viewModel = captured1 as WorkoutSessionViewModel
                    viewModel.viewModelScope.launch(block = LoadSessionTask(viewModel, null))
                }
                if (event == Lifecycle.Event.ON_RESUME) {
                    // While the captured4 flag is false, each resume writes the CREATED origin to
                    // preferences and then launches SaveOriginTask. apply() queues the disk write
                    // and returns immediately.
                    if (!(captured4 as MutableState<Boolean>).value) {
                        val viewModel = captured1 as WorkoutSessionViewModel
                        val origin: WorkoutMobileOrigin? = WorkoutMobileOrigin.CREATED
                        val repository = viewModel.settingsRepository
                        // Stores the origin id, or -1 when there is none.
                        val id = origin?.id ?: -1
                        val preferences = repository.preferences
                        preferences.sharedPreferences.edit().putInt(preferences.workoutOriginKey, id).apply()
                        viewModel.viewModelScope.launch(block = SaveOriginTask(viewModel, origin, null))
                    }
                    // Registration happens on every resume, regardless of the flag, and the
                    // ON_PAUSE branch below undoes it.
                    ReceiverCompat.register(
                        captured2 as Context,
                        captured3 as IntegrationReceiver,
                        IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION")
                    )
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (captured2 as Context).unregisterReceiver(captured3 as IntegrationReceiver)
                    } catch (e: Exception) {
                        AppHelpersKt.logNonFatal(e, null)
                    }
                }
            }
            else -> {
                // Behaves the same as case 17. Any unlisted caseId lands here, including 21 from
                // invoke.
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (!(captured4 as MutableState<Boolean>).value) {
                        (captured1 as MachineExerciseViewModel).reload()
                    }
                    ReceiverCompat.register(
                        captured2 as Context,
                        captured3 as MachineIntegrationReceiver,
                        IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION")
                    )
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (captured2 as Context).unregisterReceiver(captured3 as MachineIntegrationReceiver)
                    } catch (e: Exception) {
                        AppHelpersKt.logNonFatal(e, null)
                    }
                }
            }
        }
    }

    /**
     * Both branches launch a sheet-hiding task and then continue right away. launch does not
     * suspend the caller, so the callbacks below run without waiting for the sheet to finish
     * hiding.
     */
    fun handleAction(action: WorkoutAction) {
        when (caseId) {
            22 -> {
                (captured1 as CoroutineScope).launch(block = HideActionSheetTask(captured4 as G.a2_2, null))
                // Dispatches on the enum ordinal: 23 runs captured2, 24 runs captured3, and any
                // other value only hides the sheet. Reordering WorkoutAction's constants changes
                // which callback, if any, runs.
                when (action.ordinal) {
                    23 -> (captured2 as () -> Unit)()
                    24 -> (captured3 as () -> Unit)()
                    else -> Unit
                }
            }
            else -> {
                (captured1 as CoroutineScope).launch(block = HideOptionsSheetTask(captured2 as G.a2_2, null))
                val onSelected = captured3 as (Any?) -> Unit
                // The captured state must hold an ExerciseOptionsMenu here. A null or any other
                // value makes this cast throw after the hide task has already been launched.
                val menu = (captured4 as MutableState<*>).value as ElementsToSheetModalOptions.ExerciseOptionsMenu
                // The menu's exercise is turned into ExerciseArgs and passed to the captured
                // callback.
                onSelected(ExerciseArgs.of(menu.exercise))
            }
        }
    }

    /**
     * Fills a lazy list builder with a header item and then one row per list element; the exercise
     * case also adds fixed top and bottom items. Items appear in the order they are added here.
     */
    fun buildLazyList(p1: app.screen.actions.A_2) {
        when (caseId) {
            12 -> {
                // The header title comes from captured2 and its click callback from captured4.
                val headerContent = TitleHeaderContent(captured2 as String, 19, captured4 as () -> Unit)
                app.screen.actions.A_2.b(p1, V.c_2(headerContent, true, 952835632))
                val list = captured1 as List<*>?
                if (list != null) {
                    val onItemClick = captured3 as (Any?) -> Unit
                    val contentType = NullContentType.instance
                    val size = list.size
                    val itemType = ItemContentType(25, list, contentType)
                    val itemContent = ItemRowContent(1, list, onItemClick)
                    (p1 as x.i_2).M1(size, null, itemType, V.c_2(itemContent, true, -632812321))
                }
            }
            else -> {
                // The same WorkoutConfig is used by the header and by every exercise row.
                val workoutConfig = captured3 as WorkoutConfig
                val headerContent = ExerciseHeaderContent(captured2 as WorkoutExerciseItem, 0, workoutConfig)
                app.screen.actions.A_2.b(p1, V.c_2(headerContent, true, 934334393))
                // The top and bottom singletons surround the exercise rows. This list is cast as
                // non-null, so unlike case 12 a null list throws.
                app.screen.actions.A_2.b(p1, ExerciseListSingletons.top)
                val list = captured1 as List<*>
                val selectedState = captured4 as MutableState<*>
                val contentType = DefaultContentType.instance
                val size = list.size
                val itemType = IndexedContentType(8, list, contentType)
                val itemContent = ExerciseRowContent(list, workoutConfig, selectedState, 4)
                (p1 as x.i_2).M1(size, null, itemType, V.c_2(itemContent, true, -632812321))
                app.screen.actions.A_2.b(p1, ExerciseListSingletons.bottom)
            }
        }
    }
}
