/*
 * Holds state for the two-factor login screen: the pending account, the two repositories, a
 * mutable list of digit slots, and a state flow of Login2FAUiState. The coroutine classes
 * SetDigitCoroutine, FillDigitsCoroutine, ResetDigitsCoroutine and EmitDigitsState change the
 * digits and publish a copy through uiState. Screens read the read-only uiStateFlow.
 */
package app.torviren;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.login.Account;

import app.session2.SettingsRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.auth.data.TwoFactorRepository;

import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Login2FAViewModel extends ViewModel{

    public final Account temporalAccount;
    public final SettingsRepository settingsRepository;
    public final TwoFactorRepository torviRenRepository;

    /**
     * Not final: ResetDigitsCoroutine swaps in a new list, while SetDigitCoroutine and
     * FillDigitsCoroutine write into it by index.
     */
    public ArrayList digits;
    public final StateFlow uiStateFlow;
    public final MutableStateFlow uiState;

    public Login2FAViewModel(Account temporalAccount, SettingsRepository settingsRepository, TwoFactorRepository torviRenRepository) {
        super();
        Intrinsics.checkNotNullParameter(temporalAccount, "temporalAccount");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(torviRenRepository, "auth2FARepository");
        this.temporalAccount = temporalAccount;
        this.settingsRepository = settingsRepository;
        this.torviRenRepository = torviRenRepository;
        // Six empty strings, one per code slot. Later writers rely on indices 0 to 5 existing.
        ArrayList digitsList = new ArrayList(6);
        int i = 0;
        while (i < 6) {
            i++;
            digitsList.add("");
        }
        this.digits = new ArrayList(digitsList);
        // Mask 15 sets every default, so the null digits argument is replaced by an empty list
        // before the null check, and all flags are false.
        this.uiState = StateFlowKt.MutableStateFlow(new Login2FAUiState(15, null, false, false, false));
        this.uiStateFlow = FlowKt.asStateFlow(uiState);
        // Replaces that initial empty-list state with one carrying the six empty slots.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new EmitDigitsState(this, null), 3);
    }

}
