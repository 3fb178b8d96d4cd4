package app.ui.callbacks;

import androidx.fragment.app.Fragment;

import app.auth.viewmodel.ChangePasswordViewModel;
import app.nav.ActionNav;
import app.session2.SettingsRepository;
import app.training.views.PollItemCallback;

import com.zalnerix.login.fragment.CreateNewPasswordFragment;

/**
 * One listener class serves many fragments; the meaning of each callback depends on the variant
 * passed in, and the fragment must be of the class that variant casts to, or the cast throws
 * ClassCastException on the first callback.
 */
public final class FragmentActionListener implements PollItemCallback {
    // Selects which fragment's behaviour each callback runs; the fragment is cast accordingly.
    public final int variant;
    public final Fragment fragment;

    /**
     * The variant and fragment are fixed for the life of the listener, so a single instance always
     * drives the same fragment with the same branch of each callback.
     */
    public FragmentActionListener(int i, Fragment fragment) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        int i = this.variant;
        Fragment fragment = this.fragment;
        // Variant 5 is the new-password screen's; the others wait in FragmentActionListenerKinds
        // until their screens compile.
        switch (i) {
            case 5:
                CreateNewPasswordFragment createNewPasswordFragment = (CreateNewPasswordFragment) fragment;
                int i6 = CreateNewPasswordFragment.INITIAL_STEP;
                ChangePasswordViewModel viewModel2 = createNewPasswordFragment.getViewModel();
                SettingsRepository settingsRepository = viewModel2.settingsRepository;
                // Checks run in a fixed order, and the first unmet one decides the destination:
                // terms consent (and the biometric answer when the center requires it), then two
                // factor setup when the center requires it and the user has not enabled it, then
                // onboarding, and only otherwise home.
                if (settingsRepository.getUser().getTerms().isAcceptedLOPD() && (!settingsRepository.getCenter().getCenterSetting().isActiveBiometricLOPD() || settingsRepository.getUser().getTerms().isAnsweredBiometrics())) {
                    if (settingsRepository.getUserSettings().isEnabledTOTP2FA() || !viewModel2.centersRepository.isTwoFactorRequired()) {
                        if (settingsRepository.getUserSettings().isAnsweredOnBoarding() || !settingsRepository.getUserSettings().isActiveOnBoarding()) {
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
        }
    }
}
