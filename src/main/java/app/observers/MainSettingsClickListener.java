package app.observers;

import K1.B_2;
import K1.v_2;

import app.common.AppHelpersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.settings.MainSettingsLogoutAction;
import app.settings.VersionCheckViewModel;
import app.ui.binding3.SettingsButtonsBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.settings.ui.MainSettingsFragment;

/**
 * One click listener class covers every settings row; actionId picks a case, and any id above 16
 * falls to the change-my-data default.
 */
public final class MainSettingsClickListener implements View.OnClickListener{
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
        v_2 navController;
        FirebaseAnalytics firebaseAnalytics;
        OnBackPressedDispatcher dispatcher;
        // Only the privacy policy case uses this value; it stays null there when the URL lookup
        // throws.
        String privacyPolicyUrl = null;
        int action = actionId;
        MainSettingsFragment mainSettingsFragment = fragment;
        switch(action) {
            case 0:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                ComponentActivity activity = mainSettingsFragment.H();
                if (activity != null && (dispatcher = activity.F) != null) {
                    dispatcher.c();
                    return;
                }
                return;
            case 1:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                // Every navigation case follows the same pattern: a missing navController throws,
                // and the navigate call runs only when the current entry can resolve the target
                // action.
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    B_2 navBackStackEntry = navController.e();
                    // The destination check makes a second fast tap do nothing once the screen has
                    // already moved away, instead of crashing on an action that cannot be resolved
                    // from the new screen.
                    if (navBackStackEntry != null && navBackStackEntry.j(2131361853) != null) {
                        navController.i(2131361853, bundle);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 2:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle2 = new Bundle();
                    B_2 navBackStackEntry2 = navController.e();
                    if (navBackStackEntry2 != null && navBackStackEntry2.j(2131361972) != null) {
                        navController.i(2131361972, bundle2);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 3:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                Context context = mainSettingsFragment.s0();
                VersionCheckViewModel settingsViewModel = mainSettingsFragment.getViewModel();
                // Unlike the privacy policy case, this lookup is not guarded, so a missing centre
                // or setting throws from the click.
                String publicFAQUrl = settingsViewModel.repository.getCenter().getCenterSetting().getPublicFAQUrl();
                AppHelpersKt.openCustomTab(mainSettingsFragment.getViewModel().repository.colorProvider.getPrimaryColor(), context, publicFAQUrl);
                return;
            case 4:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                SettingsButtonsBinding settingsButtonsBinding = mainSettingsFragment.binding;
                if (settingsButtonsBinding != null) {
                    // The container is shown before logout begins, and the analytics event is
                    // logged first so it is recorded even if logout then leaves the screen.
                    settingsButtonsBinding.container.setVisibility(0);
                    FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(mainSettingsFragment.s0());
                    firebaseAnalytics2.a.c(null, "cerrar_sesion", null, false);
                    VersionCheckViewModel versionCheckViewModel = mainSettingsFragment.getViewModel();
                    // Logout runs in the view model's scope, so leaving the fragment does not
                    // cancel it.
                    zf.e_2.B0(P4.a_2.t0(versionCheckViewModel), null, null, new MainSettingsLogoutAction(versionCheckViewModel, null), 3);
                    return;
                }
                zf.e_2.Y0("binding");
                throw null;
            case 5:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    B_2 navBackStackEntry3 = navController.e();
                    if (navBackStackEntry3 != null && navBackStackEntry3.j(2131361861) != null) {
                        // Only this destination gets an argument; the isSettings flag tells the
                        // target screen it was opened from settings.
                        Bundle bundle3 = new Bundle();
                        bundle3.putBoolean("isSettings", true);
                        navController.i(2131361861, bundle3);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 6:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle4 = new Bundle();
                    B_2 navBackStackEntry4 = navController.e();
                    if (navBackStackEntry4 != null && navBackStackEntry4.j(2131361976) != null) {
                        navController.i(2131361976, bundle4);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 7:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle5 = new Bundle();
                    B_2 navBackStackEntry5 = navController.e();
                    if (navBackStackEntry5 != null && navBackStackEntry5.j(2131361990) != null) {
                        navController.i(2131361990, bundle5);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 8:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle6 = new Bundle();
                    B_2 navBackStackEntry6 = navController.e();
                    if (navBackStackEntry6 != null && navBackStackEntry6.j(2131361954) != null) {
                        navController.i(2131361954, bundle6);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 9:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle7 = new Bundle();
                    B_2 navBackStackEntry7 = navController.e();
                    if (navBackStackEntry7 != null && navBackStackEntry7.j(2131361968) != null) {
                        navController.i(2131361968, bundle7);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 10:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                // The analytics event is logged before the navController check, so it is recorded
                // even when navigation throws or is skipped.
                firebaseAnalytics = FirebaseAnalytics.getInstance(mainSettingsFragment.s0());
                firebaseAnalytics.a.c(null, "Evnt_Btn_UserScreen_CancelAccount", null, false);
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle8 = new Bundle();
                    B_2 navBackStackEntry8 = navController.e();
                    if (navBackStackEntry8 != null && navBackStackEntry8.j(2131361872) != null) {
                        navController.i(2131361872, bundle8);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 11:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                firebaseAnalytics = FirebaseAnalytics.getInstance(mainSettingsFragment.s0());
                firebaseAnalytics.a.c(null, "Evnt_Btn_UserScreen_PrivacyPolicy", null, false);
                Context context2 = mainSettingsFragment.s0();
                VersionCheckViewModel settingsViewModel2 = mainSettingsFragment.getViewModel();
                // Any failure while reading the URL chain gives a null URL, so openCustomTab must
                // cope with a null URL here.
                try {
                    privacyPolicyUrl = settingsViewModel2.repository.getCenter().getCenterSetting().getPublicLOPDUrl();
                } catch (Exception unused) {
                    privacyPolicyUrl = null;
                }
                AppHelpersKt.openCustomTab(mainSettingsFragment.getViewModel().repository.colorProvider.getPrimaryColor(), context2, privacyPolicyUrl);
                return;
            case 12:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle9 = new Bundle();
                    B_2 navBackStackEntry9 = navController.e();
                    if (navBackStackEntry9 != null && navBackStackEntry9.j(2131361946) != null) {
                        navController.i(2131361946, bundle9);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 13:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                firebaseAnalytics = FirebaseAnalytics.getInstance(mainSettingsFragment.s0());
                firebaseAnalytics.a.c(null, "Evnt_Btn_UserScreen_DownloadMyData", null, false);
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle10 = new Bundle();
                    B_2 navBackStackEntry10 = navController.e();
                    if (navBackStackEntry10 != null && navBackStackEntry10.j(2131361871) != null) {
                        navController.i(2131361871, bundle10);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 14:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle11 = new Bundle();
                    B_2 navBackStackEntry11 = navController.e();
                    if (navBackStackEntry11 != null && navBackStackEntry11.j(2131361927) != null) {
                        navController.i(2131361927, bundle11);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
            case 15:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle12 = new Bundle();
                    B_2 navBackStackEntry12 = navController.e();
                    if (navBackStackEntry12 != null && navBackStackEntry12.j(2131361870) != null) {
                        navController.i(2131361870, bundle12);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
                
            case 16:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle13 = new Bundle();
                    B_2 navBackStackEntry13 = navController.e();
                    if (navBackStackEntry13 != null && navBackStackEntry13.j(2131361928) != null) {
                        navController.i(2131361928, bundle13);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }

            // The default case also catches any unknown id, not only the one meant for
            // change-my-data.
            default:
                classInit = MainSettingsFragment.$r8$clinit;
                zf.e_2.X(mainSettingsFragment, "this$0");
                firebaseAnalytics = FirebaseAnalytics.getInstance(mainSettingsFragment.s0());
                firebaseAnalytics.a.c(null, "Evnt_Btn_UserScreen_ChangeMyData", null, false);
                navController = mainSettingsFragment.navController;
                if (navController != null) {
                    Bundle bundle14 = new Bundle();
                    B_2 navBackStackEntry14 = navController.e();
                    if (navBackStackEntry14 != null && navBackStackEntry14.j(2131361863) != null) {
                        navController.i(2131361863, bundle14);
                        return;
                    }
                    return;
                } else {
                    zf.e_2.Y0("navController");
                    throw null;
                }
        }
    }
}
