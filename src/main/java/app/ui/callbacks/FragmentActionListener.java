/*
 * Lets one listener object serve several screens: it stores an integer variant and a fragment, and
 * each callback switches on the variant to decide which fragment class to cast to and what to do.
 * onPositiveClick finishes the host activity of a video call or diet consent screen. onAction can
 * cancel a booking, validate weight fields, step back from or close settings screens, start
 * account deletion, pick the next navigation target after a password change, or finish the workout
 * screen. The variant and the fragment must match, because a mismatch only shows up as a
 * ClassCastException when the callback runs. The two final fields are the only state.
 */
package app.ui.callbacks;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.auth.viewmodel.ChangePasswordViewModel;
import app.nav.ActionNav;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;
import app.settings.DeleteAccountViewModel;
import app.ui.binding3.ToolbarButtonTextBinding;
import app.videocall.CancelBookingResultCoroutine;
import app.videocall.VideoRoomViewModel;
import app.training.views.PollItemCallback;

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.chat.ui.fragments.VideoCallFragment;
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;
import com.zalnerix.diet.ui.fragments.DietLOPDFragment;
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import dialog.ConfirmDialogListener;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import settings.DeleteAccountCoroutine;

public final class FragmentActionListener implements ConfirmDialogListener, PollItemCallback {
    // Selects which fragment's behaviour each callback runs; the fragment is cast accordingly.
    public final int variant;
    /**
     * Held for the listener's lifetime, so a callback can arrive after the fragment is detached;
     * getActivity then returns null and the close steps below do nothing.
     */
    public final Fragment fragment;

