/*
 * Receives the results of screens launched from a CreateWorkoutActivity and applies each to its
 * WorkoutListViewModel by launching a suspend function in the view model's scope. The constructor
 * index picks one of seven behaviours inside onActivityResult, so every registered launcher pairs
 * with its own instance. The add, select and edit branches read the activity's selectedExercise
 * and superSerieItem to choose between a super-serie variant and a plain-workout variant, then
 * clear both fields. The other branches close the activity, load a returned workout or super
 * serie, or pass scanned text to QrRequestParser.
 */
package app.workout;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.core.content.IntentCompat;
import app.workout4.LoadExerciseContinuationKt;
import app.workout4.SuperSerieDetailLoaderKt;
import app.workout4.LoadSuperSerieCoroutineKt;
import app.workout4.WorkoutDataLoaderKt;
import app.workout4.WorkoutListViewModel;
import app.workout4.QrRequestParserKt;
import app.workout4.LoadExerciseBlockCoroutineKt;
import app.workout4.ApplyExerciseListContinuationKt;
import app.workout4.SuperSerieListLoaderKt;
import app.workout4.SuperSerieExercisesLoaderKt;
import app.workout4.ExercisePairLoaderKt;
import app.workout4.SuperSerieLoaderKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.runtime.KotlinHelpers;

import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.CreateWorkoutActivity;

import java.util.ArrayList;

import com.journeyapps.barcodescanner.ScanIntentResult;


/**
 * Result callbacks of {@link CreateWorkoutActivity}; {@code switching_field} selects which one this instance is.
 */
public final class CreateWorkoutResultHandler implements ActivityResultCallback {
    /**
     * 0 adds or replaces exercises, 1 handles a selected exercise, 2 finishes the activity, 3
     * loads a returned workout, 4 a reordered super serie and 5 an edited exercise; any other
     * value handles a barcode scan.
     */
    public final int switching_field;
    public final CreateWorkoutActivity activity;

