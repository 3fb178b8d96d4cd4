/*
 * Turns a Boolean outcome from one of three settings fragments into UI changes, and kind picks
 * which one: 0 for DataDownloadSettingsFragment, 1 for DeleteAccountSettingsFragment, 2 for
 * MainSettingsFragment. Each branch casts the stored Fragment to its class and hides its loading
 * container. On true, kind 0 shows a success dialog, while kinds 1 and 2 send the sign-off
 * broadcast and navigate. On false, every branch shows an error dialog. The fragment's binding,
 * and on the navigating paths its navController, must be set before a value arrives, or the branch
 * throws UninitializedPropertyAccessException.
 */
package app.observers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.callbacks.FragmentActionListener;
import app.training.views.ResultDialogFragment;
import app.ui.binding3.SettingsButtonsBinding;
import app.ui.binding3.ToolbarButtonBinding;
import app.ui.binding3.ToolbarButtonTextBinding;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.settings.ui.MainSettingsFragment;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Observer shared by several fragments; kind selects which fragment and value are handled.
public final class FragmentResultObserver implements Observer {
    /**
     * This is held as the base Fragment type, so pairing a kind with a fragment of another class
     * fails with ClassCastException at that branch's cast.
     */
    public final Fragment fragment;
    /**
     * Only 0, 1 and 2 have handlers; any other value passes through the switch without effect.
     */
    public final int kind;

