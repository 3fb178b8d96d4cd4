package app.login;

import androidx.lifecycle.ViewModel;

import app.common.DateFormatter;
import app.data.PartnerRepository;
import app.flow.BookingEventChannel;
import app.flow.MutableStateFactory;
import app.flow.ReadOnlyStateFlow;
import app.runtime.RuntimeSupport;

/**
 * Holds the typed email and publishes CheckEmailToSignUpState.
 */
public final class CheckEmailViewModel extends ViewModel {
    public final BookingEventChannel state;
    public final ReadOnlyStateFlow stateFlow;
    public final PartnerRepository partnerRepository;
    public final DateFormatter emailValidator;
    public String email = "";

    public CheckEmailViewModel(PartnerRepository partnerRepository) {
        RuntimeSupport.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.partnerRepository = partnerRepository;
        this.emailValidator = new DateFormatter();
        // email is still "" at this point, so the initial validity comes from validating the empty
        // string. Mask 28 leaves every flag false.
        BookingEventChannel create = MutableStateFactory.create(new CheckEmailToSignUpState(28, "", isEmailValid(), false, false, false));
        this.state = create;
        this.stateFlow = new ReadOnlyStateFlow(create);
    }

    public final boolean isEmailValid() {
        return DateFormatter.isValidEmail(this.email);
    }
}
