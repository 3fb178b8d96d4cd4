/*
 * Click handler for RegisterActivityLogsInCalendarDetailsFragment, with numVar choosing the
 * action. For 0 it saves a new log entry outside edit mode: it shows the loading view, then saves
 * either the sport or the activity from the nav args, together with the fragment's serie and the
 * typed value. For any other numVar it opens the editor through showEditor.
 */
package app.nav.actions;

import android.view.View;

import app.binding.RegisterActivityBinding;
import app.runtime.KotlinHelpers;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;

import app.training.calendar.AddActivityViewModel;

public final class RegisterActivityClickListener implements View.OnClickListener {
    public final RegisterActivityLogsInCalendarDetailsFragment fragment;
    public final int numVar;

    public RegisterActivityClickListener(RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment, int i) {
        this.numVar = i;
        this.fragment = registerActivityLogsInCalendarDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.numVar) {
            case 0:
                int i = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_INDEX;
                KotlinHelpers.checkNotNullParameter(this.fragment, "this$0");
                // In edit mode this click does nothing; the save path serves only new entries.
                if (!this.fragment.getArgs().details.isEdition()) {
                    RegisterActivityBinding registerActivityBinding = this.fragment.binding;
                    if (registerActivityBinding != null) {
                        // The loading view is shown before the save call; RegisterActivityObserver
                        // hides it again when the save reports failure.
                        registerActivityBinding.loadingView.setVisibility(0);
                        // Sub-filter 13 registers a sport instead of an activity.
                        if (this.fragment.getArgs().details.getSubFilterId() == 13) {
                            Sport sport = this.fragment.getArgs().details.getSport();
                            // With no sport in the args, nothing is saved.
                            if (sport != null) {
                                AddActivityViewModel viewModel = this.fragment.getViewModel();
                                RegisterActivityBinding registerActivityBinding2 = this.fragment.binding;
                                if (registerActivityBinding2 != null) {
                                    // String.valueOf turns the input's text into the value string,
                                    // and turns a null text into "null".
                                    AddActivityViewModel.saveSport$default(viewModel, sport, this.fragment.serie, String.valueOf(registerActivityBinding2.valueInput.getText()), 0L, 8);
                                    return;
                                } else {
                                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            return;
                        }
                        // Any other sub-filter saves the activity the same way, and a null
                        // activity likewise saves nothing.
                        Activity activity = this.fragment.getArgs().details.getActivity();
                        if (activity != null) {
                            AddActivityViewModel viewModel2 = this.fragment.getViewModel();
                            RegisterActivityBinding registerActivityBinding3 = this.fragment.binding;
                            if (registerActivityBinding3 != null) {
                                AddActivityViewModel.saveActivity$default(viewModel2, activity, this.fragment.serie, String.valueOf(registerActivityBinding3.valueInput.getText()), 0L, 8);
                                return;
                            } else {
                                KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        return;
                    }
                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                int i2 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_INDEX;
                KotlinHelpers.checkNotNullParameter(this.fragment, "this$0");
                // Every numVar other than 0 just opens the editor.
                this.fragment.showEditor();
                return;
        }
    }
}
