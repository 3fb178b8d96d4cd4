/*
 * Kinds of FragmentUpdateRunnable whose owners are not in the build in the form they read (private
 * bindings and adapters of the training screens, the ObsaLin exercise screens, SessionListAdapter,
 * the workout view model's sessionExercises) or are internals of Twilio's conversations library,
 * moved here word for word from FragmentUpdateRunnable.java with the imports; each goes back there
 * when its classes compile.
 */
package app.nav.actions;

import app.binding.SwipeListBaseBinding;
import app.binding.ButtonRefreshBaseBinding;
import app.binding.ProgramBinding;
import app.binding.TabbedFormBinding;
import app.binding.LoadPickerBinding;
import app.binding.RegisterActivityBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.runtime.KotlinHelpers;
import app.trainingsession.ui.ExerciseHeaderHolder;
import app.training.adapters.SessionListAdapter;
import app.training.ui.LoadPickerFragment;
import app.training.ui.LoadValueAdapter;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.twilio.conversations.internal.MediaUploadListenerForwarder;
import com.twilio.util.CoroutineContextAndroidKt;

import java.util.ArrayList;

/**
 * One runnable type for many posted UI updates; numVar chooses both the branch and the type
 * fragment is cast to.
 */
public final class FragmentUpdateRunnableKinds implements Runnable {
    /**
     * The object the chosen branch works on. Its run-time type must match numVar's case: a
     * fragment for 0 to 5, a MediaUploadListenerForwarder for 8, and a Runnable for any other
     * value. Otherwise the cast throws ClassCastException.
     */
    public final Object fragment;
    /**
     * Fixed at construction. Only 0 to 5 and 8 have their own branches, and every other value
     * falls to default.
     */
    public final int numVar;

    /**
     * The arguments come as numVar first, then the object, the reverse of the field order.
     */
    public FragmentUpdateRunnableKinds(int i, Object obj) {
        this.numVar = i;
        this.fragment = obj;
    }

