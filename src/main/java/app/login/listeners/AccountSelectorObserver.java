/*
 * Turns emissions from an observed value into UI actions for an account-selector fragment. The
 * type given at construction picks one of three roles: 0 shows the fragment's progress dialog, 1
 * opens an account dialog for an emitted Account, and any other value treats the emission as an
 * ActionNav and routes on it. Whatever branch the navigation role takes, it ends by dismissing the
 * progress dialog that role 0 shows. Every navigation step first checks that the current
 * destination defines the action, so an emission that arrives after the user has left the screen
 * does nothing instead of failing.
 */
package app.login.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.login.fragment.AccountSelectorFragment;

import app.nav.ActionNav;
import app.home2.DialogListener;
import app.ui.account.AccountFragment;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class AccountSelectorObserver implements Observer {
    /**
     * Fixed at construction: 0 and 1 select the two named branches, and every other value selects
     * the navigation branch.
     */
    public final int type;
    public final AccountSelectorFragment fragment;

    public AccountSelectorObserver(AccountSelectorFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Role 0 ignores the emitted value entirely.
        switch (this.type) {
            case 0: {
                this.fragment.progressDialog.getValue().showDialog();
                return;
            }
            case 1: {
                // Unchecked cast: an emission that is not an Account throws ClassCastException
                // here.
                Account account = (Account) obj;
                DialogListener dialogListener = new DialogListener(4, this.fragment);
                AccountFragment accountFragment = new AccountFragment();
                accountFragment.account = account;
                accountFragment.listener = dialogListener;
                // The tag lets the fragment manager find this dialog again by name.
                accountFragment.show(this.fragment.getParentFragmentManager(), "VALIDATE_ACCESS_DIALOG");
                return;
            }
            default: {
                // A null emission maps to -1, so it takes the default toast branch, as does any
                // ordinal below 2 or above 7.
                ActionNav actionNav = (ActionNav) obj;
                // cases follow the ordinals of ActionNav
                switch (actionNav == null ? -1 : actionNav.ordinal()) {
                    case 2: {
                        NavController navController = this.fragment.getNavController();
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // getAction returns null when the current destination has no such action,
                        // and NavController.navigate throws IllegalArgumentException in that case,
                        // so this check turns a stale emission into a no-op.
                        if (currentDestination != null && currentDestination.getAction(2131361932) != null) {
                            // The Bundle is empty, so the target receives no arguments.
                            navController.navigate(2131361932, bundle);
                        }
                        break;
                    }
                    case 3: {
                        NavController navController = this.fragment.getNavController();
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361934) != null) {
                            navController.navigate(2131361934, bundle);
                        }
                        break;
                    }
                    case 4: {
                        NavController navController = this.fragment.getNavController();
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361957) != null) {
                            navController.navigate(2131361957, bundle);
                        }
                        break;
                    }
                    case 5: {
                        NavController navController = this.fragment.getNavController();
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361933) != null) {
                            navController.navigate(2131361933, bundle);
                        }
                        break;
                    }
                    case 6: {
                        NavController navController = this.fragment.getNavController();
                        // ActionOnlyNavDirections carries only the action id and an empty argument
                        // set, so this has the same effect as the Bundle form used in the other
                        // cases.
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361987);
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(directions.getActionId()) != null) {
                            navController.navigate(directions);
                        }
                        break;
                    }
                    case 7: {
                        AccountSelectorFragment accountSelectorFragment = this.fragment;
                        NavController navController = accountSelectorFragment.getNavController();
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getAction(2131361935) != null) {
                            navController.navigate(2131361935, bundle);
                        }
                        // The activity is finished whether or not the guarded navigation above
                        // ran.
                        Activity activity = accountSelectorFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            break;
                        }
                        break;
                    }
                    default:
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this.fragment.requireContext(), 2131952813, 0).show();
                        break;
                }
                // Reached after every ActionNav branch, including null and the toast, so the
                // dialog from role 0 is always dismissed.
                this.fragment.progressDialog.getValue().dismissDialog();
                return;
            }
        }
    }
}
