/*
 * Supplies a composable lambda, run with a bottom-sheet layout receiver, that shows an options
 * list for whatever optionState currently holds. The constructor that is used fixes the variant.
 * Variant 0 reads an ExerciseBankViewModel and an ExerciseBankUiState, and variant 1 reads a
 * WorkoutListViewModel and a WorkoutListUiState. On each non-skipped call it sets up one
 * container, then switches on the runtime type of optionState's value to build an option map and a
 * handler, and passes both to BookingLauncher.OptionsList. The state holders and callbacks are
 * only stored and forwarded to those handlers, and nothing in this class writes to them.
 */
package app.workout.ui3

import app.booking.BookingLauncher
import app.nav.args.NavArgsHelpers
import workout.ExerciseBankUiState
import app.workout.ExerciseBankViewModel
import app.workout.ActionPresets
import app.workout3.BlockItem
import app.workout3.DefaultState
import app.workout3.ExerciseState
import app.workout3.SuperSerieExerciseState
import app.workout3.SuperSerieState
import app.workout3.WorkoutAction
import app.workout3.WorkoutState
import app.workout4.WorkoutListUiState
import app.workout4.WorkoutListViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import androidx.lifecycle.Y_2

class WorkoutSheetContent2 : kotlin.Function3<w.x_2, N.m_2, Int, Unit> {
    /**
     * Either 0 or 1, set by the constructor that was used; invoke treats every value other than 0
     * the way it treats 1.
     */
    private val variant: Int
    /**
     * The runtime type of its current value decides which options list invoke builds, and most
     * handlers also receive this state.
     */
    private val optionState: N.h0_2<WorkoutState>
    /**
     * Read with a cast to ExerciseBankUiState in variant 0 and to WorkoutListUiState in variant 1,
     * so it must hold the type that matches the variant.
     */
    private val exercisesState: N.o1_2<*>
    private val host: dg.E_2
    private val onEditCallback: (Any?) -> Unit
    private val onAddCallback: (Any?) -> Unit
    /**
     * Holds an ExerciseBankViewModel in variant 0 and a WorkoutListViewModel in variant 1; invoke
     * casts it according to variant.
     */
    private val viewModel: Y_2
    private val workoutActions: G.a2_2
    private val selectedState: N.h0_2<Boolean>
    private val superSerieState: N.h0_2<Boolean>
    private val blockState: N.h0_2<Boolean>
    private val onExerciseCallback: (Any?, Any?) -> Unit
    private val onSuperSerieCallback: (Any?, Any?) -> Unit
    private val onReorderCallback: (Any?) -> Unit
    private val onBlockCallback: (Any?, Any?) -> Unit
    private val deleteState: N.h0_2<Boolean>

    // Variant 0, backed by ExerciseBankViewModel
    constructor(
        optionState: N.h0_2<WorkoutState>,
        exercisesState: N.h0_2<*>,
        host: dg.E_2,
        onEdit: (Any?) -> Unit,
        onAdd: (Any?) -> Unit,
        exerciseBankViewModel: ExerciseBankViewModel,
        actionSelected: G.a2_2,
        selectedState: N.h0_2<Boolean>,
        superSerieState: N.h0_2<Boolean>,
        onExerciseCallback: (Any?, Any?) -> Unit,
        blockState: N.h0_2<Boolean>,
        onSuperSerieCallback: (Any?, Any?) -> Unit,
        onBlockCallback: (Any?, Any?) -> Unit,
        onReorderCallback: (Any?) -> Unit,
        deleteState: N.h0_2<Boolean>,
    ) {
        // The two constructors take their parameters in different orders: the view model, onAdd,
        // blockState and the trailing callbacks all move. Overload choice therefore rests on the
        // view model's type, so check argument order when adding or moving a parameter.
        this.variant = 0
        this.optionState = optionState
        this.exercisesState = exercisesState
        this.host = host

        this.onEditCallback = onEdit
        this.onAddCallback = onAdd
        this.viewModel = exerciseBankViewModel
        this.workoutActions = actionSelected
        this.selectedState = selectedState
        this.superSerieState = superSerieState
        this.onExerciseCallback = onExerciseCallback
        this.blockState = blockState
        this.onSuperSerieCallback = onSuperSerieCallback
        this.onBlockCallback = onBlockCallback
        this.onReorderCallback = onReorderCallback
        this.deleteState = deleteState
    }

