/*
 * Holds the current email for the check-email screen and exposes its state as a read-only
 * StateFlow. Jobs such as SetEmailJob write the new email and push a fresh state into the mutable
 * flow.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import app.common.DateFormatter;
import app.data.PartnerRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class CheckEmailViewModel extends ViewModel {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final PartnerRepository partnerRepository;
    public final DateFormatter emailValidator;
    public String email = "";

    public CheckEmailViewModel(PartnerRepository partnerRepository) {
        Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.partnerRepository = partnerRepository;
        this.emailValidator = DateFormatter.INSTANCE;
        // The field initializer has already set email to "", so the first state carries an empty
        // email and whatever DateFormatter.isValidEmail reports for it.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new CheckEmailToSignUpState(28, "", isEmailValid(), false, false, false));
        this.state = create;
        this.stateFlow = FlowKt.asStateFlow(create);
    }

    public final boolean isEmailValid() {
        return DateFormatter.isValidEmail(this.email);
    }
}
