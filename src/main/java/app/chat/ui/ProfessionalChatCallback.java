/*
 * Runs one of two actions for a ProfessionalForNewChatFragment, chosen by the int given at
 * construction. With 0 it reloads professionals from the fragment's two stored numbers; with any
 * other value it takes the fragment's H() result and calls c() on that object's F field when both
 * are non-null.
 */
package app.chat.ui;

import app.training.views.PollItemCallback;

import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment;

public final class ProfessionalChatCallback implements PollItemCallback {
    public final int switch_field;
    public final ProfessionalForNewChatFragment fragment;

    public ProfessionalChatCallback(ProfessionalForNewChatFragment professionalForNewChatFragment, int i) {
        this.switch_field = i;
        this.fragment = professionalForNewChatFragment;
    }

    @Override // app.training.views.PollItemCallback
    public final void onAction() {
        int i = this.switch_field;
        ProfessionalForNewChatFragment professionalForNewChatFragment = this.fragment;
        switch (i) {
            case 0:
                Number number = professionalForNewChatFragment.firstNumber;
                // Both numbers must be set; if either is null the reload is skipped without
                // notice.
                if (number != null) {
                    // intValue narrows the Number, so a Double of 2.7 becomes 2.
                    int intValue = number.intValue();
                    Number number2 = professionalForNewChatFragment.secondNumber;
                    if (number2 != null) {
                        professionalForNewChatFragment.loadProfessionals(intValue, number2.intValue());
                        return;
                    }
                    return;
                }
                return;
            default:
                androidx.activity.k_2 activity = professionalForNewChatFragment.H();
                if (activity != null) {
                    androidx.activity.s_2 dispatcher = activity.F;
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                return;
        }
    }
}