    @Override
    public final void onActivityResult(Object t) {
        Unit unit4;
        Unit unit5;
        Unit unit6;
        // stays non-null when a branch handled the result, null sends the fallback action
        Unit unit7 = Unit.INSTANCE;
        CreateWorkoutActivity createWorkoutActivity = this.activity;
        // Each case casts t to its contract's result type, so the index and the launcher must
        // agree or the cast throws.
        switch (this.switching_field) {
            case 0:
                ActivityResult activityResult = (ActivityResult) t;
                int noPosition = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                // -1 is Activity.RESULT_OK; any other code leaves the list and the selection
                // untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent intent7 = activityResult.getData();
                    // The picked exercises arrive as WorkoutExerciseItem objects under
                    // ADD_EXERCISES_KEY. IntentCompat reads the typed list in a way that works on
                    // both older and newer API levels.
                    ArrayList parcelableArrayList = intent7 != null ? IntentCompat.getParcelableArrayListExtra(intent7, "ADD_EXERCISES_KEY", WorkoutExerciseItem.class) : null;
                    if (parcelableArrayList != null) {
                        // Four-way choice. With a super serie and a selection, the exercise is
                        // replaced inside the super serie; with a super serie alone, the list is
                        // added to it. With a selection alone, the exercise is replaced in the
                        // workout; with neither, the list is appended.
                        WorkoutSuperSerieItem workoutSuperSerieItem = createWorkoutActivity.superSerieItem;
                        if (workoutSuperSerieItem != null) {
                            WorkoutExerciseItem workoutExerciseItem = createWorkoutActivity.selectedExercise;
                            if (workoutExerciseItem != null) {
                                WorkoutListViewModel workoutViewModel = createWorkoutActivity.getViewModel();
                                // CollectionsKt.first throws NoSuchElementException on an empty
                                // list, so this path needs at least one returned item; only the
                                // first is used and the rest are ignored.
                                WorkoutExerciseItem exerciseBankItem = (WorkoutExerciseItem) CollectionsKt.first(parcelableArrayList);
                                KotlinHelpers.checkNotNullParameter(exerciseBankItem, "newExercise");
                                // Each launch wraps a suspend function in a lambda that forwards
                                // the coroutine's continuation, so the work runs in the view
                                // model's scope rather than on this callback.
                                KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel), null, null, (scope, continuation) -> LoadSuperSerieCoroutineKt.loadSuperSerieCoroutine(workoutViewModel, workoutSuperSerieItem, workoutExerciseItem, exerciseBankItem, continuation), 3);
                                // Marks the result as handled so superSerieListLoader below does
                                // not also run.
                                unit6 = unit7;
                            } else {
                                unit6 = null;
                            }
                            if (unit6 == null) {
                                WorkoutListViewModel workoutViewModel2 = createWorkoutActivity.getViewModel();
                                KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel2), null, null, (scope, continuation) -> SuperSerieListLoaderKt.superSerieListLoader(workoutViewModel2, workoutSuperSerieItem, parcelableArrayList, continuation), 3);
                            }
                        } else {
                            WorkoutExerciseItem workoutExerciseItem2 = createWorkoutActivity.selectedExercise;
                            if (workoutExerciseItem2 != null) {
                                WorkoutListViewModel workoutViewModel3 = createWorkoutActivity.getViewModel();
                                WorkoutExerciseItem exerciseBankItem2 = (WorkoutExerciseItem) CollectionsKt.first(parcelableArrayList);
                                KotlinHelpers.checkNotNullParameter(exerciseBankItem2, "newExercise");
                                KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel3), null, null, (scope, continuation) -> LoadExerciseBlockCoroutineKt.loadExerciseBlockCoroutine(workoutViewModel3, workoutExerciseItem2, exerciseBankItem2, continuation), 3);
                            } else {
                                // Nulling the shared marker routes the list to
                                // ApplyExerciseListContinuation instead.
                                unit7 = null;
                            }
                            if (unit7 == null) {
                                WorkoutListViewModel workoutViewModel4 = createWorkoutActivity.getViewModel();
                                KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel4), null, null, (scope, continuation) -> ApplyExerciseListContinuationKt.ApplyExerciseListContinuation(workoutViewModel4, parcelableArrayList, continuation), 3);
                            }
                        }
                        // Cleared only after a list arrived; a cancelled result or one without a
                        // list keeps both fields as they were.
                        createWorkoutActivity.selectedExercise = null;
                        createWorkoutActivity.superSerieItem = null;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) t;
                int noPosition2 = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                if (activityResult2.getResultCode() == -1) {
                    Intent intent8 = activityResult2.getData();
                    // A single selected exercise comes back under EXERCISE_SELECTED_KEY. With a
                    // super serie it goes to superSerieDetailLoader, otherwise to
                    // LoadExerciseContinuation.
                    WorkoutExerciseItem workoutExerciseItem3 = intent8 != null ? (WorkoutExerciseItem) IntentCompat.getParcelableExtra(intent8, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem.class) : null;
                    if (workoutExerciseItem3 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem2 = createWorkoutActivity.superSerieItem;
                        if (workoutSuperSerieItem2 != null) {
                            WorkoutListViewModel workoutViewModel5 = createWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel5), null, null, (scope, continuation) -> SuperSerieDetailLoaderKt.superSerieDetailLoader(workoutViewModel5, workoutSuperSerieItem2, workoutExerciseItem3, continuation), 3);
                            unit5 = unit7;
                        } else {
                            unit5 = null;
                        }
                        if (unit5 == null) {
                            WorkoutListViewModel workoutViewModel6 = createWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel6), null, null, (scope, continuation) -> LoadExerciseContinuationKt.LoadExerciseContinuation(workoutViewModel6, workoutExerciseItem3, continuation), 3);
                        }
                    }
                }
                // Cleared on every result of this launcher, OK or not.
                createWorkoutActivity.selectedExercise = null;
                createWorkoutActivity.superSerieItem = null;
                return;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) t;
                int noPosition3 = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                // The result code and data are ignored: whatever the launched screen returns, this
                // activity closes.
                createWorkoutActivity.finish();
                return;
            case 3:
                ActivityResult activityResult4 = (ActivityResult) t;
                int noPosition4 = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                if (activityResult4.getResultCode() == -1) {
                    Intent intent9 = activityResult4.getData();
                    // A returned workout under WORKOUT_SCREEN is loaded through workoutDataLoader;
                    // without that extra nothing changes.
                    WorkoutDataDto workoutDataDto = intent9 != null ? (WorkoutDataDto) IntentCompat.getParcelableExtra(intent9, "WORKOUT_SCREEN", WorkoutDataDto.class) : null;
                    if (workoutDataDto != null) {
                        WorkoutListViewModel workoutViewModel7 = createWorkoutActivity.getViewModel();
                        KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel7), null, null, (scope, continuation) -> WorkoutDataLoaderKt.workoutDataLoader(workoutViewModel7, workoutDataDto, continuation), 3);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ActivityResult activityResult5 = (ActivityResult) t;
                int noPosition5 = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                if (activityResult5.getResultCode() == -1) {
                    Intent intent10 = activityResult5.getData();
                    // The reordered super serie under SUPER_SERIE_ORDERED is passed to
                    // superSerieLoader.
                    WorkoutSuperSerieItem workoutSuperSerieItem3 = intent10 != null ? (WorkoutSuperSerieItem) IntentCompat.getParcelableExtra(intent10, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem.class) : null;
                    if (workoutSuperSerieItem3 != null) {
                        WorkoutListViewModel workoutViewModel8 = createWorkoutActivity.getViewModel();
                        KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel8), null, null, (scope, continuation) -> SuperSerieLoaderKt.superSerieLoader(workoutViewModel8, workoutSuperSerieItem3, continuation), 3);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // This launcher yields the edited WorkoutExerciseItem itself rather than an
                // ActivityResult; null means nothing came back.
                WorkoutExerciseItem workoutExerciseItem4 = (WorkoutExerciseItem) t;
                int noPosition6 = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                if (workoutExerciseItem4 != null) {
                    // Captured into a local before launching, so the coroutine keeps this exercise
                    // even though the field is nulled right after.
                    WorkoutExerciseItem workoutExerciseItem5 = createWorkoutActivity.selectedExercise;
                    if (workoutExerciseItem5 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem4 = createWorkoutActivity.superSerieItem;
                        // With a super serie selected, the old and the new exercise go to
                        // superSerieExercisesLoader; otherwise exercisePairLoader receives the
                        // same pair.
                        if (workoutSuperSerieItem4 != null) {
                            WorkoutListViewModel workoutViewModel9 = createWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel9), null, null, (scope, continuation) -> SuperSerieExercisesLoaderKt.superSerieExercisesLoader(workoutViewModel9, workoutSuperSerieItem4, workoutExerciseItem5, workoutExerciseItem4, continuation), 3);
                            unit4 = unit7;
                        } else {
                            unit4 = null;
                        }
                        if (unit4 == null) {
                            WorkoutListViewModel workoutViewModel10 = createWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel10), null, null, (scope, continuation) -> ExercisePairLoaderKt.exercisePairLoader(workoutViewModel10, workoutExerciseItem5, workoutExerciseItem4, continuation), 3);
                        }
                    }
                }
                // Reset even when t is null or no exercise was selected.
                createWorkoutActivity.selectedExercise = null;
                createWorkoutActivity.superSerieItem = null;
                return;
            default:
                // Any index other than 0 to 5 lands here and receives the barcode scanner's
                // ScanIntentResult.
                ScanIntentResult resultData2 = (ScanIntentResult) t;
                int noPosition7 = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                KotlinHelpers.checkNotNullParameter(resultData2, "result");
                String str = resultData2.getContents();
                // getContents is null when nothing was read, as for a cancelled scan. Null or
                // blank text is dropped, and any other text goes untrimmed to QrRequestParser.
                if (str != null && !StringsKt.isBlank(str)) {
                    WorkoutListViewModel workoutViewModel11 = createWorkoutActivity.getViewModel();
                    KotlinHelpers.launch(ViewModelKt.getViewModelScope(workoutViewModel11), null, null, (scope, continuation) -> QrRequestParserKt.QrRequestParser(workoutViewModel11, str, continuation), 3);
                    return;
                }
                return;
        }
    }

    /**
     * The index must match the launcher this instance is registered with, since it decides both
     * the cast and the action.
     */
    public CreateWorkoutResultHandler(CreateWorkoutActivity createWorkoutActivity, int index) {
        this.switching_field = index;
        this.activity = createWorkoutActivity;
    }
}
