/*
 * Holds the profile header state for the screen. The state is seeded with a blank name, and within
 * the constructor it is replaced by the member's full name from settings, with the photo left
 * null. The centers and login repositories are only stored, and photoUri starts out null.
 */
package app.peldeto;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.session2.CentersRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.nav.args.NavArgsHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends ViewModel {
    public final CentersRepository centersRepository;
    public final LoginRepository loginRepository;

    public final MutableStateFlow uiState;

    public final StateFlow uiStateFlow;
    public Uri photoUri;
    public final SettingsRepository settingsRepository;

    public ProfileViewModel(CentersRepository centersRepository, LoginRepository loginRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        // A blank, non-null name satisfies ProfileHeaderState's null check before the real name
        // has been read.
        this.uiState = StateFlowKt.MutableStateFlow(new ProfileHeaderState("", null));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        // Builds the display name from the member's name, a space and the last name; getMember is
        // called once for each part.
        this.uiState.setValue(new ProfileHeaderState(NavArgsHelpers.concatThree(settingsRepository.getMember().getName(), " ", settingsRepository.getMember().getLastName()), null));
    }
}