    public FragmentResultObserver(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Each handled branch unboxes obj to boolean, so a null value throws NullPointerException
     * before any view changes.
     */
    @Override
    public final void onChanged(Object obj) {
        Unit unit = Unit.INSTANCE;
        Unit unit2 = null;
        // This empty string is the tag of both kind 0 dialogs and the text1 of the kind 1 and kind
        // 2 error dialogs, so those dialogs show an empty first text line.
        String str = "";
        // Kinds 0 to 2 are the settings screens'; the others wait in FragmentResultObserverKinds until
        // their screens compile.
        switch (kind) {
            case 0:
                int i = DataDownloadSettingsFragment.DEFAULT_FLAG;
                DataDownloadSettingsFragment dataDownloadSettingsFragment2 = (DataDownloadSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment2, "this$0");
                boolean bool = (Boolean) obj;
                ToolbarButtonBinding toolbarButtonBinding = dataDownloadSettingsFragment2.binding;
                if (toolbarButtonBinding != null) {
                    // 8 is View.GONE; the container is hidden before either dialog is built.
                    toolbarButtonBinding.container.setVisibility(8);
                    if (bool) {
                        int i2 = ResultDialogFragment.DEFAULT_FLAG;
                        ResultData bundleData = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                        DataDownloadSettingsFragment dataDownloadSettingsFragment3 = dataDownloadSettingsFragment2;
                        bundleData.setTitle(dataDownloadSettingsFragment3.getString(2131952624));
                        bundleData.setSubtitle(dataDownloadSettingsFragment3.getString(2131953682));
                        bundleData.setType(TypeResultScreen.DOUBLE_TEXT);
                        bundleData.setText1(dataDownloadSettingsFragment3.getString(2131953637));
                        bundleData.setText2(dataDownloadSettingsFragment3.getString(2131953638));
                        bundleData.setLevel(LevelResultScreen.SUCCESS);
                        // One listener, built with 7 and this fragment, serves as both the first
                        // button's action and the close action, so either way of leaving the
                        // success dialog runs the same code.
                        FragmentActionListener actionListener = new FragmentActionListener(7, dataDownloadSettingsFragment2);
                        bundleData.setListener1(actionListener);
                        bundleData.setCloseAction(actionListener);

                        ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                        resultDialogFragment.resultData = bundleData;
                        resultDialogFragment.show(dataDownloadSettingsFragment2.getChildFragmentManager(), str);
                        break;
                    } else {
                        // The failure dialog carries two texts and a button label but no listener,
                        // unlike the success dialog.
                        int i3 = ResultDialogFragment.DEFAULT_FLAG;
                        ResultData bundleData2 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                        DataDownloadSettingsFragment dataDownloadSettingsFragment4 = dataDownloadSettingsFragment2;
                        bundleData2.setTitle(dataDownloadSettingsFragment4.getString(2131953140));
                        bundleData2.setSubtitle(dataDownloadSettingsFragment4.getString(2131953435));
                        bundleData2.setText1(dataDownloadSettingsFragment4.getString(2131953111));
                        bundleData2.setText2(dataDownloadSettingsFragment4.getString(2131953112));
                        bundleData2.setTextButton1(dataDownloadSettingsFragment4.getString(2131951776));
                        bundleData2.setType(TypeResultScreen.DOUBLE_TEXT);
                        bundleData2.setLevel(LevelResultScreen.ERROR);

                        ResultDialogFragment resultDialogFragment2 = new ResultDialogFragment();
                        resultDialogFragment2.resultData = bundleData2;
                        resultDialogFragment2.show(dataDownloadSettingsFragment2.getChildFragmentManager(), str);
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                int i5 = DeleteAccountSettingsFragment.DEFAULT_FLAG;
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = (DeleteAccountSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment, "this$0");
                boolean bool2 = (Boolean) obj;
                ToolbarButtonTextBinding toolbarButtonTextBinding = deleteAccountSettingsFragment.binding;
                if (toolbarButtonTextBinding != null) {
                    // This hides the container; only the false path below makes contentLayout
                    // visible again.
                    toolbarButtonTextBinding.container.setVisibility(8);
                    if (bool2) {
                        // The sign-off broadcast is sent only when an activity is attached, and
                        // always before navigation is tried.
                        Activity activity = deleteAccountSettingsFragment.getActivity();
                        Context context = activity;
                        if (activity != null) {
                            context.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                        }
                        // A string resource compared with "3011" picks the action: equal takes the
                        // first action id, anything else takes the second. Both paths navigate
                        // with an empty Bundle.
                        if (Intrinsics.areEqual(deleteAccountSettingsFragment.getString(2131952114), "3011")) {
                            NavController navController = deleteAccountSettingsFragment.navController;
                            if (navController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            Bundle bundle = new Bundle();
                            NavDestination currentDestination = navController.getCurrentDestination();
                            // getAction returns null when the current destination defines no such
                            // action, so navigation is skipped rather than letting navigate throw
                            // IllegalArgumentException. This covers, for example, a second true
                            // arriving after the screen has already moved on.
                            if (currentDestination != null && currentDestination.getAction(2131361873) != null) {
                                navController.navigate(2131361873, bundle);
                            }
                        } else {
                            NavController navController2 = deleteAccountSettingsFragment.navController;
                            if (navController2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            Bundle bundle2 = new Bundle();
                            NavDestination currentDestination2 = navController2.getCurrentDestination();
                            if (currentDestination2 != null && currentDestination2.getAction(2131361874) != null) {
                                navController2.navigate(2131361874, bundle2);
                            }
                        }
                    } else {
                        ToolbarButtonTextBinding toolbarButtonTextBinding2 = deleteAccountSettingsFragment.binding;
                        if (toolbarButtonTextBinding2 != null) {
                            // 0 is View.VISIBLE; contentLayout is shown again before the error
                            // dialog appears.
                            toolbarButtonTextBinding2.contentLayout.setVisibility(0);
                            int i6 = ResultDialogFragment.DEFAULT_FLAG;
                            ResultData bundleData3 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                            DeleteAccountSettingsFragment deleteAccountSettingsFragment2 = deleteAccountSettingsFragment;
                            bundleData3.setTitle(deleteAccountSettingsFragment2.getString(2131953140));
                            bundleData3.setSubtitle(deleteAccountSettingsFragment2.getString(2131953435));
                            bundleData3.setText1(str);
                            bundleData3.setText2(deleteAccountSettingsFragment2.getString(2131953155));
                            bundleData3.setTextButton1(deleteAccountSettingsFragment2.getString(2131951776));
                            bundleData3.setType(TypeResultScreen.DOUBLE_TEXT);
                            bundleData3.setLevel(LevelResultScreen.ERROR);

                            ResultDialogFragment resultDialogFragment3 = new ResultDialogFragment();
                            resultDialogFragment3.resultData = bundleData3;
                            // The dialog is tagged RESULT_DELETE_ERROR on the child fragment
                            // manager. Its title, subtitle and button label use the same resource
                            // ids as the other error dialogs in both observers.
                            resultDialogFragment3.show(deleteAccountSettingsFragment.getChildFragmentManager(), "RESULT_DELETE_ERROR");
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 2:
                int i7 = MainSettingsFragment.DEFAULT_FLAG;
                // This follows the same flow as kind 1 with its own two action ids, but its false
                // path shows the dialog without touching any content layout.
                MainSettingsFragment mainSettingsFragment = (MainSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                boolean bool3 = (Boolean) obj;
                SettingsButtonsBinding mainSettingsBinding = mainSettingsFragment.binding;
                if (mainSettingsBinding != null) {
                    mainSettingsBinding.container.setVisibility(8);
                    if (bool3) {
                        Activity activity2 = mainSettingsFragment.getActivity();
                        Context context2 = activity2;
                        if (activity2 != null) {
                            context2.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                        }
                        // The same "3011" comparison as in kind 1 decides which of the two action
                        // ids is tried.
                        if (Intrinsics.areEqual(mainSettingsFragment.getString(2131952114), "3011")) {
                            NavController navController3 = mainSettingsFragment.navController;
                            if (navController3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            Bundle bundle3 = new Bundle();
                            NavDestination currentDestination3 = navController3.getCurrentDestination();
                            if (currentDestination3 != null && currentDestination3.getAction(2131361923) != null) {
                                navController3.navigate(2131361923, bundle3);
                            }
                        } else {
                            NavController navController4 = mainSettingsFragment.navController;
                            if (navController4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            Bundle bundle4 = new Bundle();
                            NavDestination currentDestination4 = navController4.getCurrentDestination();
                            if (currentDestination4 != null && currentDestination4.getAction(2131361925) != null) {
                                navController4.navigate(2131361925, bundle4);
                            }
                        }
                    } else {
                        int i8 = ResultDialogFragment.DEFAULT_FLAG;
                        ResultData bundleData4 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                        MainSettingsFragment mainSettingsFragment2 = mainSettingsFragment;
                        bundleData4.setTitle(mainSettingsFragment2.getString(2131953140));
                        bundleData4.setSubtitle(mainSettingsFragment2.getString(2131953435));
                        bundleData4.setText1(str);
                        bundleData4.setText2(mainSettingsFragment2.getString(2131953155));
                        bundleData4.setTextButton1(mainSettingsFragment2.getString(2131951776));
                        bundleData4.setType(TypeResultScreen.DOUBLE_TEXT);
                        bundleData4.setLevel(LevelResultScreen.ERROR);

                        ResultDialogFragment resultDialogFragment4 = new ResultDialogFragment();
                        resultDialogFragment4.resultData = bundleData4;
                        // The tag RESULT_LOGOUT tells this dialog apart from the delete-account
                        // one, which uses RESULT_DELETE_ERROR.
                        resultDialogFragment4.show(mainSettingsFragment.getChildFragmentManager(), "RESULT_LOGOUT");
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This is reached after either success navigation path, since those paths end
                // inside the nested ifs without a break of their own.
                break;
        }
    }
}
