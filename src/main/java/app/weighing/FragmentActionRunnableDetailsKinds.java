/*
 * Kinds of FragmentActionRunnable whose fragments are not yet in the build, moved here word for
 * word from FragmentActionRunnable.java: kind 0 deletes a weighing (WeigingHistoryFragment, part
 * 08); the other kinds save a serie of the workout details screen (WorkoutDetailsFragment). Each
 * goes back there when its classes compile.
 */

import app.databinding.ItemBindingBase;
import app.healthtest2.DeleteWeightRoutine;
import app.healthtest2.WeightViewModel2;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;
import app.viewmodels.EditSerieRoutine;
import app.viewmodels.EditSeriesViewModel;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

            case 0: {

                // Delete path: arg must be the String id of the weight record.
                WeigingHistoryFragment historyFragment = (WeigingHistoryFragment) hostFragment;
                ItemBindingBase itemBindingBase = historyFragment.binding;
                if (itemBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list is hidden and the frame shown before the delete starts, so the user
                // cannot act on the entry while it is being removed.
                itemBindingBase.recycler.setVisibility(8);
                ItemBindingBase itemBindingBase2 = historyFragment.binding;
                if (itemBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                itemBindingBase2.frame.setVisibility(0);
                WeightViewModel2 weightViewModel = historyFragment.getWeightViewModel();
                String id = (String) object;
                Intrinsics.checkNotNullParameter(id, "id");
                // The delete runs as a routine on the view model's scope taken from getViewModelScope, so
                // it belongs to the view model rather than to the fragment.
                BuildersKt.launch(ViewModelKt.getViewModelScope(weightViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteWeightRoutine(weightViewModel, id, null));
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

