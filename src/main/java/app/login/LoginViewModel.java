package app.login;

import androidx.lifecycle.ViewModel;

import app.flow.BookingEventChannel;
import app.flow.MutableStateFactory;
import app.flow.ReadOnlyStateFlow;
import app.runtime.RuntimeSupport;
import app.session2.LoginRepository;

public final class LoginViewModel extends ViewModel {
    public final BookingEventChannel state;
    public final ReadOnlyStateFlow stateFlow;
    public final LoginRepository repository;

    public LoginViewModel(LoginRepository loginRepository) {
        RuntimeSupport.checkNotNullParameter(loginRepository, "loginRepository");
        this.repository = loginRepository;
        // Mask 3 defaults both fields: not loading, and error Pair2(FALSE, null).
        BookingEventChannel create = MutableStateFactory.create(new LoginState(false, null, 3));
        this.state = create;
        this.stateFlow = new ReadOnlyStateFlow(create);
    }
}