    @Override
    public final void run() {
        // index stays 0 for the whole run. Cases 4 and 5 pass it as the fallback position.
        int index = 0;
        switch (this.numVar) {
            case 0:
                RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = (RegisterActivityLogsInCalendarDetailsFragment) this.fragment;
                // Checks that the cast fragment is not null, passing the name as it stands.
                KotlinHelpers.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                RegisterActivityBinding registerActivityBinding = registerActivityLogsInCalendarDetailsFragment.binding;
                // The binding is read again before each use, and each read is null-checked. A null
                // binding calls throwUninitializedPropertyAccessException with the property name.
                // The throw null after that call ends the branch even if the call returns, in
                // which case Java throws a NullPointerException.
                if (registerActivityBinding != null) {
                    // Hides the content and shows the action button, the reverse of what a
                    // successful edit does.
                    registerActivityBinding.contentView.setVisibility(8);
                    RegisterActivityBinding registerActivityBinding2 = registerActivityLogsInCalendarDetailsFragment.binding;
                    if (registerActivityBinding2 != null) {
                        // 0 is View.VISIBLE, and the 8 above is View.GONE. The break leaves the
                        // switch so that the next case does not also run.
                        registerActivityBinding2.actionButton.setVisibility(0);
                        break;
                    } else {
                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = (ObsaLinExerciseDetailsFragment) this.fragment;
                int i1 = ObsaLinExerciseDetailsFragment.DEFAULT_INDEX;
                KotlinHelpers.checkNotNullParameter(obsaLinExerciseDetailsFragment, "this$0");
                ProgramBinding programBinding = obsaLinExerciseDetailsFragment.binding;
                if (programBinding != null) {
                    // Cases 1 to 3 perform the same swap, showing the list and hiding the left
                    // container.
                    programBinding.recyclerView.setVisibility(0);
                    ProgramBinding programBinding2 = obsaLinExerciseDetailsFragment.binding;
                    if (programBinding2 != null) {
                        // View.GONE hides the container and gives its space back to the layout,
                        // unlike INVISIBLE.
                        programBinding2.leftContainer.setVisibility(8);
                        break;
                    } else {
                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                // Each of cases 1 to 3 casts to its own fragment class, so an object of another
                // class throws here even if it has the same layout.
                ObsaLinExerciseListFragment obsaLinExerciseListFragment = (ObsaLinExerciseListFragment) this.fragment;
                int i2 = ObsaLinExerciseListFragment.DEFAULT_INDEX;
                KotlinHelpers.checkNotNullParameter(obsaLinExerciseListFragment, "this$0");
                ProgramBinding programBinding3 = obsaLinExerciseListFragment.binding;
                if (programBinding3 != null) {
                    programBinding3.recyclerView.setVisibility(0);
                    ProgramBinding programBinding4 = obsaLinExerciseListFragment.binding;
                    if (programBinding4 != null) {
                        programBinding4.leftContainer.setVisibility(8);
                        break;
                    } else {
                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                ObsaLinSessionListFragment obsaLinSessionListFragment = (ObsaLinSessionListFragment) this.fragment;
                int i3 = ObsaLinSessionListFragment.DEFAULT_INDEX;
                KotlinHelpers.checkNotNullParameter(obsaLinSessionListFragment, "this$0");
                ProgramBinding programBinding5 = obsaLinSessionListFragment.binding;
                if (programBinding5 != null) {
                    programBinding5.recyclerView.setVisibility(0);
                    ProgramBinding programBinding6 = obsaLinSessionListFragment.binding;
                    if (programBinding6 != null) {
                        programBinding6.leftContainer.setVisibility(8);
                        break;
                    } else {
                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                SessionsTrainingFragment sessionsTrainingFragment = (SessionsTrainingFragment) this.fragment;
                int nVar = SessionsTrainingFragment.defaultIndex;
                KotlinHelpers.checkNotNullParameter(sessionsTrainingFragment, "this$0");
                // Case 4 null-checks the binding once and uses it directly for the position.
                SwipeListBaseBinding swipeListBaseBinding = sessionsTrainingFragment.binding;
                if (swipeListBaseBinding != null) {
                    // selectedIndex is read when the runnable runs, not when it is created, so the
                    // value reflects the selection at run time.
                    SessionListAdapter sessionListAdapter = sessionsTrainingFragment.adapter;
                    // Without an adapter the list scrolls to position 0.
                    int selected = sessionListAdapter != null ? sessionListAdapter.selectedIndex : index;
                    // The selected index goes to d0 as it stands, with no header offset, unlike
                    // case 5.
                    swipeListBaseBinding.recyclerView.d0(selected);
                    break;
                } else {
                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                WorkoutFragment workoutFragment = (WorkoutFragment) this.fragment;
                int i5 = WorkoutFragment.DEFAULT_INDEX;
                KotlinHelpers.checkNotNullParameter(workoutFragment, "this$0");
                // Any Exception thrown inside this try ends the run with no position passed.
                // Examples are a null sessionExercises or an element that is not an Exercise.
                try {
                    // The list is a raw ArrayList, so each element is cast to Exercise on every
                    // read.
                    ArrayList list = workoutFragment.getViewModel().sessionExercises;
                    int size = list.size();
                    // Find the first exercise that is neither completed, validated nor cancelled.
                    int index2 = 0;
                    while (true) {
                        // Reaching the end without a pending exercise gives -1.
                        if (index2 >= size) {
                            index2 = -1;
                            break;
                        }
                        // An exercise is pending only if all three tests pass: it is not
                        // completed, dateValidation is null or empty, and dateCancelation is null
                        // or empty. An empty string counts as absent.
                        if (!((Exercise) list.get(index2)).isCompleted()) {
                            String dateValidation = ((Exercise) list.get(index2)).getDateValidation();
                            if (dateValidation == null || dateValidation.length() == 0) {
                                String dateCancelation = ((Exercise) list.get(index2)).getDateCancelation();
                                if (dateCancelation == null || dateCancelation.length() == 0) {
                                    // Leaves the loop with index2 on the first pending exercise.
                                    break;
                                }
                            }
                        }
                        index2++;
                    }
                    // Example: with three exercises where the first is completed and the second
                    // has a validation date, index2 is 2 and d0 receives 3. With all three
                    // completed, d0 receives 0.
                    ButtonRefreshBaseBinding buttonRefreshBaseBinding = workoutFragment.binding;
                    if (buttonRefreshBaseBinding != null) {
                        // One is added to skip the header row; with no pending exercise the list
                        // goes to the top.
                        buttonRefreshBaseBinding.recyclerView.d0(index2 != -1 ? index2 + 1 : index);
                        // return has the same effect as break here, because nothing follows the
                        // switch.
                        return;
                    } else {
                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception unused) {
                    // The exception is dropped and the run ends, leaving the list where it was.
                    break;
                }
            case 8:
                // Case 8 hands the object to MediaUploadListenerForwarder.b. Values 6 and 7 have
                // no branch of their own.
                MediaUploadListenerForwarder.b((MediaUploadListenerForwarder) this.fragment);
                break;
            default:
                // Every value without a case, such as 6, 7 or any negative, casts the object to
                // Runnable and passes it to CoroutineContextAndroidKt.b.
                CoroutineContextAndroidKt.b((Runnable) this.fragment);
                break;
        }
    }
}