    // Variant 1, backed by WorkoutListViewModel
    constructor(
        optionState: N.h0_2<WorkoutState>,
        exercisesState: N.h0_2<*>,
        host: dg.E_2,
        onEdit: (Any?) -> Unit,
        workoutListViewModel: WorkoutListViewModel,
        onAdd: (Any?) -> Unit,
        actionSelected: G.a2_2,
        selectedState: N.h0_2<Boolean>,
        superSerieState: N.h0_2<Boolean>,
        blockState: N.h0_2<Boolean>,
        onExerciseCallback: (Any?, Any?) -> Unit,
        onSuperSerieCallback: (Any?, Any?) -> Unit,
        onReorderCallback: (Any?) -> Unit,
        onBlockCallback: (Any?, Any?) -> Unit,
        deleteState: N.h0_2<Boolean>,
    ) {
        // Setting variant to 1 here is what makes invoke's casts to WorkoutListViewModel and
        // WorkoutListUiState hold.
        this.variant = 1
        this.optionState = optionState
        this.exercisesState = exercisesState
        this.host = host

        this.onEditCallback = onEdit
        this.viewModel = workoutListViewModel
        this.onAddCallback = onAdd
        this.workoutActions = actionSelected
        this.selectedState = selectedState
        this.superSerieState = superSerieState
        this.blockState = blockState
        this.onExerciseCallback = onExerciseCallback
        this.onSuperSerieCallback = onSuperSerieCallback
        this.onReorderCallback = onReorderCallback
        this.onBlockCallback = onBlockCallback
        this.deleteState = deleteState
    }