    /**
     * Nothing checks that the variant and the fragment agree; the first cast inside a callback is
     * where a mismatch surfaces.
     */
    public FragmentActionListener(int i, Fragment fragment) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onPositiveClick() {
        int i = this.variant;
        Fragment fragment = this.fragment;
        // Variants 1 and 2 close a video call screen, and every other value closes the diet consent
        // screen; variant 0 (the chat's send) waits in FragmentActionListenerKinds until its screen
        // compiles.
        switch (i) {
            case 1:
                // getActivity is null once the fragment is detached, so a late click is ignored
                // instead of throwing.
                Activity activity = ((VideoCallFragment) fragment).getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 2:
                Activity activity2 = ((VideoCallGroupFragment) fragment).getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            default:
                // Any variant not matched above reaches this cast, so a fragment of another class
                // throws ClassCastException here rather than being ignored.
                Activity activity3 = ((DietLOPDFragment) fragment).getActivity();
                if (activity3 != null) {
                    activity3.finish();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAction() {
        int i = this.variant;
        Fragment fragment = this.fragment;
        // Variants 0, 2, 5, 6, 7 and 8 are the booked video call's cancel and the manual weight, new-password, data
        // access, data download and account deletion screens', and any other value is treated as the workout screen
        // and closes its activity; variants 1, 3, 4 and 9 to 12 wait in FragmentActionListenerKinds until their
        // screens compile.
        switch (i) {
            case 0:
                ScheduledVideoCallFragment scheduledVideoCallFragment = (ScheduledVideoCallFragment) fragment;
                VideoRoomViewModel videoRoomViewModel = scheduledVideoCallFragment.refreshViewModel();
                // A missing id becomes an empty string, so the cancel coroutine always receives
                // non-null strings.
                String idService = scheduledVideoCallFragment.getArgs().bookingAction.getIdService();
                if (idService == null) {
                    idService = "";
                }
                String idScheduleService = scheduledVideoCallFragment.getArgs().bookingAction.getIdScheduleService();
                String str = idScheduleService != null ? idScheduleService : "";
                // A second local is needed because idService was reassigned above, and the lambda
                // below may only capture effectively final locals.
                String bookingId = idService;
                // The cancel runs on the view model's coroutine scope, so it outlives this click
                // handler and ends when the view model is cleared; this branch returns without
                // waiting for a result.
                KotlinHelpers.launch(ViewModelKt.getViewModelScope(videoRoomViewModel), null, null, (Function2) (scope, continuation) -> new CancelBookingResultCoroutine(videoRoomViewModel, bookingId, str).invoke((Continuation) continuation), 3);
                return;
            case 2:
                ManualRegisterWeightFragment manualRegisterWeightFragment = (ManualRegisterWeightFragment) fragment;
                int i4 = ManualRegisterWeightFragment.CREATED_STATE_FLAG;
                // All checking and any follow-up happen inside validateFields; this branch does
                // nothing else.
                manualRegisterWeightFragment.validateFields();
                return;
            case 6:
                ComponentActivity activity2 = ((DataAccessSettingsFragment) fragment).getActivity();
                if (activity2 != null) {
                    // Both null checks make a detached fragment or an absent dispatcher a no-op.
                    OnBackPressedDispatcher dispatcher2 = activity2.getOnBackPressedDispatcher();
                    if (dispatcher2 != null) {
                        // The dispatcher runs the topmost enabled back callback, or the activity's
                        // default back handling when none is enabled.
                        dispatcher2.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                DataDownloadSettingsFragment dataDownloadSettingsFragment = (DataDownloadSettingsFragment) fragment;
                // Both steps run: the back dispatcher first, then the activity is finished, so the
                // screen closes even if a back callback consumed the press. The activity is read before the
                // back, which may take this page off at once.
                ComponentActivity activity3 = dataDownloadSettingsFragment.getActivity();
                Activity activity4 = dataDownloadSettingsFragment.getActivity();
                if (activity3 != null) {
                    OnBackPressedDispatcher dispatcher3 = activity3.getOnBackPressedDispatcher();
                    if (dispatcher3 != null) {
                        dispatcher3.onBackPressed();
                    }
                }
                // activity4 is the same activity read before the back press; if it is null, the
                // fragment was already detached and nothing closes.
                if (activity4 != null) {
                    activity4.finish();
                    return;
                }
                return;
            case 8:
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = (DeleteAccountSettingsFragment) fragment;
                ToolbarButtonTextBinding toolbarButtonTextBinding = deleteAccountSettingsFragment.binding;
                // A null binding means the view was never set up; the helper throws instead of
                // letting a NullPointerException occur on the next line.
                if (toolbarButtonTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The values 0 and 8 are View.VISIBLE and View.GONE, so the container appears and
                // the content layout disappears before the deletion is launched.
                toolbarButtonTextBinding.container.setVisibility(0);
                ToolbarButtonTextBinding toolbarButtonTextBinding2 = deleteAccountSettingsFragment.binding;
                if (toolbarButtonTextBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarButtonTextBinding2.contentLayout.setVisibility(8);
                DeleteAccountViewModel viewModel3 = deleteAccountSettingsFragment.getViewModel();
                // The deletion runs on the view model's scope and this branch returns immediately,
                // so its outcome is not handled here.
                KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new DeleteAccountCoroutine(viewModel3, null), 3);
                return;
            case 5:
                CreateNewPasswordFragment createNewPasswordFragment = (CreateNewPasswordFragment) fragment;
                int i6 = CreateNewPasswordFragment.INITIAL_STEP;
                ChangePasswordViewModel viewModel2 = createNewPasswordFragment.getViewModel();
                SettingsRepository settingsRepository = viewModel2.settingsRepository;
                // The checks run in a fixed order and the first unmet one picks the target: terms,
                // then two-factor setup, then onboarding, otherwise home. Terms pass when LOPD is
                // accepted and biometrics are either inactive for the center or answered. Example:
                // terms accepted, biometrics inactive, TOTP off but required by the center, which
                // gives CONFIG_2FA.
                if (settingsRepository.getUser().getTerms().isAcceptedLOPD() && (!settingsRepository.getCenter().getCenterSetting().isActiveBiometricLOPD() || settingsRepository.getUser().getTerms().isAnsweredBiometrics())) {
                    // Two-factor passes when the user has TOTP enabled or the center does not
                    // require it.
                    if (settingsRepository.getUserSettings().isEnabledTOTP2FA() || !viewModel2.centersRepository.isTwoFactorRequired()) {
                        // INDUCTION is chosen only when onboarding is active and still unanswered;
                        // otherwise the result is HOME.
                        if (settingsRepository.getUserSettings().isAnsweredOnBoarding() || !settingsRepository.getUserSettings().isActiveOnBoarding()) {
                            // The choice is published on resultEvent for its observers; this
                            // listener never navigates itself.
                            viewModel2.resultEvent.setValue(ActionNav.HOME);
                            return;
                        } else {
                            viewModel2.resultEvent.setValue(ActionNav.INDUCTION);
                            return;
                        }
                    }
                    viewModel2.resultEvent.setValue(ActionNav.CONFIG_2FA);
                    return;
                }
                viewModel2.resultEvent.setValue(ActionNav.TERMS_CONDITION);
                return;
            default:
                Activity activity6 = ((WorkoutFragment) fragment).getActivity();
                if (activity6 != null) {
                    activity6.finish();
                    return;
                }
                return;
        }
    }
}
