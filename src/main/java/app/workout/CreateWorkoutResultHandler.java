package app.workout;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.workout4.LoadExerciseContinuation;
import app.workout4.SuperSerieDetailLoader;
import app.workout4.LoadSuperSerieCoroutine;
import app.workout4.WorkoutDataLoader;
import app.workout4.WorkoutListViewModel;
import app.workout4.QrRequestParser;
import app.workout4.LoadExerciseBlockCoroutine;
import app.workout4.ApplyExerciseListContinuation;
import app.workout4.SuperSerieListLoader;
import app.workout4.SuperSerieExercisesLoader;
import app.workout4.ExercisePairLoader;
import app.workout4.SuperSerieLoader;

import scope.ScopeUtils;

import collections.CollectionUtils2;
import kotlin.Unit;
import support.KotlinHelpers;
import text.StringUtils;

import com.bumptech.glide.ImageKt;
import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.CreateWorkoutActivity;

import java.util.ArrayList;

import result.ResultData2;

/**
 * Result callbacks of {@link CreateWorkoutActivity}; {@code switching_field} selects which one this instance is.
 */
public final class CreateWorkoutResultHandler implements ActivityResultCallback {
    /**
     * Chosen at construction; each value maps to one registered launcher, so indexes must match
     * the cases below.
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
        switch (this.switching_field) {
            case 0:
                ActivityResult activityResult = (ActivityResult) t;
                int noPosition = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                // -1 is RESULT_OK; other results leave state untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent intent7 = activityResult.getData();
                    ArrayList parcelableArrayList = intent7 != null ? ImageKt.getParcelableArrayList(intent7, "ADD_EXERCISES_KEY", ExerciseBankItem.class) : null;
                    if (parcelableArrayList != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem = createWorkoutActivity.superSerieItem;
                        if (workoutSuperSerieItem != null) {
                            // Inside a super serie, a selected exercise is swapped for the first
                            // returned item; without one, the whole list joins the super serie.
                            WorkoutExerciseItem workoutExerciseItem = createWorkoutActivity.selectedExercise;
                            if (workoutExerciseItem != null) {
                                WorkoutListViewModel workoutViewModel = createWorkoutActivity.getViewModel();
                                // first() throws on an empty list when an exercise is selected.
                                ExerciseBankItem exerciseBankItem = (ExerciseBankItem) CollectionUtils2.first(parcelableArrayList);
                                KotlinHelpers.checkNotNullParameter(exerciseBankItem, "newExercise");
                                KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel), null, null, new LoadSuperSerieCoroutine(workoutViewModel, workoutSuperSerieItem, workoutExerciseItem, exerciseBankItem, null), 3);
                                unit6 = unit7;
                            } else {
                                unit6 = null;
                            }
                            if (unit6 == null) {
                                WorkoutListViewModel workoutViewModel2 = createWorkoutActivity.getViewModel();
                                KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel2), null, null, new SuperSerieListLoader(workoutViewModel2, workoutSuperSerieItem, parcelableArrayList, null), 3);
                            }
                        } else {
                            // Outside a super serie, the first item replaces the selected
                            // exercise, otherwise all items are appended.
                            WorkoutExerciseItem workoutExerciseItem2 = createWorkoutActivity.selectedExercise;
                            if (workoutExerciseItem2 != null) {
                                WorkoutListViewModel workoutViewModel3 = createWorkoutActivity.getViewModel();
                                ExerciseBankItem exerciseBankItem2 = (ExerciseBankItem) CollectionUtils2.first(parcelableArrayList);
                                KotlinHelpers.checkNotNullParameter(exerciseBankItem2, "newExercise");
                                KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel3), null, null, new LoadExerciseBlockCoroutine(workoutViewModel3, workoutExerciseItem2, exerciseBankItem2, null), 3);
                            } else {
                                unit7 = null;
                            }
                            if (unit7 == null) {
                                WorkoutListViewModel workoutViewModel4 = createWorkoutActivity.getViewModel();
                                KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel4), null, null, new ApplyExerciseListContinuation(workoutViewModel4, parcelableArrayList, null), 3);
                            }
                        }
                        // Reset only when a list came back; a cancelled pick keeps the pending
                        // selection.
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
                    WorkoutExerciseItem workoutExerciseItem3 = intent8 != null ? (WorkoutExerciseItem) ImageKt.getParcelable(intent8, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem.class) : null;
                    // A super serie in progress routes the exercise to SuperSerieDetailLoader,
                    // otherwise to LoadExerciseContinuation.
                    if (workoutExerciseItem3 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem2 = createWorkoutActivity.superSerieItem;
                        if (workoutSuperSerieItem2 != null) {
                            WorkoutListViewModel workoutViewModel5 = createWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel5), null, null, new SuperSerieDetailLoader(workoutViewModel5, workoutSuperSerieItem2, workoutExerciseItem3, null), 3);
                            unit5 = unit7;
                        } else {
                            unit5 = null;
                        }
                        if (unit5 == null) {
                            WorkoutListViewModel workoutViewModel6 = createWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel6), null, null, new LoadExerciseContinuation(workoutViewModel6, workoutExerciseItem3, null), 3);
                        }
                    }
                }
                // Cleared regardless of result code or payload.
                createWorkoutActivity.selectedExercise = null;
                createWorkoutActivity.superSerieItem = null;
                return;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) t;
                int noPosition3 = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                // Finishes the activity on any result, including a cancelled one.
                createWorkoutActivity.finish();
                return;
            case 3:
                ActivityResult activityResult4 = (ActivityResult) t;
                int noPosition4 = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                if (activityResult4.getResultCode() == -1) {
                    Intent intent9 = activityResult4.getData();
                    WorkoutDataDto workoutDataDto = intent9 != null ? (WorkoutDataDto) ImageKt.getParcelable(intent9, "WORKOUT_SCREEN", WorkoutDataDto.class) : null;
                    // Without a workout payload nothing is loaded.
                    if (workoutDataDto != null) {
                        WorkoutListViewModel workoutViewModel7 = createWorkoutActivity.getViewModel();
                        KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel7), null, null, new WorkoutDataLoader(workoutViewModel7, workoutDataDto, null), 3);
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
                    WorkoutSuperSerieItem workoutSuperSerieItem3 = intent10 != null ? (WorkoutSuperSerieItem) ImageKt.getParcelable(intent10, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem.class) : null;
                    if (workoutSuperSerieItem3 != null) {
                        WorkoutListViewModel workoutViewModel8 = createWorkoutActivity.getViewModel();
                        KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel8), null, null, new SuperSerieLoader(workoutViewModel8, workoutSuperSerieItem3, null), 3);
                        return;
                    }
                    return;
                }
                return;
            // The payload is the edited exercise itself and may be null; nothing runs unless an
            // exercise was selected before launch.
            case 5:
                WorkoutExerciseItem workoutExerciseItem4 = (WorkoutExerciseItem) t;
                int noPosition6 = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                if (workoutExerciseItem4 != null) {
                    WorkoutExerciseItem workoutExerciseItem5 = createWorkoutActivity.selectedExercise;
                    if (workoutExerciseItem5 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem4 = createWorkoutActivity.superSerieItem;
                        // Both exercises go to the super serie loader when a super serie is set,
                        // otherwise to ExercisePairLoader.
                        if (workoutSuperSerieItem4 != null) {
                            WorkoutListViewModel workoutViewModel9 = createWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel9), null, null, new SuperSerieExercisesLoader(workoutViewModel9, workoutSuperSerieItem4, workoutExerciseItem5, workoutExerciseItem4, null), 3);
                            unit4 = unit7;
                        } else {
                            unit4 = null;
                        }
                        if (unit4 == null) {
                            WorkoutListViewModel workoutViewModel10 = createWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel10), null, null, new ExercisePairLoader(workoutViewModel10, workoutExerciseItem5, workoutExerciseItem4, null), 3);
                        }
                    }
                }
                // Always reset, so a dismissed edit does not leave a stale selection.
                createWorkoutActivity.selectedExercise = null;
                createWorkoutActivity.superSerieItem = null;
                return;
            default:
                ResultData2 resultData2 = (ResultData2) t;
                int noPosition7 = CreateWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(createWorkoutActivity, "this$0");
                KotlinHelpers.checkNotNullParameter(resultData2, "result");
                String str = resultData2.value;
                // Null or blank values are ignored, so no request is parsed from them.
                if (str != null && !StringUtils.isBlank(str)) {
                    WorkoutListViewModel workoutViewModel11 = createWorkoutActivity.getViewModel();
                    KotlinHelpers.launch(ScopeUtils.getViewModelScope(workoutViewModel11), null, null, new QrRequestParser(workoutViewModel11, str, null), 3);
                    return;
                }
                return;
        }
    }

    /**
     * The index picks the callback kind; values above 5 fall to the default branch.
     */
    public CreateWorkoutResultHandler(CreateWorkoutActivity createWorkoutActivity, int index) {
        this.switching_field = index;
        this.activity = createWorkoutActivity;
    }
}
