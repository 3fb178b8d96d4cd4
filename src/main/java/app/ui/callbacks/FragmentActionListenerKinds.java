/*
 * Parts of FragmentActionListener whose fragments are screens of parts not yet in the build, moved
 * here word for word from FragmentActionListener.java; each goes back there when its classes compile.
 */

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import adapter.AdapterListener;
import app.auth.viewmodel.ChangePasswordViewModel;
import app.common.DelayedDialog;
import dialog.ConfirmDialogListener;
import dialog.OptionDialogListener;
import app.training.views.PollItemCallback;
import app.home2.ResultCallbackDispatcher;
import nav.ActionNav;
import app.chat.ui.ObserverWrapper;
import picker.PickerListener;
import scope.ScopeUtils;
import obsalin.ObsaLinSessionListArgs;
import app.session2.SettingsRepository;
import settings.DeleteAccountCoroutine;
import app.settings.DeleteAccountViewModel;
import app.ui.binding3.ToolbarButtonTextBinding;
import timetable.AssistantListViewModel;
import timetable.LoadTasksCoroutine;
import app.binding.ProgramBinding;
import util.RuntimeUtils;
import videocall.ChatEvent;
import app.videocall.ChatViewModel;
import app.videocall.MessageType;
import app.viewmodels.EditSeriesViewModel;
import viewmodels.FormState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.chat.ui.fragments.VideoCallFragment;
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

/**
 * Routes the dialog, picker, poll and adapter callbacks it implements to one fragment, choosing by
 * variant what each callback does. A variant with no branch in a callback makes that callback do
 * nothing, except in onOptionSelected, where every variant other than 0 takes the workout-details
 * path.
 */
public final class FragmentActionListener implements ConfirmDialogListener, PickerListener, OptionDialogListener, PollItemCallback, AdapterListener {
    // Selects which fragment's behaviour each callback runs; the fragment is cast accordingly.
    public final int variant;
    /**
     * Each branch casts this to the class its variant expects. A variant paired with a fragment of
     * another class is not caught here: the cast throws ClassCastException when the callback
     * fires.
     */
    public final Fragment fragment;

