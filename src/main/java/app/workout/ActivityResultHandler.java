/*
 * Routes results back into the workout screen: the requestType given at construction picks the
 * branch of b that handles a result, and each branch either calls the activity's view model
 * directly or hands a view model action to RuntimeHelpers.launch with the view model's scope. The
 * branches share the activity's selectedExercise and selectedSuperSerie, reading them to choose
 * between replace, reorder, clone, update and add paths, and several reset both to null
 * afterwards. Branches 0 to 3 cast the result to a_2 and read an Intent from z only when y is -1;
 * branch 4 receives an exercise directly and the default branch a ResultData2.
 */
package app.workout;

import android.content.Intent;

import collections.CollectionUtils2;

import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.SeeWorkoutActivity;

import java.util.ArrayList;

import lang.Unit;
import lifecycle.ScopeUtils;
import results.ResultData2;
import runtime.RuntimeHelpers;
import text.StringUtils;
import workout.AddExercisesAction;
import workout.AddSuperSerieAction;
import workout.BaseWorkoutViewModel;
import workout.DeleteExerciseAction;
import workout.ReorderSuperSerieAction;
import workout.ReplaceExerciseAction;
import workout.SearchQueryAction;
import workout.SuperSerieOrderedAction;
import workout.UpdateExerciseAction;
import workout.WorkoutDtoAction;

public final class ActivityResultHandler implements androidx.activity.result.b_2 {
    /**
     * Fixed at construction; each value 0 to 4 selects its own branch and any other value the
     * query branch.
     */
    public final int requestType;
    public final SeeWorkoutActivity activity;

    public ActivityResultHandler(SeeWorkoutActivity seeWorkoutActivity, int requestType) {
        this.requestType = requestType;
        this.activity = seeWorkoutActivity;
    }

