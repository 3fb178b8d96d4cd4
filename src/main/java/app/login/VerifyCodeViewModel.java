/*
 * Holds the six digit slots of a verification code, plus the email, center and repository the
 * screen uses. Jobs such as SetDigitJob and PasteDigitsJob edit the digits list in place. They
 * then publish a VerifyCodeState snapshot holding a copy of it, with codeValid computed by
 * isCodeValid.
 */
package app.login;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import app.data.PartnerRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VerifyCodeViewModel extends ViewModel {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final CenterRegisterInfo center;
    public final ArrayList digits;
    public final String email;
    public final PartnerRepository repository;

    public VerifyCodeViewModel(String email, CenterRegisterInfo center, PartnerRepository partnerRepository) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(center, "center");
        Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.email = email;
        this.center = center;
        this.repository = partnerRepository;
        // Mask 15 makes the first published value an empty digit list with every flag false, until
        // updateState replaces it.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new VerifyCodeState(15, null, false, false, false));
        this.state = create;
        this.stateFlow = FlowKt.asStateFlow(create);
        ArrayList arrayList = new ArrayList(6);
        for (int i3 = 0; i3 < 6; i3++) {
            arrayList.add("");
        }
        // Six empty strings, one per code slot. Only this loop sets the slot count.
        this.digits = new ArrayList(arrayList);
        // Called last because the launched job reads digits, which must already be assigned.
        updateState();
    }

    public final boolean isCodeValid() {
        List<String> list = this.digits;
        boolean z = true;
        // An empty list counts as valid, but the constructor always fills six slots.
        if ((list instanceof Collection) && list.isEmpty()) {
            return true;
        }
        Iterator<String> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                String next = it.next();
                Intrinsics.checkNotNull(next);
                // isBlank is checked first because TextUtils.isDigitsOnly returns true for an
                // empty string. Example: "1","2","3","4","5","" fails on the last slot, while six
                // single digits pass.
                if (StringsKt.isBlank(next) || !TextUtils.isDigitsOnly(next)) {
                    z = false;
                    break;
                }
            } else {
                break;
            }
        }
        return z;
    }

    public final void updateState() {
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new EmitDigitsStateJob(this, null), 3);
    }
}
