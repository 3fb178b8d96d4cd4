/*
 * Holds the login screen state in a MutableStateFlow, exposed read-only as stateFlow, together
 * with the login repository.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import app.session2.LoginRepository;

public final class LoginViewModel extends ViewModel {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final LoginRepository repository;

    public LoginViewModel(LoginRepository loginRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.repository = loginRepository;
        // Mask 3 defaults both fields: not loading, and error Pair(FALSE, null).
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new LoginState(false, null, 3));
        this.state = create;
        // stateFlow is a read-only view of the same flow, so it reflects every value set on state.
        this.stateFlow = FlowKt.asStateFlow(create);
    }
}
