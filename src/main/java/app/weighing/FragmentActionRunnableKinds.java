/*
 * Kinds of FragmentActionRunnable whose fragments are training screens of part 04, not yet in the
 * build, moved here word for word from FragmentActionRunnable.java; each goes back there when its
 * classes compile.
 */

import app.common.DelayedDialog;
import app.viewmodels.EditSerieRoutine;
import app.viewmodels.EditSeriesViewModel;
import app.viewmodels.RoutineSessionLoader;
import app.viewmodels.RoutineSessionViewModel;
import app.training.calendar.ExerciseUpdateRoutine;
import app.training.calendar.TrainingViewModel;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

            case 1: {

                CalendarExerciseListDetailsFragment calendarFragment = (CalendarExerciseListDetailsFragment) hostFragment;
                DelayedDialog delayedDialog = calendarFragment.loadingUtil;
                if (delayedDialog == null) {
                    e_2.Y0("loadingUtil");
                    throw null;
                }
                // The loading dialog is shown before the update starts, and loadingUtil must be
                // set before then, otherwise Y0 reports it.
                delayedDialog.showDialog();
                TrainingViewModel trainingViewModel = calendarFragment.getViewModel();
                Exercise exercise = (Exercise) object;
                e_2.X(exercise, "exercise");
                e_2.B0(P4.a_2.t0(trainingViewModel), null, null, new ExerciseUpdateRoutine(exercise, trainingViewModel, null), 3);
                return;
            }

            case 2: {

                WorkoutFragment workoutFragment = (WorkoutFragment) hostFragment;
                DelayedDialog delayedDialog2 = workoutFragment.loadingUtil;
                if (delayedDialog2 == null) {
                    e_2.Y0("loadingUtil");
                    throw null;
                }
                delayedDialog2.showDialog();
                RoutineSessionViewModel routineSessionViewModel2 = workoutFragment.getViewModel();
                Exercise exercise = (Exercise) object;
                e_2.X(exercise, "exercise");
                // Same flow as the calendar case: arg is the Exercise, and the loader runs on the
                // session view model's scope.
                e_2.B0(P4.a_2.t0(routineSessionViewModel2), null, null, new RoutineSessionLoader(exercise, routineSessionViewModel2, null), 3);
                return;
            }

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
                    e_2.X(editSerie, "editSerie");
                    e_2.B0(P4.a_2.t0(editSeriesViewModel), null, null, new EditSerieRoutine(idWorkoutHeader, idDetail, editSerie, editSeriesViewModel, null), 3);
                } else {
                    EditSeriesViewModel editSeriesViewModel = detailsFragment.getViewModel();
                    int idWorkoutHeader = detailsFragment.getArgs().details[0].getIdWorkoutHeader();
                    long idDetail = detailsFragment.getArgs().details[0].getIdDetail();
                    EditSerie editSerie = (EditSerie) object;
                    e_2.X(editSerie, "editSerie");
                    e_2.B0(P4.a_2.t0(editSeriesViewModel), null, null, new EditSerieRoutine(idWorkoutHeader, idDetail, editSerie, editSeriesViewModel, null), 3);
                }
                return;
            }

