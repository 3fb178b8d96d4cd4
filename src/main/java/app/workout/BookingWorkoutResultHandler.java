/*
 * Receives the results of screens launched from a BookingWorkoutActivity and turns each into an
 * update on the activity's BaseWorkoutViewModel, mostly by launching an action in the view model's
 * coroutine scope. One class serves several registrations: the index given to the constructor
 * picks the branch of onActivityResult, so each launcher needs its own instance with the matching
 * index. Branches share state through the activity's selectedExercise and superSerieItem fields.
 * They choose their action by whatever those fields hold when the result arrives, then clear them.
 * Results whose code is not -1 (Activity.RESULT_OK) change nothing in the workout.
 */
package app.workout;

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

import scope.ScopeUtils;

import collections.CollectionUtils2;
import kotlin.Unit;
import support.KotlinHelpers;
import text.StringUtils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.ImageKt;
import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.BookingWorkoutActivity;

import java.util.ArrayList;

import result.ResultData2;

/**
 * Result callbacks of {@link BookingWorkoutActivity}; {@code switching_field} selects which one this instance is.
 */
public final class BookingWorkoutResultHandler implements ActivityResultCallback {
    /**
     * Branch selector fixed at construction: 0 adds or replaces exercises, 1 handles a selected
     * exercise, 2 a returned workout, 3 a reordered super serie and 4 an exercise item passed
     * directly; any other value handles a search result.
     */
    public final int switching_field;
    /**
     * Owner whose view model receives the updates and whose selection fields are read and reset
     * here.
     */
    public final BookingWorkoutActivity activity;

