/*
 * The kinds of FragmentActionRunnable that save a serie of the workout details screen
 * (WorkoutDetailsFragment), moved here word for word from FragmentActionRunnable.java while that
 * screen is not in the build; they go back there when its classes compile.
 */

import app.viewmodels.EditSerieRoutine;
import app.viewmodels.EditSeriesViewModel;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

            default: {

                WorkoutDetailsFragment detailsFragment = (WorkoutDetailsFragment) hostFragment;
                int i = WorkoutDetailsFragment.COMPANION_INIT;

                // Without details, the header and detail ids come from the exercise; otherwise
                // only the first element of details is used.
                if (detailsFragment.getArgs().details.length == 0) {
                    EditSeriesViewModel editSeriesViewModel = detailsFragment.getViewModel();
                    int idWorkoutHeader = detailsFragment.getArgs().exercise.getIdWorkoutHeader();
                    long idDetail = detailsFragment.getArgs().exercise.getIdExerciseDetail();
                    EditSerie editSerie = (EditSerie) object;
                    Intrinsics.checkNotNullParameter(editSerie, "editSerie");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(editSeriesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EditSerieRoutine(idWorkoutHeader, idDetail, editSerie, editSeriesViewModel).run(continuation));
                } else {
                    EditSeriesViewModel editSeriesViewModel = detailsFragment.getViewModel();
                    int idWorkoutHeader = detailsFragment.getArgs().details[0].getIdWorkoutHeader();
                    long idDetail = detailsFragment.getArgs().details[0].getIdDetail();
                    EditSerie editSerie = (EditSerie) object;
                    Intrinsics.checkNotNullParameter(editSerie, "editSerie");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(editSeriesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EditSerieRoutine(idWorkoutHeader, idDetail, editSerie, editSeriesViewModel).run(continuation));
                }
                return;
            }

