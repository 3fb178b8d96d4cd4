/*
 * Holds the invited-corporate-users screen state in a mutable state flow and publishes a read-only
 * view of it to observers. updateState builds each new value from whatever list userInvitedList
 * holds at that moment. Code that loads users must assign that field before calling updateState,
 * or the new state still carries the old list.
 */
package app.booking.state2;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import enterprise.AccionaRepository;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UserInvitedCorporateViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final AccionaRepository accionaRepository;
    public final StateFlow stateFlow;

    public List userInvitedList;

    public final MutableStateFlow state;

    public UserInvitedCorporateViewModel(SettingsRepository settingsRepository, AccionaRepository accionaRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(accionaRepository, "accionaRepository");
        this.settingsRepository = settingsRepository;
        this.accionaRepository = accionaRepository;
        // Starts empty and is the list used by every later state.
        this.userInvitedList = CollectionsKt.emptyList();

        // The first state has an empty list, is not loading and has no error.
        this.state = StateFlowKt.MutableStateFlow(new UserInvitedCorporateState(this.userInvitedList, false, false));
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    // Bits of defaults reset loading (1) and error (2) to false.
    public static void updateState(UserInvitedCorporateViewModel viewModel, boolean loading, boolean error, int defaults) {
        if ((defaults & 1) != 0) {
            loading = false;
        }
        if ((defaults & 2) != 0) {
            error = false;
        }

        // A MutableStateFlow ignores a value equal to the current one, so repeating the same list
        // and flags emits nothing. Example: defaults 3 with loading and error both true stores
        // false, false.
        viewModel.state.setValue(new UserInvitedCorporateState(viewModel.userInvitedList, loading, error));
    }
}