    @Override
    public final void onActivityResult(Object t) {
        Unit unit3;
        Unit unit4;
        Unit unit5;
        // stays non-null when a branch handled the result, null sends the fallback action
        Unit unit6 = Unit.INSTANCE;
        BookingWorkoutActivity bookingWorkoutActivity = this.activity;
        // Each case casts t to the type its launcher's contract returns, so a handler built with
        // the wrong index for its launcher fails with a ClassCastException.
        switch (this.switching_field) {
            case 0:
                ActivityResult activityResult = (ActivityResult) t;
                int noPosition = BookingWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(bookingWorkoutActivity, "this$0");
                // Any code other than RESULT_OK, such as a back press, leaves both the workout and
                // the selection fields untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent intent6 = activityResult.getData();
                    // The screen returns the chosen bank exercises under ADD_EXERCISES_KEY; a
                    // result with no data or no list is ignored.
                    ArrayList parcelableArrayList = intent6 != null ? ImageKt.getParcelableArrayList(intent6, "ADD_EXERCISES_KEY", ExerciseBankItem.class) : null;
                    if (parcelableArrayList != null) {
                        // Four outcomes. With a super serie and a selected exercise, that exercise
                        // is replaced inside the super serie by the first returned item. With a
                        // super serie alone, the whole list is added to it. With a selected
                        // exercise alone, it is replaced by the first item. With neither, the list
                        // is appended to the workout.
                        WorkoutSuperSerieItem workoutSuperSerieItem = bookingWorkoutActivity.superSerieItem;
                        if (workoutSuperSerieItem != null) {
                            if (bookingWorkoutActivity.selectedExercise != null) {
                                // This outcome calls the view model directly instead of launching
                                // a coroutine action; only the first returned item is used, and
                                // the rest are dropped.
                                bookingWorkoutActivity.getViewModel().replaceExercise(bookingWorkoutActivity.selectedExercise, (ExerciseBankItem) CollectionUtils2.first(parcelableArrayList), workoutSuperSerieItem);
                                // Marks the result as handled so the add-to-super-serie fallback
                                // below is skipped.
                                unit5 = unit6;
                            } else {
                                unit5 = null;
                            }
                            if (unit5 == null) {
                                BaseWorkoutViewModel viewModel = bookingWorkoutActivity.getViewModel();
                                KotlinHelpers.launch(ScopeUtils.getViewModelScope(viewModel), null, null, new AddSuperSerieAction(viewModel, workoutSuperSerieItem, parcelableArrayList, null), 3);
                            }
                        } else {
                            WorkoutExerciseItem workoutExerciseItem = bookingWorkoutActivity.selectedExercise;
                            if (workoutExerciseItem != null) {
                                BaseWorkoutViewModel viewModel2 = bookingWorkoutActivity.getViewModel();
                                ExerciseBankItem exerciseBankItem = (ExerciseBankItem) CollectionUtils2.first(parcelableArrayList);
                                KotlinHelpers.checkNotNullParameter(exerciseBankItem, "newExercise");
                                KotlinHelpers.launch(ScopeUtils.getViewModelScope(viewModel2), null, null, new ReplaceExerciseAction(viewModel2, workoutExerciseItem, exerciseBankItem, null), 3);
                            } else {
                                // Nulling the shared marker routes the list to the plain
                                // AddExercisesAction below.
                                unit6 = null;
                            }
                            if (unit6 == null) {
                                BaseWorkoutViewModel viewModel3 = bookingWorkoutActivity.getViewModel();
                                KotlinHelpers.launch(ScopeUtils.getViewModelScope(viewModel3), null, null, new AddExercisesAction(viewModel3, parcelableArrayList, null), 3);
                            }
                        }
                        // Clearing the selection keeps the next result from acting on a stale
                        // exercise or super serie. This happens only when a list arrived, so a
                        // cancelled pick leaves both fields as they were.
                        bookingWorkoutActivity.selectedExercise = null;
                        bookingWorkoutActivity.superSerieItem = null;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) t;
                int noPosition2 = BookingWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(bookingWorkoutActivity, "this$0");
                if (activityResult2.getResultCode() == -1) {
                    Intent intent7 = activityResult2.getData();
                    // The screen returns one WorkoutExerciseItem under EXERCISE_SELECTED_KEY. With
                    // a super serie selected it goes to ReorderSuperSerieAction, otherwise to
                    // DeleteExerciseAction.
                    WorkoutExerciseItem workoutExerciseItem2 = intent7 != null ? (WorkoutExerciseItem) ImageKt.getParcelable(intent7, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem.class) : null;
                    if (workoutExerciseItem2 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem2 = bookingWorkoutActivity.superSerieItem;
                        if (workoutSuperSerieItem2 != null) {
                            BaseWorkoutViewModel viewModel4 = bookingWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ScopeUtils.getViewModelScope(viewModel4), null, null, new ReorderSuperSerieAction(viewModel4, workoutSuperSerieItem2, workoutExerciseItem2, null), 3);
                            unit4 = unit6;
                        } else {
                            unit4 = null;
                        }
                        if (unit4 == null) {
                            BaseWorkoutViewModel viewModel5 = bookingWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ScopeUtils.getViewModelScope(viewModel5), null, null, new DeleteExerciseAction(viewModel5, workoutExerciseItem2, null), 3);
                        }
                    }
                }
                // Unlike case 0, the selection is cleared whether or not the result was OK or
                // carried an item.
                bookingWorkoutActivity.selectedExercise = null;
                bookingWorkoutActivity.superSerieItem = null;
                return;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) t;
                int noPosition3 = BookingWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(bookingWorkoutActivity, "this$0");
                if (activityResult3.getResultCode() == -1) {
                    Intent intent8 = activityResult3.getData();
                    // A WorkoutDataDto returned under WORKOUT_SCREEN is handed whole to
                    // WorkoutDtoAction; a missing extra is ignored.
                    WorkoutDataDto workoutDataDto = intent8 != null ? (WorkoutDataDto) ImageKt.getParcelable(intent8, "WORKOUT_SCREEN", WorkoutDataDto.class) : null;
                    if (workoutDataDto != null) {
                        BaseWorkoutViewModel viewModel6 = bookingWorkoutActivity.getViewModel();
                        KotlinHelpers.launch(ScopeUtils.getViewModelScope(viewModel6), null, null, new WorkoutDtoAction(viewModel6, workoutDataDto, null), 3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ActivityResult activityResult4 = (ActivityResult) t;
                int noPosition4 = BookingWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(bookingWorkoutActivity, "this$0");
                if (activityResult4.getResultCode() == -1) {
                    Intent intent9 = activityResult4.getData();
                    // The reordered super serie comes back under SUPER_SERIE_ORDERED and is passed
                    // on to SuperSerieOrderedAction.
                    WorkoutSuperSerieItem workoutSuperSerieItem3 = intent9 != null ? (WorkoutSuperSerieItem) ImageKt.getParcelable(intent9, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem.class) : null;
                    if (workoutSuperSerieItem3 != null) {
                        BaseWorkoutViewModel viewModel7 = bookingWorkoutActivity.getViewModel();
                        KotlinHelpers.launch(ScopeUtils.getViewModelScope(viewModel7), null, null, new SuperSerieOrderedAction(viewModel7, workoutSuperSerieItem3, null), 3);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Here t is the item itself rather than an ActivityResult, and null is treated as
                // nothing returned.
                WorkoutExerciseItem workoutExerciseItem3 = (WorkoutExerciseItem) t;
                int noPosition5 = BookingWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(bookingWorkoutActivity, "this$0");
                if (workoutExerciseItem3 != null) {
                    // Nothing happens without a selected exercise. With a super serie, loads are
                    // cloned into it by a direct view model call. Otherwise UpdateExerciseAction
                    // receives the selected item together with the returned one.
                    if (bookingWorkoutActivity.selectedExercise != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem4 = bookingWorkoutActivity.superSerieItem;
                        if (workoutSuperSerieItem4 != null) {
                            bookingWorkoutActivity.getViewModel().cloneExerciseLoads(workoutSuperSerieItem4, bookingWorkoutActivity.selectedExercise, workoutExerciseItem3);
                            unit3 = unit6;
                        } else {
                            unit3 = null;
                        }
                        if (unit3 == null) {
                            BaseWorkoutViewModel viewModel8 = bookingWorkoutActivity.getViewModel();
                            KotlinHelpers.launch(ScopeUtils.getViewModelScope(viewModel8), null, null, new UpdateExerciseAction(viewModel8, bookingWorkoutActivity.selectedExercise, workoutExerciseItem3, null), 3);
                        }
                    }
                }
                // Reset even when t is null, so a dismissed editor also ends the selection.
                bookingWorkoutActivity.selectedExercise = null;
                bookingWorkoutActivity.superSerieItem = null;
                return;
            default:
                // Any index other than 0 to 4 lands here and expects a ResultData2 whose value is
                // a search query.
                ResultData2 resultData2 = (ResultData2) t;
                int noPosition6 = BookingWorkoutActivity.NO_POSITION;
                KotlinHelpers.checkNotNullParameter(bookingWorkoutActivity, "this$0");
                KotlinHelpers.checkNotNullParameter(resultData2, "result");
                String str = resultData2.value;
                // A null, empty or whitespace-only value starts no search: for example "  " is
                // dropped, while "squat" launches SearchQueryAction with that text.
                if (str != null && !StringUtils.isBlank(str)) {
                    BaseWorkoutViewModel viewModel9 = bookingWorkoutActivity.getViewModel();
                    KotlinHelpers.launch(ScopeUtils.getViewModelScope(viewModel9), null, null, new SearchQueryAction(viewModel9, str, null), 3);
                    return;
                }
                return;
        }
    }

    /**
     * The index must match the launcher this instance is registered with, since it alone decides
     * how t is cast and handled.
     */
    public BookingWorkoutResultHandler(BookingWorkoutActivity bookingWorkoutActivity, int index) {
        this.switching_field = index;
        this.activity = bookingWorkoutActivity;
    }
}