    /**
     * The receiver is not used; $changed carries the caller's change bits, and the whole body runs
     * inside the single branch picked by variant.
     */
    override operator fun invoke(
        `$this$ModalBottomSheetLayout`: w.x_2,
        `$composer`: N.m_2,
        `$changed`: Int
    ) {
        when (variant) {
            0 -> {
                // When the bits of $changed masked by 81 equal 16 and the composer's B() returns
                // true, only P() is called and nothing else is built. For example, 16 or 18 gives
                // 16, while 17 gives 17 and 80 gives 80.
                if ((`$changed` and 81) == 16 && (`$composer` as N.q_2).B()) {
                    (`$composer` as N.q_2).P()
                } else {
                    // Both variants build the same modifier chain with the same 1.0f, 1 and 1
                    // arguments, so a change here must be repeated in the other branch.
                    val modifier =
                        androidx.compose.foundation.layout.d_2.b(
                            androidx.compose.foundation.layout.d_2.c(
                                androidx.compose.foundation.a_2.f(Z.m_2.b, f0.t_2.h, f0.J_2.a), 1.0f
                            ), 1, 1
                        )
                    val exerciseBankViewModel = viewModel as ExerciseBankViewModel
                    val composerImpl = `$composer` as N.q_2
                    // V receives fixed integer keys here and in every dispatch branch below. Each
                    // branch pairs its own V key with a t(false) call, so a new branch needs both.
                    composerImpl.V(733328855)
                    val columnMeasurePolicy = w.r_2.c(Z.a_2.y, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val compositionLocalMap = composerImpl.P
                    val materialize = composerImpl.p()

                    val factory = u0.l_2.b
                    val materialized = androidx.compose.ui.layout.a_2.j(modifier)
                    // The composer's a must be an N.e_2; otherwise dg.G_2.s() is called and a
                    // NullPointerException is thrown.
                    if (composerImpl.a !is N.e_2<*>) {
                        dg.G_2.s()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    // O_3 selects between o(factory) and k0(), and the same flag also forces the
                    // updateCompositeKeyHash call below.
                    if (composerImpl.O_3) {
                        composerImpl.o(factory)
                    } else {
                        composerImpl.k0()
                    }
                    // The measure policy and the value from p() are each passed to Yf.v_2.d1 with
                    // a different u0.l_2 member, with the policy first.
                    Yf.v_2.d1(composerImpl, columnMeasurePolicy, u0.l_2.f)
                    Yf.v_2.d1(composerImpl, materialize, u0.l_2.e)

                    val compositeKeyHash = u0.l_2.i
                    // Runs when O_3 is set or when K() no longer equals the map read from P
                    // earlier in this call.
                    if (composerImpl.O_3 || composerImpl.K() != compositionLocalMap) {
                        NavArgsHelpers.updateCompositeKeyHash(
                            compositionLocalMap, composerImpl, compositionLocalMap, compositeKeyHash
                        )
                    }

                    // Precedes the dispatch, and NavArgsHelpers.endBox follows it, so both run
                    // exactly once per non-skipped call whichever branch is taken.
                    NavArgsHelpers.startBoxContent(composerImpl, materialized, composerImpl, 0, 2058660585)

                    // Each matched branch builds its own options and handler; a value matching
                    // none of these types, null included, gets only an empty V/t pair.
                    when (optionState.value) {
                        is DefaultState -> {
                            composerImpl.V(-543744158)
                            val bankItems: List<WorkoutItem> =
                                (exercisesState.value as ExerciseBankUiState)
                                    .items
                            // True when at least one bank item is an EXERCISE or a SUPERSERIES; an
                            // empty list gives false.
                            val hasExercise = bankItems.any { item ->
                                item.type === WorkoutItemType.EXERCISE ||
                                        item.type === WorkoutItemType.SUPERSERIES
                            }

                            // Examples: two EXERCISE items give hasExercise true and a size flag
                            // of true; a single SUPERSERIES item gives true and false; an empty
                            // bank gives false and false.
                            val defaultOptions =
                                ActionPresets
                                    .templateDefaultOptions(
                                        true,
                                        false,
                                        hasExercise,
                                        (exercisesState.value as ExerciseBankUiState).items.size >= 2
                                    )

                            // The handler gets host, onEdit, onAdd, the view model,
                            // workoutActions, selectedState and superSerieState plus the constant
                            // 3. blockState, deleteState and the two-argument callbacks are not
                            // passed in this branch.
                            BookingLauncher
                                .OptionsList(
                                    defaultOptions, G.R2_2(
                                        host, onEditCallback,
                                        onAddCallback, exerciseBankViewModel, workoutActions, selectedState,
                                        superSerieState, 3
                                    ), composerImpl, 8
                                )
                            composerImpl.t(false)
                        }

                        is BlockItem -> {
                            composerImpl.V(-540474712)

                            // Block options do not depend on the bank items; BlockActionHandler
                            // receives optionState and selectedState together with 0.
                            BookingLauncher
                                .OptionsList(
                                    ActionPresets.blockOptions(true), BlockActionHandler(
                                        host, exerciseBankViewModel, workoutActions,
                                        optionState, selectedState, 0
                                    ), composerImpl, 8
                                )
                            composerImpl.t(false)
                        }

                        is ExerciseState -> {
                            composerImpl.V(-538846716)

                            val bankItems: List<WorkoutItem> =
                                (exercisesState.value as ExerciseBankUiState)
                                    .items
                            // Same test as the default branch: any EXERCISE or SUPERSERIES item
                            // makes hasExercise true.
                            val hasExercise = bankItems.any { item ->
                                item.type === WorkoutItemType.EXERCISE ||
                                        item.type === WorkoutItemType.SUPERSERIES
                            }

                            val options =
                                ActionPresets
                                    .templateExerciseOptions(true, hasExercise)

                            // ExerciseActionHandler receives both the onExercise and onSuperSerie
                            // callbacks along with onEdit and blockState, plus 0.
                            BookingLauncher
                                .OptionsList(
                                    options, ExerciseActionHandler(
                                        host, onExerciseCallback, exerciseBankViewModel, onEditCallback,
                                        workoutActions, optionState, blockState, onSuperSerieCallback,
                                        0
                                    ), composerImpl, 8
                                )
                            composerImpl.t(false)
                        }

                        is SuperSerieState -> {
                            composerImpl.V(-535572589)

                            // In variant 0, onReorderCallback and deleteState reach a handler only
                            // through this branch.
                            BookingLauncher
                                .OptionsList(
                                    ActionPresets.superSerieOptions(true),
                                    SuperSerieActionHandler(
                                        host, onBlockCallback, onReorderCallback,
                                        exerciseBankViewModel, workoutActions, optionState, deleteState, blockState,
                                        0
                                    ), composerImpl, 8
                                )

                            composerImpl.t(false)
                        }

                        is SuperSerieExerciseState -> {
                            composerImpl.V(-531954951)

                            val exercise =
                                optionState
                                    .value as SuperSerieExerciseState
                            // Counts the exercises inside the selected super-series rather than
                            // bank items: two members make hasMoreThanOne true, and one member
                            // makes it false.
                            val hasMoreThanOne = exercise.superSerie.exercises.size > 1

                            // Unlike the ExerciseState branch, the second flag comes from the
                            // super-series size rather than from hasExercise.
                            val options =
                                ActionPresets
                                    .templateExerciseOptions(true, hasMoreThanOne)

                            BookingLauncher
                                .OptionsList(
                                    options,
                                    ExerciseOptionMenuHandler(
                                        host, onExerciseCallback, onBlockCallback,
                                        exerciseBankViewModel, workoutActions, optionState, blockState,
                                        onSuperSerieCallback, 0
                                    ), composerImpl, 8
                                )

                            composerImpl.t(false)
                        }

                        else -> {
                            // Opens and closes an empty group, so no options are shown.
                            composerImpl.V(-528194000)
                            composerImpl.t(false)
                        }
                    }
                    // Called after every branch of the when, with the same boolean arguments in
                    // both variants.
                    NavArgsHelpers.endBox(
                        composerImpl,
                        false,
                        true,
                        false,
                        false
                    )
                }
            }

            else -> {
                // Repeats the skip check and container setup of variant 0; only the group keys and
                // option building in the dispatch differ.
                if ((`$changed` and 81) == 16 && (`$composer` as N.q_2).B()) {
                    (`$composer` as N.q_2).P()
                } else {
                    val modifier =
                        androidx.compose.foundation.layout.d_2.b(
                            androidx.compose.foundation.layout.d_2.c(
                                androidx.compose.foundation.a_2.f(Z.m_2.b, f0.t_2.h, f0.J_2.a), 1.0f
                            ), 1, 1
                        )
                    // This cast matches the second constructor; a viewModel of any other type
                    // would throw here.
                    val workoutListViewModel = viewModel as WorkoutListViewModel
                    val composerImpl = `$composer` as N.q_2
                    composerImpl.V(733328855)
                    val columnMeasurePolicy = w.r_2.c(Z.a_2.y, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val compositionLocalMap = composerImpl.P
                    val materialize = composerImpl.p()

                    val factory = u0.l_2.b
                    val materialized = androidx.compose.ui.layout.a_2.j(modifier)
                    if (composerImpl.a !is N.e_2<*>) {
                        dg.G_2.s()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    if (composerImpl.O_3) {
                        composerImpl.o(factory)
                    } else {
                        composerImpl.k0()
                    }
                    Yf.v_2.d1(composerImpl, columnMeasurePolicy, u0.l_2.f)
                    Yf.v_2.d1(composerImpl, materialize, u0.l_2.e)

                    val compositeKeyHash = u0.l_2.i
                    if (composerImpl.O_3 || composerImpl.K() != compositionLocalMap) {
                        NavArgsHelpers.updateCompositeKeyHash(
                            compositionLocalMap, composerImpl, compositionLocalMap, compositeKeyHash
                        )
                    }

                    NavArgsHelpers.startBoxContent(composerImpl, materialized, composerImpl, 0, 2058660585)

                    when (optionState.value) {
                        is DefaultState -> {
                            composerImpl.V(493812974)
                            // Three reads of the list state feed the flags: a non-empty list
                            // enables DELETE_MULTIPLE, any EXERCISE enables CREATE_SUPER_SERIES,
                            // and two or more items enable REORDER.
                            val hasSelected = (exercisesState.value as WorkoutListUiState).items.isNotEmpty()

                            // Only EXERCISE counts here, whereas variant 0 also accepts
                            // SUPERSERIES.
                            val hasExercise =
                                (exercisesState.value as WorkoutListUiState)
                                    .items
                                    .any { item -> item.type === WorkoutItemType.EXERCISE }

                            val hasMoreThanOne = (exercisesState.value as WorkoutListUiState).items.size >= 2
                            // A LinkedHashMap keeps insertion order, so OptionsList receives
                            // entries in the order they are added. Every value is true, and
                            // disabled actions are left out instead. For example, one EXERCISE
                            // item yields ADD_EXERCISE, CREATE_SUPER_SERIES, CREATE_BLOCK,
                            // DELETE_MULTIPLE and CANCEL_SESSION, while an empty list yields
                            // ADD_EXERCISE, CREATE_BLOCK and CANCEL_SESSION.
                            val options = LinkedHashMap<WorkoutAction, Boolean>()
                            options[WorkoutAction.ADD_EXERCISE] = true
                            if (hasExercise) {
                                options[WorkoutAction.CREATE_SUPER_SERIES] = true
                            }
                            options[WorkoutAction.CREATE_BLOCK] = true
                            if (hasSelected) {
                                options[WorkoutAction.DELETE_MULTIPLE] = true
                            }
                            if (hasMoreThanOne) {
                                options[WorkoutAction.REORDER] = true
                            }
                            options[WorkoutAction.CANCEL_SESSION] = true

                            // N.F0_2 is built with host, onEdit, the view model, onAdd,
                            // workoutActions, the three Boolean states and the constant 1.
                            BookingLauncher
                                .OptionsList(
                                    options, N.F0_2(
                                        host, onEditCallback, workoutListViewModel,
                                        onAddCallback, workoutActions,
                                        selectedState, superSerieState, blockState, 1
                                    ), composerImpl, 8
                                )
                            composerImpl.t(false)
                        }

                        is BlockItem -> {
                            composerImpl.V(496497264)
                            // b.c_2 gets the same five values as BlockActionHandler in variant 0,
                            // with 9 as its last argument.
                            BookingLauncher
                                .OptionsList(
                                    ActionPresets.blockOptions(true), b.c_2(
                                        host, workoutListViewModel,
                                        workoutActions, optionState, selectedState, 9
                                    ), composerImpl, 8
                                )
                            composerImpl.t(false)
                        }

                        is ExerciseState -> {
                            composerImpl.V(498109233)
                            // Counts EXERCISE and SUPERSERIES items and needs more than one: two
                            // exercises give true, one exercise plus one superseries also gives
                            // true, and a single item gives false.
                            val hasMoreThanOne =
                                (exercisesState.value as WorkoutListUiState)
                                    .items
                                    .filter { item ->
                                        item.type === WorkoutItemType.EXERCISE ||
                                                item.type === WorkoutItemType.SUPERSERIES
                                    }
                                    .size > 1
                            // exerciseOptions takes only this flag, unlike templateExerciseOptions
                            // in variant 0, which also takes a leading true.
                            val options = ActionPresets.exerciseOptions(hasMoreThanOne)

                            // G.R2_2 is reused by several branches with different argument lists,
                            // and the trailing constant differs per branch: 3 in variant 0, and 4,
                            // 5 and 6 here.
                            BookingLauncher
                                .OptionsList(
                                    options,
                                    G.R2_2(
                                        host, workoutListViewModel,
                                        onExerciseCallback, onAddCallback,
                                        workoutActions, optionState, onSuperSerieCallback, 4
                                    ), composerImpl, 8
                                )

                            composerImpl.t(false)
                        }

                        is SuperSerieState -> {
                            composerImpl.V(500776318)

                            // Five fixed entries, all true, with no list state consulted; mapOf
                            // keeps this insertion order.
                            val optionsMap = mapOf(
                                Pair(
                                    WorkoutAction.EDIT,
                                    (true),
                                ), Pair(
                                    WorkoutAction.ADD_EXERCISE,
                                    (true),
                                ), Pair(
                                    WorkoutAction.UNDO,
                                    (true),
                                ), Pair(
                                    WorkoutAction.DELETE,
                                    (true),
                                ), Pair(
                                    WorkoutAction.REORDER,
                                    (true),
                                )
                            )
                            // This branch passes onReorder, onBlock and deleteState, with 5.
                            BookingLauncher
                                .OptionsList(
                                    optionsMap,
                                    G.R2_2(
                                        host, workoutListViewModel,
                                        onReorderCallback, onBlockCallback,
                                        workoutActions, optionState, deleteState, 5
                                    ), composerImpl, 8
                                )

                            composerImpl.t(false)
                        }

                        is SuperSerieExerciseState -> {
                            composerImpl.V(503718094)
                            val exercise =
                                optionState
                                    .value as SuperSerieExerciseState
                            // Two or more members in the selected super-series set the flag; a
                            // one-member super-series leaves it false.
                            val hasMoreThanOne = exercise.superSerie.exercises.size > 1
                            val options =
                                ActionPresets.exerciseOptions(hasMoreThanOne)

                            // Same arguments as the ExerciseState branch except that onBlock
                            // replaces onAdd and the constant is 6.
                            BookingLauncher
                                .OptionsList(
                                    options,
                                    G.R2_2(
                                        host, workoutListViewModel,
                                        onExerciseCallback, onBlockCallback,
                                        workoutActions, optionState, onSuperSerieCallback, 6
                                    ), composerImpl, 8
                                )
                            composerImpl.t(false)
                        }

                        else -> {
                            composerImpl.V(506546875)
                            composerImpl.t(false)
                        }
                    }
                    // Same closing call and arguments as in variant 0.
                    NavArgsHelpers.endBox(
                        composerImpl,
                        false,
                        true,
                        false,
                        false
                    )
                }
            }
        }
    }
}
