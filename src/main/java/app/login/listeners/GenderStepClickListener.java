/*
 * Handles clicks on the gender step of a registration flow, with the construction type choosing
 * among four buttons. Roles 0 and 1 write a gender value into the RegisterData held in the
 * fragment's navigation arguments. They then pass that same object, along with the centre info,
 * into the action for the birthdate step. Role 2 performs a back press, and any other role opens
 * an info dialog styled with the session's colours.
 */
package app.login.listeners;

import android.view.View;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.fragment.StepsGenderFragment;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import dialogs.InfoDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GenderStepClickListener implements View.OnClickListener {
    /**
     * Role fixed at construction: 0 and 1 are the two gender choices, 2 is back, and anything else
     * is info.
     */
    public final int type;
    public final StepsGenderFragment fragment;

    public GenderStepClickListener(StepsGenderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NavController navController = this.fragment.navController;
                // navController must be assigned by the fragment before any click; if it is unset,
                // the call below throws, and the following throw null never runs.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                StepsGenderFragmentArgs value = this.fragment.args.getValue();
                RegisterData registerData = value.registerData;
                // The gender is written into the argument object itself, so the change stays in
                // this fragment's args as well as being passed on in the action.
                registerData.setGender(0);
                CenterRegisterInfo centerToken = this.fragment.args.getValue().centerToken;
                GenderToBirthdateAction action = new GenderToBirthdateAction(registerData, centerToken);
                NavDestination currentDestination = navController.getCurrentDestination();
                // The navigation is skipped when the current destination does not define this
                // action, which avoids the IllegalArgumentException that navigate would throw.
                if (currentDestination != null && currentDestination.getAction(action.getActionId()) != null) {
                    navController.navigate(action);
                }
                return;
            }
            case 1: {
                NavController navController = this.fragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                StepsGenderFragmentArgs value = this.fragment.args.getValue();
                RegisterData registerData = value.registerData;
                // Same path as role 0, except that the gender value is 1.
                registerData.setGender(1);
                CenterRegisterInfo centerToken = this.fragment.args.getValue().centerToken;
                GenderToBirthdateAction action = new GenderToBirthdateAction(registerData, centerToken);
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(action.getActionId()) != null) {
                    navController.navigate(action);
                }
                return;
            }
            case 2: {
                OnBackPressedDispatcher onBackPressedDispatcher;
                ComponentActivity activity = this.fragment.getActivity();
                // getActivity is null when the fragment is detached; the click then does nothing.
                if (activity == null || (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) == null) {
                    return;
                }
                onBackPressedDispatcher.onBackPressed();
                return;
            }
            default: {
                // The dialog text comes from four string resources.
                InfoDataModel infoDataModel = new InfoDataModel(this.fragment.getString(2131952899), this.fragment.getString(2131953292), this.fragment.getString(2131953293), this.fragment.getString(2131952875), null, 16, null);
                // The accent and tint colours come from the session provider and are read
                // separately for each click.
                int accentColor = this.fragment.sessionProvider.getValue().getAccentColor();
                int tintColor = this.fragment.sessionProvider.getValue().getTintColor();
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                infoDialogFragment.infoData = infoDataModel;
                infoDialogFragment.accentColor = accentColor;
                infoDialogFragment.tintColor = tintColor;
                // The tag lets the fragment manager find the dialog by name.
                infoDialogFragment.show(this.fragment.getParentFragmentManager(), "INFO_DATA_REQUEST");
                return;
            }
        }
    }
}