    /**
     * Stores the pair without checking it; the variant is read only when a callback runs.
     */
    public FragmentActionListener(int i, Fragment fragment) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onPositiveClick() {
        // Only variant 0 reacts. It sets the chat view model's message type to TEXT_MESSAGE first
        // and only then hands MESSAGE_SENT to chatEvent, so the type is already set when the event
        // goes out. Any other variant returns with no effect.
        int i = this.variant;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                ConversationFragment conversationFragment = (ConversationFragment) fragment;
                int i2 = ConversationFragment.defaultFlag;
                ChatViewModel chatViewModel = conversationFragment.getChatViewModel();
                chatViewModel.messageType.set(MessageType.TEXT_MESSAGE);
                chatViewModel.chatEvent.i(ChatEvent.MESSAGE_SENT);
                return;
        }
    }

    @Override
    public final void onOptionSelected(int i) {
        // i is the option number the dialog reports; the variant decides which fragment reads it.
        int i2 = this.variant;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                // For variant 0, option 0 shows the satisfaction dialog with true and option 1
                // with false. Any other option reaches the break and does nothing.
                if (i == 0) {
                    WorkoutFragment workoutFragment = (WorkoutFragment) fragment;
                    int i3 = WorkoutFragment.defaultIndex;
                    workoutFragment.showSatisfactionDialog(true);
                    break;
                } else if (i == 1) {
                    WorkoutFragment workoutFragment2 = (WorkoutFragment) fragment;
                    int i4 = WorkoutFragment.defaultIndex;
                    workoutFragment2.showSatisfactionDialog(false);
                    break;
                }
                break;
            default:
                // Every variant other than 0 lands here and treats the fragment as a
                // WorkoutDetailsFragment.
                WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) fragment;
                DelayedDialog delayedDialog = workoutDetailsFragment.adapter;
                // The dialog is shown only when the fragment's adapter field is set. The save
                // below runs either way.
                if (delayedDialog != null) {
                    delayedDialog.showDialog();
                }
                // The option number is shifted up by one before it goes into FormState, so option
                // 0 arrives as 1 and option 2 as 3.
                int i5 = i + 1;
                EditSeriesViewModel viewModel = workoutDetailsFragment.getViewModel();
                int idWorkoutHeader = workoutDetailsFragment.getArgs().detailsData.getIdWorkoutHeader();
                long idExerciseDetail = workoutDetailsFragment.getArgs().detailsData.getIdExerciseDetail();
                // Starts the FormState coroutine in the edit view model's scope. It carries the
                // workout header id, the shifted option and the exercise detail id, both ids read
                // from the fragment's navigation arguments on each call.
                RuntimeUtils.launch(ScopeUtils.viewModelScope(viewModel), null, null, new FormState(idWorkoutHeader, i5, idExerciseDetail, viewModel, null), 3);
                break;
        }
    }

    @Override
    public final void onButtonClick() {
        // Only variants 1, 3, 4, 9, 10, 11 and 12 have a branch. Any other variant returns without
        // doing anything.
        int i = this.variant;
        Fragment fragment = this.fragment;
        switch (i) {
            case 1:
                GenerateDietFragment generateDietFragment = (GenerateDietFragment) fragment;
                int i3 = GenerateDietFragment.DEFAULT_INDEX;
                generateDietFragment.submitDiet();
                return;
            case 3:
                InductionAssistantListFragment inductionAssistantListFragment = (InductionAssistantListFragment) fragment;
                int i5 = InductionAssistantListFragment.defaultValue;
                AssistantListViewModel listViewModel = inductionAssistantListFragment.getListViewModel();
                LifecycleOwner viewLifecycleOwner = inductionAssistantListFragment.getViewLifecycleOwner();
                ResultCallbackDispatcher resultCallbackDispatcher = new ResultCallbackDispatcher(3, inductionAssistantListFragment);
                ObserverWrapper observerWrapper = new ObserverWrapper(1, resultCallbackDispatcher);
                // All observers registered on tasks for this view's lifecycle owner are removed
                // before the new one is attached. Without this, repeated taps would stack
                // observers and each update would reach the screen several times.
                listViewModel.tasks.removeObservers(viewLifecycleOwner);
                listViewModel.tasks.observe(viewLifecycleOwner, observerWrapper);
                AssistantListViewModel listViewModel2 = inductionAssistantListFragment.getListViewModel();
                // Tasks are loaded again only after the observer is in place, through
                // LoadTasksCoroutine in the list view model's scope.
                RuntimeUtils.launch(ScopeUtils.viewModelScope(listViewModel2), null, null, new LoadTasksCoroutine(listViewModel2, null), 3);
                return;
            case 4:
                InductionBookingDetailFragment inductionBookingDetailFragment = (InductionBookingDetailFragment) fragment;
                FirebaseAnalytics.getInstance(inductionBookingDetailFragment.requireContext()).a.c(null, "Evnt_Btn_ScheduleMeeting", null, false);
                // Leaving the screen goes through the activity's OnBackPressedDispatcher, as a
                // system back press would. With no activity or no dispatcher, the tap ends with
                // nothing more done.
                ComponentActivity activity = inductionBookingDetailFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.F;
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = (RegisterActivityLogsInCalendarDetailsFragment) fragment;
                // The flag is set to false before the back press is dispatched, so it already
                // reads false while the screen is being left.
                registerActivityLogsInCalendarDetailsFragment.navigationEnabled.set(false);
                ComponentActivity activity5 = registerActivityLogsInCalendarDetailsFragment.getActivity();
                if (activity5 != null) {
                    OnBackPressedDispatcher dispatcher4 = activity5.F;
                    if (dispatcher4 != null) {
                        dispatcher4.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = (ObsaLinExerciseDetailsFragment) fragment;
                ProgramBinding programBinding = obsaLinExerciseDetailsFragment.binding;
                // binding must be set when the button is tapped. While it is null, the tap throws
                // through throwUninitializedPropertyAccessException naming binding, and nothing is
                // shown or loaded.
                if (programBinding == null) {
                    RuntimeUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE and the 8 below is View.GONE. The left container takes the
                // list's place while the details load again by the id of the exercise view model's
                // current exercise.
                programBinding.leftContainer.setVisibility(0);
                ProgramBinding programBinding2 = obsaLinExerciseDetailsFragment.binding;
                if (programBinding2 == null) {
                    RuntimeUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                programBinding2.recyclerView.setVisibility(8);
                obsaLinExerciseDetailsFragment.getViewModel().load(obsaLinExerciseDetailsFragment.getExerciseViewModel().exercise.getId());
                return;
            case 11:
                // Same steps as the exercise details branch, including the same binding check. The
                // reload goes through this fragment's view model, using the id of the list view
                // model's item.
                ObsaLinExerciseListFragment obsaLinExerciseListFragment = (ObsaLinExerciseListFragment) fragment;
                ProgramBinding programBinding3 = obsaLinExerciseListFragment.binding;
                if (programBinding3 == null) {
                    RuntimeUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                programBinding3.leftContainer.setVisibility(0);
                ProgramBinding programBinding4 = obsaLinExerciseListFragment.binding;
                if (programBinding4 == null) {
                    RuntimeUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                programBinding4.recyclerView.setVisibility(8);
                obsaLinExerciseListFragment.getViewModel().load(obsaLinExerciseListFragment.getListViewModel().item.getId());
                return;
            case 12:
                // Same show-and-hide steps, but the reload goes through the exercise view model.
                // Its id comes from the navigation arguments, cast to ObsaLinSessionListArgs.
                ObsaLinSessionListFragment obsaLinSessionListFragment = (ObsaLinSessionListFragment) fragment;
                ProgramBinding programBinding5 = obsaLinSessionListFragment.binding;
                if (programBinding5 == null) {
                    RuntimeUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                programBinding5.leftContainer.setVisibility(0);
                ProgramBinding programBinding6 = obsaLinSessionListFragment.binding;
                if (programBinding6 == null) {
                    RuntimeUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                programBinding6.recyclerView.setVisibility(8);
                obsaLinSessionListFragment.getExerciseViewModel().load(((ObsaLinSessionListArgs) obsaLinSessionListFragment.navArgs.getValue()).id);
                return;
        }
    }
}
