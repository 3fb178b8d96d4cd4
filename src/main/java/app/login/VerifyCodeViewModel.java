package app.login;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import app.data.PartnerRepository;
import app.flow.BookingEventChannel;
import app.flow.MutableStateFactory;
import app.flow.ReadOnlyStateFlow;
import app.runtime.RuntimeSupport;
import app.util.StringUtils;
import app.viewmodel.ScopeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Owns the six mutable digit slots. Every change is published as an immutable VerifyCodeState
 * through state.
 */
public final class VerifyCodeViewModel extends ViewModel {
    public final BookingEventChannel state;
    public final ReadOnlyStateFlow stateFlow;
    public final CenterRegisterInfo center;
    public final ArrayList digits;
    public final String email;
    public final PartnerRepository repository;

    public VerifyCodeViewModel(String email, CenterRegisterInfo center, PartnerRepository partnerRepository) {
        RuntimeSupport.checkNotNullParameter(email, "email");
        RuntimeSupport.checkNotNullParameter(center, "center");
        RuntimeSupport.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.email = email;
        this.center = center;
        this.repository = partnerRepository;
        // Mask 15 puts every field at its default: empty digits and all flags false. This
        // placeholder is replaced by updateState.
        BookingEventChannel create = MutableStateFactory.create(new VerifyCodeState(15, null, false, false, false));
        this.state = create;
        this.stateFlow = new ReadOnlyStateFlow(create);
        ArrayList arrayList = new ArrayList(6);
        // Six empty strings, one per code position. The jobs rely on this fixed size when they
        // call set.
        for (int i3 = 0; i3 < 6; i3++) {
            arrayList.add("");
        }
        this.digits = new ArrayList(arrayList);
        // Replaces the placeholder with a state that holds the six empty slots and codeValid
        // false.
        updateState();
    }

    /**
     * True only when every slot is non-blank and all digits. For example, "1","2","3","4","5",""
     * gives false. An empty list gives true.
     */
    public final boolean isCodeValid() {
        List<String> list = this.digits;
        boolean z = true;
        if ((list instanceof Collection) && list.isEmpty()) {
            return true;
        }
        Iterator<String> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                String next = it.next();
                RuntimeSupport.checkNotNull(next);
                if (StringUtils.isBlank(next) || !TextUtils.isDigitsOnly(next)) {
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
        RuntimeSupport.launch(ScopeUtils.getViewModelScope(this), null, null, new EmitDigitsStateJob(this, null), 3);
    }
}
