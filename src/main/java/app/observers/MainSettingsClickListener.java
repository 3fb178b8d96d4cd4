/*
 * Routes every click of the main settings screen through one listener, whose actionId selects one
 * of eighteen branches: 0 through 16, plus a default for every other value. Most branches move the
 * fragment's NavController along a navigation action, but only when the current destination
 * declares that action. Other branches go back through the activity, or open the FAQ or
 * privacy-policy page in a custom tab tinted with the repository's primary color. One branch shows
 * the binding's container and launches MainSettingsLogoutAction in the view model's scope. Several
 * branches log a FirebaseAnalytics event first, so the event is recorded even when navigation is
 * then skipped.
 */
package app.observers;


import app.common.AppHelpersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.runtime.KotlinHelpers;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.settings.MainSettingsLogoutAction;
import app.settings.VersionCheckViewModel;
import app.ui.binding3.SettingsButtonsBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.settings.ui.MainSettingsFragment;

public final class MainSettingsClickListener implements View.OnClickListener{
    /**
     * Fixed per instance. Any value outside 0 to 16, including negatives, takes the change-my-data
     * branch at the end of the switch.
     */
    public final int actionId;
    public final MainSettingsFragment fragment;

    public MainSettingsClickListener(MainSettingsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reading the static field only triggers the class initialization
        int classInit;
        NavController navController;
        FirebaseAnalytics firebaseAnalytics;
        OnBackPressedDispatcher dispatcher;
        // Used only by case 11, and stays null unless that branch's URL lookup succeeds.
        String privacyPolicyUrl = null;
        int action = actionId;
        MainSettingsFragment mainSettingsFragment = fragment;
        switch(action) {
            case 0:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                ComponentActivity activity = mainSettingsFragment.getActivity();
                // Without an activity, for example when the fragment is detached, the back press
                // is skipped silently.
                if (activity != null && (dispatcher = activity.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                    return;
                }
                return;
            case 1:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // navController is read straight from the fragment. If it was never assigned,
                // every navigating branch throws UninitializedPropertyAccessException before any
                // destination check.
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination navBackStackEntry = navController.getCurrentDestination();
                    // Checking that the current destination declares this action keeps navigate
                    // from throwing when the action is not reachable from here. One case is a
                    // quick second tap after the first tap has already left this screen, and the
                    // click is then ignored.
                    if (navBackStackEntry != null && navBackStackEntry.getAction(2131361853) != null) {
                        // The bundle is empty, so the destination gets no arguments from this
                        // click.
                        navController.navigate(2131361853, bundle);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            // Uses the same guarded navigation as case 1 with its own action id: an unset
            // controller throws, and a missing action does nothing.
            case 2:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle2 = new Bundle();
                    NavDestination navBackStackEntry2 = navController.getCurrentDestination();
                    if (navBackStackEntry2 != null && navBackStackEntry2.getAction(2131361972) != null) {
                        navController.navigate(2131361972, bundle2);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            case 3:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch needs a live fragment.
                Context context = mainSettingsFragment.requireContext();
                VersionCheckViewModel settingsViewModel = mainSettingsFragment.getViewModel();
                // The FAQ URL lookup has no try block, so any exception from the repository chain
                // leaves onClick. In case 11 the same kind of failure only yields a null URL.
                String publicFAQUrl = settingsViewModel.settingsRepository.getCenter().getCenterSetting().getPublicFAQUrl();
                // The tab color and the URL both come from the view model's settingsRepository,
                // read again here through a second getViewModel call.
                AppHelpersKt.openCustomTab(mainSettingsFragment.getViewModel().settingsRepository.colorProvider.getPrimaryColor(), context, publicFAQUrl);
                return;
            case 4:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                SettingsButtonsBinding settingsButtonsBinding = mainSettingsFragment.binding;
                if (settingsButtonsBinding != null) {
                    // 0 is View.VISIBLE. The container is shown and the logout event is logged
                    // before the logout work is launched, so both happen before that work begins.
                    settingsButtonsBinding.container.setVisibility(0);
                    // FirebaseAnalytics.getInstance returns the app-wide shared instance, so
                    // calling it on each click does not create a new tracker.
                    FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext());
                    firebaseAnalytics2.logEvent("cerrar_sesion", null);
                    VersionCheckViewModel versionCheckViewModel = mainSettingsFragment.getViewModel();
                    KotlinHelpers.launch(ViewModelKt.getViewModelScope(versionCheckViewModel), null, null, new MainSettingsLogoutAction(versionCheckViewModel, null), 3);
                    return;
                }
                // Reached only when binding is null. In that case nothing is shown, logged or
                // launched before the exception.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    NavDestination navBackStackEntry3 = navController.getCurrentDestination();
                    // Unlike the other navigation branches, the bundle is built only after the
                    // action check passes.
                    if (navBackStackEntry3 != null && navBackStackEntry3.getAction(2131361861) != null) {
                        Bundle bundle3 = new Bundle();
                        // The destination receives the boolean isSettings set to true.
                        bundle3.putBoolean("isSettings", true);
                        navController.navigate(2131361861, bundle3);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            // Uses the same guarded navigation with an empty bundle and its own action id.
            case 6:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle4 = new Bundle();
                    NavDestination navBackStackEntry4 = navController.getCurrentDestination();
                    if (navBackStackEntry4 != null && navBackStackEntry4.getAction(2131361976) != null) {
                        navController.navigate(2131361976, bundle4);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            // Same pattern again: unset controller throws, and a missing action is a silent no-op.
            case 7:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle5 = new Bundle();
                    NavDestination navBackStackEntry5 = navController.getCurrentDestination();
                    if (navBackStackEntry5 != null && navBackStackEntry5.getAction(2131361990) != null) {
                        navController.navigate(2131361990, bundle5);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            // Same guarded navigation, differing only in the action id.
            case 8:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle6 = new Bundle();
                    NavDestination navBackStackEntry6 = navController.getCurrentDestination();
                    if (navBackStackEntry6 != null && navBackStackEntry6.getAction(2131361954) != null) {
                        navController.navigate(2131361954, bundle6);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            // Same guarded navigation, differing only in the action id.
            case 9:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle7 = new Bundle();
                    NavDestination navBackStackEntry7 = navController.getCurrentDestination();
                    if (navBackStackEntry7 != null && navBackStackEntry7.getAction(2131361968) != null) {
                        navController.navigate(2131361968, bundle7);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            case 10:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // The event is logged before navController is checked. It is therefore recorded
                // even when the controller is unset and the branch throws, or when the action is
                // missing and nothing else happens.
                firebaseAnalytics = FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext());
                firebaseAnalytics.logEvent("Evnt_Btn_UserScreen_CancelAccount", null);
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle8 = new Bundle();
                    NavDestination navBackStackEntry8 = navController.getCurrentDestination();
                    if (navBackStackEntry8 != null && navBackStackEntry8.getAction(2131361872) != null) {
                        navController.navigate(2131361872, bundle8);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            case 11:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                firebaseAnalytics = FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext());
                firebaseAnalytics.logEvent("Evnt_Btn_UserScreen_PrivacyPolicy", null);
                // Reading the repository chain can throw, so it is wrapped below.
                Context context2 = mainSettingsFragment.requireContext();
                VersionCheckViewModel settingsViewModel2 = mainSettingsFragment.getViewModel();
                // Any exception while reading the privacy-policy URL is swallowed and leaves the
                // URL null. That null is then passed to openCustomTab as is.
                try {
                    privacyPolicyUrl = settingsViewModel2.settingsRepository.getCenter().getCenterSetting().getPublicLOPDUrl();
                } catch (Exception unused) {
                    privacyPolicyUrl = null;
                }
                AppHelpersKt.openCustomTab(mainSettingsFragment.getViewModel().settingsRepository.colorProvider.getPrimaryColor(), context2, privacyPolicyUrl);
                return;
            // Same guarded navigation with an empty bundle.
            case 12:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle9 = new Bundle();
                    NavDestination navBackStackEntry9 = navController.getCurrentDestination();
                    if (navBackStackEntry9 != null && navBackStackEntry9.getAction(2131361946) != null) {
                        navController.navigate(2131361946, bundle9);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            case 13:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // Logs its event first, like cases 10 and 11, then follows the guarded navigation
                // pattern with its own action id.
                firebaseAnalytics = FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext());
                firebaseAnalytics.logEvent("Evnt_Btn_UserScreen_DownloadMyData", null);
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle10 = new Bundle();
                    NavDestination navBackStackEntry10 = navController.getCurrentDestination();
                    if (navBackStackEntry10 != null && navBackStackEntry10.getAction(2131361871) != null) {
                        navController.navigate(2131361871, bundle10);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            // Same guarded navigation, differing only in the action id.
            case 14:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle11 = new Bundle();
                    NavDestination navBackStackEntry11 = navController.getCurrentDestination();
                    if (navBackStackEntry11 != null && navBackStackEntry11.getAction(2131361927) != null) {
                        navController.navigate(2131361927, bundle11);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            // Same guarded navigation, differing only in the action id.
            case 15:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle12 = new Bundle();
                    NavDestination navBackStackEntry12 = navController.getCurrentDestination();
                    if (navBackStackEntry12 != null && navBackStackEntry12.getAction(2131361870) != null) {
                        navController.navigate(2131361870, bundle12);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                
            // The last numbered case. Values above 16 fall through to the default below.
            case 16:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle13 = new Bundle();
                    NavDestination navBackStackEntry13 = navController.getCurrentDestination();
                    if (navBackStackEntry13 != null && navBackStackEntry13.getAction(2131361928) != null) {
                        navController.navigate(2131361928, bundle13);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }

            // Catch-all branch: any actionId not matched above, such as 17 or -1, logs the
            // change-my-data event and then navigates by its own action id.
            default:
                classInit = MainSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                firebaseAnalytics = FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext());
                firebaseAnalytics.logEvent("Evnt_Btn_UserScreen_ChangeMyData", null);
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle14 = new Bundle();
                    NavDestination navBackStackEntry14 = navController.getCurrentDestination();
                    if (navBackStackEntry14 != null && navBackStackEntry14.getAction(2131361863) != null) {
                        navController.navigate(2131361863, bundle14);
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
        }
    }
}
