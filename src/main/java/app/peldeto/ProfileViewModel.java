package app.peldeto;

import android.net.Uri;

import androidx.lifecycle.Y_2;

import app.session2.CentersRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

import flow.BookingEventChannel;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import app.nav.args.NavArgsHelpers;

import checks.Intrinsics;

/**
 * Provides the profile header from the stored member name.
 */
public final class ProfileViewModel extends Y_2 {
    public final CentersRepository centersRepository;
    public final LoginRepository loginRepository;

    public final BookingEventChannel uiState;

    public final ReadOnlyStateFlow uiStateFlow;
    public Uri photoUri;
    public final SettingsRepository settingsRepository;

    public ProfileViewModel(CentersRepository centersRepository, LoginRepository loginRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        // Starts with an empty name before the real name is set below.
        this.uiState = StateFlows.create(new ProfileHeaderState("", null));
        this.uiStateFlow = new ReadOnlyStateFlow(this.uiState);
        // The name is first and last name joined by one space, so a missing last name leaves a
        // trailing space.
        this.uiState.setValue(new ProfileHeaderState(NavArgsHelpers.concatThree(settingsRepository.getMember().getName(), " ", settingsRepository.getMember().getLastName()), null));
    }
}
