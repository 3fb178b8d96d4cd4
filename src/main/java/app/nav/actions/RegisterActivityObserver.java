/*
 * LiveData observer for RegisterActivityLogsInCalendarDetailsFragment with three behaviours chosen
 * by numVar. With 0 it receives the Boolean result of a save and either closes the host activity
 * or restores the form and offers a retry dialog. With 1 it receives a String and writes it into
 * the value input. With any other numVar it receives a Boolean and, in edit mode while a save is
 * in progress, clears that flag and adjusts the action button and content view. Each branch reads
 * the fragment's binding and args at every change and goes to the uninitialized-property path when
 * binding is null.
 */
package app.nav.actions;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.binding.RegisterActivityBinding;
import app.common.AppHelpersKt;
import app.runtime.KotlinHelpers;

import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;

public final class RegisterActivityObserver implements Observer {
    public final RegisterActivityLogsInCalendarDetailsFragment fragment;
    public final int numVar;

    public RegisterActivityObserver(RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment, int i) {
        this.numVar = i;
        this.fragment = registerActivityLogsInCalendarDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.numVar) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_INDEX;
                KotlinHelpers.checkNotNullParameter(this.fragment, "this$0");
                // On success the whole host activity is finished; if the fragment is no longer
                // attached to an activity, nothing happens.
                if (booleanValue) {
                    Activity activityH = this.fragment.getActivity();
                    if (activityH != null) {
                        activityH.finish();
                        break;
                    }
                } else {
                    RegisterActivityBinding registerActivityBinding = this.fragment.binding;
                    if (registerActivityBinding != null) {
                        // On failure, the loading view shown by the save click is hidden again
                        // (GONE). The retry dialog is attached to the fragment's child
                        // FragmentManager, so it belongs to this fragment.
                        registerActivityBinding.loadingView.setVisibility(8);
                        RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = this.fragment;
                        FragmentManager childFragmentManager = registerActivityLogsInCalendarDetailsFragment.getChildFragmentManager();
                        KotlinHelpers.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        AppHelpersKt.showTryAgainDialog(registerActivityLogsInCalendarDetailsFragment.requireContext(), childFragmentManager);
                        break;
                    } else {
                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 1:
                String value = (String) obj;
                int defaultIndex = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_INDEX;
                KotlinHelpers.checkNotNullParameter(this.fragment, "this$0");
                RegisterActivityBinding registerActivityBinding2 = this.fragment.binding;
                if (registerActivityBinding2 != null) {
                    // backClickListener is removed while setText runs and added back afterwards,
                    // so this programmatic update never reaches it as a user edit. Without that,
                    // it would fire for every value this observer writes.
                    registerActivityBinding2.valueInput.removeTextChangedListener(this.fragment.backClickListener);
                    RegisterActivityBinding registerActivityBinding3 = this.fragment.binding;
                    if (registerActivityBinding3 != null) {
                        registerActivityBinding3.valueInput.setText(value);
                        RegisterActivityBinding registerActivityBinding4 = this.fragment.binding;
                        if (registerActivityBinding4 != null) {
                            registerActivityBinding4.valueInput.addTextChangedListener(this.fragment.backClickListener);
                            break;
                        } else {
                            KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // The default branch handles every numVar other than 0 and 1.
                Boolean bool = (Boolean) obj;
                int i2 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_INDEX;
                KotlinHelpers.checkNotNullParameter(this.fragment, "this$0");
                if (bool.booleanValue()) {
                    // This runs only in edit mode with saveInProgress set. The flag is cleared
                    // first, so a repeated true does not repeat the view changes; then the action
                    // button is hidden and the content view shown.
                    if (this.fragment.getArgs().details.isEdition() && this.fragment.saveInProgress.get()) {
                        this.fragment.saveInProgress.set(false);
                        RegisterActivityBinding registerActivityBinding5 = this.fragment.binding;
                        if (registerActivityBinding5 != null) {
                            registerActivityBinding5.actionButton.setVisibility(8);
                            RegisterActivityBinding registerActivityBinding6 = this.fragment.binding;
                            if (registerActivityBinding6 != null) {
                                registerActivityBinding6.contentView.setVisibility(0);
                                break;
                            } else {
                                KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    break;
                } else {
                    // On false the toast appears in every mode, before the edit-mode check.
                    Toast.makeText(this.fragment.requireContext(), 2131952813, 0).show();
                    // The same edit-mode check clears the flag and hides the action button, but
                    // unlike the success branch it leaves the content view unchanged.
                    if (this.fragment.getArgs().details.isEdition() && this.fragment.saveInProgress.get()) {
                        this.fragment.saveInProgress.set(false);
                        RegisterActivityBinding registerActivityBinding7 = this.fragment.binding;
                        if (registerActivityBinding7 != null) {
                            registerActivityBinding7.actionButton.setVisibility(8);
                            break;
                        } else {
                            KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                break;
        }
    }
}
