package app.booking.state2;

import Gf.s_2;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import enterprise.AccionaRepository;

import gg.S_2;
import gg.X_2;
import gg.k0_2;

import java.util.List;

import zf.e_2;

public final class UserInvitedCorporateViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final AccionaRepository accionaRepository;
    public final S_2 stateFlow;

    public List userInvitedList;

    public final k0_2 state;

    public UserInvitedCorporateViewModel(SettingsRepository settingsRepository, AccionaRepository accionaRepository) {
        e_2.X(settingsRepository, "settingsRepository");
        e_2.X(accionaRepository, "accionaRepository");
        this.settingsRepository = settingsRepository;
        this.accionaRepository = accionaRepository;
        // Starts from s_2.y and is the list used by every later state.
        this.userInvitedList = s_2.y;

        // stateFlow wraps this same holder, so updates made through state reach its collectors.
        this.state = X_2.c(new UserInvitedCorporateState(this.userInvitedList, false, false));
        this.stateFlow = new S_2(this.state);
    }

    // Bits of defaults reset loading (1) and error (2) to false.
    public static void updateState(UserInvitedCorporateViewModel viewModel, boolean loading, boolean error, int defaults) {
        if ((defaults & 1) != 0) {
            loading = false;
        }
        if ((defaults & 2) != 0) {
            error = false;
        }

        // The state is replaced by a new instance, never changed in place.
        viewModel.state.k(new UserInvitedCorporateState(viewModel.userInvitedList, loading, error));
    }
}