    @Override
    public final void b(Object result) {
        // The non-null Unit works as a flag: a branch sets it to null when it finds no target,
        // which sends it to its fallback action.
        Unit unit = Unit.INSTANCE;
        int type = this.requestType;
        SeeWorkoutActivity seeWorkoutActivity = this.activity;
        switch (type) {
            case 0: {
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
                int marker = SeeWorkoutActivity.companionMarker;
                RuntimeHelpers.checkParameterNotNull(seeWorkoutActivity, "this$0");
                // Any other y ignores the result; in this branch the selection is then left as it
                // was, unlike branches 1 and 4.
                if (activityResult.y == -1) {
                    Intent intent = activityResult.z;
                    ArrayList list = null;
                    if (intent != null) {
                        list = com.bumptech.glide.e_2.c0(intent, "ADD_EXERCISES_KEY", ExerciseBankItem.class);
                    }
                    if (list != null) {
                        // With a selected super series the picked list either replaces the
                        // selected exercise inside it or, with no exercise selected, is added to
                        // the super series; unit stays non-null, so the plain add below is
                        // skipped.
                        WorkoutSuperSerieItem workoutSuperSerieItem = seeWorkoutActivity.selectedSuperSerie;
                        if (workoutSuperSerieItem != null) {
                            WorkoutExerciseItem workoutExerciseItem = seeWorkoutActivity.selectedExercise;
                            Unit replaced;
                            if (workoutExerciseItem != null) {
                                // Calls the view model directly rather than launching an action,
                                // and uses only the first picked item.
                                seeWorkoutActivity.getViewModel().replaceSuperSerieExercise(workoutExerciseItem, (ExerciseBankItem) CollectionUtils2.first(list), workoutSuperSerieItem);
                                replaced = unit;
                            } else {
                                replaced = null;
                            }
                            if (replaced == null) {
                                BaseWorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                                RuntimeHelpers.launch(ScopeUtils.viewModelScope(viewModel), null, null, new AddSuperSerieAction(viewModel, workoutSuperSerieItem, list, null), 3);
                            }
                        } else {
                            WorkoutExerciseItem exerciseToReplace = seeWorkoutActivity.selectedExercise;
                            if (exerciseToReplace != null) {
                                BaseWorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                                // Without a super series, selected exercise X and picked list [A,
                                // B] give ReplaceExerciseAction(X, A); B is not used.
                                ExerciseBankItem newExercise = (ExerciseBankItem) CollectionUtils2.first(list);
                                RuntimeHelpers.checkParameterNotNull(newExercise, "newExercise");
                                RuntimeHelpers.launch(ScopeUtils.viewModelScope(viewModel), null, null, new ReplaceExerciseAction(viewModel, exerciseToReplace, newExercise, null), 3);
                            } else {
                                unit = null;
                            }
                        }
                        // Nothing was replaced, so the picked exercises are added to the workout
                        if (unit == null) {
                            BaseWorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                            RuntimeHelpers.launch(ScopeUtils.viewModelScope(viewModel), null, null, new AddExercisesAction(viewModel, list, null), 3);
                        }
                        // Reset only when a list arrived, so a result without y of -1 or without a
                        // list keeps the selection for a later request.
                        seeWorkoutActivity.selectedExercise = null;
                        seeWorkoutActivity.selectedSuperSerie = null;
                    }
                }
                return;
            }
            case 1: {
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
                int marker = SeeWorkoutActivity.companionMarker;
                RuntimeHelpers.checkParameterNotNull(seeWorkoutActivity, "this$0");
                if (activityResult.y == -1) {
                    Intent intent = activityResult.z;
                    WorkoutExerciseItem selectedExercise = null;
                    if (intent != null) {
                        selectedExercise = (WorkoutExerciseItem) com.bumptech.glide.e_2.b0(intent, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem.class);
                    }
                    if (selectedExercise != null) {
                        // A selected super series turns the chosen exercise into a reorder within
                        // it; without one, unit becomes null and DeleteExerciseAction is launched
                        // for the exercise instead.
                        WorkoutSuperSerieItem workoutSuperSerieItem = seeWorkoutActivity.selectedSuperSerie;
                        if (workoutSuperSerieItem != null) {
                            BaseWorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                            RuntimeHelpers.launch(ScopeUtils.viewModelScope(viewModel), null, null, new ReorderSuperSerieAction(viewModel, workoutSuperSerieItem, selectedExercise, null), 3);
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            BaseWorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                            RuntimeHelpers.launch(ScopeUtils.viewModelScope(viewModel), null, null, new DeleteExerciseAction(viewModel, selectedExercise, null), 3);
                        }
                    }
                }
                // Cleared whatever y or the Intent held.
                seeWorkoutActivity.selectedExercise = null;
                seeWorkoutActivity.selectedSuperSerie = null;
                return;
            }
            // Passes a whole WorkoutDataDto from the Intent to the view model; the selection is
            // neither read nor cleared here.
            case 2: {
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
                int marker = SeeWorkoutActivity.companionMarker;
                RuntimeHelpers.checkParameterNotNull(seeWorkoutActivity, "this$0");
                if (activityResult.y == -1) {
                    Intent intent = activityResult.z;
                    WorkoutDataDto workoutDataDto = null;
                    if (intent != null) {
                        workoutDataDto = (WorkoutDataDto) com.bumptech.glide.e_2.b0(intent, "WORKOUT_SCREEN", WorkoutDataDto.class);
                    }
                    if (workoutDataDto != null) {
                        BaseWorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                        RuntimeHelpers.launch(ScopeUtils.viewModelScope(viewModel), null, null, new WorkoutDtoAction(viewModel, workoutDataDto, null), 3);
                    }
                }
                return;
            }
            // Passes the ordered super series to the view model; the selection is left untouched.
            case 3: {
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
                int marker = SeeWorkoutActivity.companionMarker;
                RuntimeHelpers.checkParameterNotNull(seeWorkoutActivity, "this$0");
                if (activityResult.y == -1) {
                    Intent intent = activityResult.z;
                    WorkoutSuperSerieItem orderedSuperSerie = null;
                    if (intent != null) {
                        orderedSuperSerie = (WorkoutSuperSerieItem) com.bumptech.glide.e_2.b0(intent, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem.class);
                    }
                    if (orderedSuperSerie != null) {
                        BaseWorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                        RuntimeHelpers.launch(ScopeUtils.viewModelScope(viewModel), null, null, new SuperSerieOrderedAction(viewModel, orderedSuperSerie, null), 3);
                    }
                }
                return;
            }
            case 4: {
                // This request yields the exercise itself rather than an a_2, and null is ignored
                // apart from clearing the selection below.
                WorkoutExerciseItem newExercise = (WorkoutExerciseItem) result;
                int marker = SeeWorkoutActivity.companionMarker;
                RuntimeHelpers.checkParameterNotNull(seeWorkoutActivity, "this$0");
                if (newExercise != null) {
                    WorkoutExerciseItem oldExercise = seeWorkoutActivity.selectedExercise;
                    if (oldExercise != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem = seeWorkoutActivity.selectedSuperSerie;
                        // Inside a super series the old exercise's loads are cloned onto the new
                        // one by a direct call; otherwise UpdateExerciseAction is launched with
                        // the old and the new exercise.
                        if (workoutSuperSerieItem != null) {
                            seeWorkoutActivity.getViewModel().cloneExerciseLoads(workoutSuperSerieItem, oldExercise, newExercise);
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            BaseWorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                            RuntimeHelpers.launch(ScopeUtils.viewModelScope(viewModel), null, null, new UpdateExerciseAction(viewModel, oldExercise, newExercise, null), 3);
                        }
                    }
                }
                seeWorkoutActivity.selectedExercise = null;
                seeWorkoutActivity.selectedSuperSerie = null;
                return;
            }
            default: {
                // Any requestType other than 0 to 4 lands here and expects a ResultData2.
                ResultData2 resultData2 = (ResultData2) result;
                int marker = SeeWorkoutActivity.companionMarker;
                RuntimeHelpers.checkParameterNotNull(seeWorkoutActivity, "this$0");
                RuntimeHelpers.checkParameterNotNull(resultData2, "result");
                String query = resultData2.value;
                // A null query, or one StringUtils.isBlank accepts, launches nothing.
                if (query != null && !StringUtils.isBlank(query)) {
                    BaseWorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                    RuntimeHelpers.launch(ScopeUtils.viewModelScope(viewModel), null, null, new SearchQueryAction(viewModel, query, null), 3);
                }
                return;
            }
        }
    }
}
