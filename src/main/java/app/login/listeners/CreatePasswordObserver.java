/*
 * Reacts to two value streams of a create-new-password screen in one Observer class, the branch
 * chosen by an int given at construction. Kind 0 receives the Boolean outcome of a password
 * change: it closes the progress dialog that the click handler opened, then shows a success or an
 * error ResultDialogFragment filled from string resources. Any other kind receives an ActionNav
 * value and maps some of its constants, by ordinal, to navigation actions out of the
 * change-password destination, and finishes the activity for one of them. The fragment's
 * navController must be set before a navigation value arrives.
 */
package app.login.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import app.nav.ActionNav;
import androidx.lifecycle.Observer;
import app.common.DelayedDialog;
import app.training.views.ResultDialogFragment;
import app.ui.callbacks.FragmentActionListener;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.login.R;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;

public final class CreatePasswordObserver implements Observer {
    // Selects which of the fragment's observers this instance runs
    public final int kind;
    /**
     * The fragment that supplies strings, dialogs, the child fragment manager and navController to
     * both branches.
     */
    public final CreateNewPasswordFragment signUpViewModel;

    public CreatePasswordObserver(CreateNewPasswordFragment createNewPasswordFragment, int kind) {
        this.kind = kind;
        this.signUpViewModel = createNewPasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        CreateNewPasswordFragment createNewPasswordFragment = this.signUpViewModel;
        switch (kind) {
            case 0:
                // Unboxing means a null value throws NullPointerException before anything is
                // dismissed.
                boolean bool = (Boolean) obj;
                int step = CreateNewPasswordFragment.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(createNewPasswordFragment, "this$0");
                DelayedDialog delayedDialog = createNewPasswordFragment.pagerAdapter;
                // Dismissed first in both outcomes, so the spinner is gone before the result
                // dialog appears.
                if (delayedDialog != null) {
                    delayedDialog.dismissDialog();
                }
                if (bool) {
                    int resultIndex = ResultDialogFragment.DEFAULT_INDEX;
                    // Built blank and then filled through setters with only the fields this dialog
                    // uses.
                    ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                    resultData.setTitle(createNewPasswordFragment.getString(R.string.password_changed));
                    resultData.setSubtitle(createNewPasswordFragment.getString(R.string.title_login));
                    resultData.setText1(createNewPasswordFragment.getString(R.string.password_description_successful));
                    resultData.setText2(createNewPasswordFragment.getString(R.string.btn_start_session));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setLevel(LevelResultScreen.SUCCESS);
                    // One listener, built with code 5 and this fragment, serves both the first
                    // button and the close action, so either way out runs the same handler.
                    FragmentActionListener fragmentActionListener = new FragmentActionListener(5, createNewPasswordFragment);
                    resultData.setListener1(fragmentActionListener);
                    resultData.setCloseAction(fragmentActionListener);
                    ResultDialogFragment resultDialog = new ResultDialogFragment();
                    resultDialog.resultData = resultData;
                    // Shown on the child fragment manager with an empty tag, which ties the dialog
                    // to this fragment's lifecycle.
                    resultDialog.show(createNewPasswordFragment.getChildFragmentManager(), "");
                    return;
                }
                int errorIndex = ResultDialogFragment.DEFAULT_INDEX;
                // The failure dialog uses the same layout type with an ERROR level and an extra
                // button-one label; no listener or close action is attached to it.
                ResultData resultData2 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                resultData2.setTitle(createNewPasswordFragment.getString(R.string.oh_no));
                resultData2.setSubtitle(createNewPasswordFragment.getString(R.string.password_error_title));
                resultData2.setText1(createNewPasswordFragment.getString(R.string.error_generic_text));
                resultData2.setText2(createNewPasswordFragment.getString(R.string.ok_btn));
                resultData2.setTextButton1(createNewPasswordFragment.getString(R.string.try_again));
                resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData2.setLevel(LevelResultScreen.ERROR);
                ResultDialogFragment resultDialog2 = new ResultDialogFragment();
                resultDialog2.resultData = resultData2;
                resultDialog2.show(createNewPasswordFragment.getChildFragmentManager(), "");
                return;
            default:
                // A null value fails the checkNotNullParameter call below with an exception.
                ActionNav action = (ActionNav) obj;
                int initialStep = CreateNewPasswordFragment.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(createNewPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                // Routes by ordinal, so the mapping depends on the declaration order of
                // ActionNav's constants; ordinals other than 3, 4, 5 and 7 are ignored.
                switch (action.ordinal()) {
                    case 3:
                        androidx.navigation.NavController navController = createNewPasswordFragment.navController;
                        if (navController != null) {
                            // An empty Bundle, so the destination receives no arguments.
                            final Bundle bundle = new Bundle();
                            androidx.navigation.NavDestination currentDestination = navController.getCurrentDestination();
                            if (currentDestination != null) {
                                int actionId = R.id.action_changePasswordFragment_to_profileFragment;
                                // navigate throws IllegalArgumentException for an action the
                                // current destination does not define, so this lookup turns a
                                // missing action into a silent no-op.
                                if (currentDestination.getAction(actionId) != null) {
                                    navController.navigate(actionId, bundle);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // A navController that was never set throws here instead of skipping
                        // navigation.
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    case 4:
                        androidx.navigation.NavController navController2 = createNewPasswordFragment.navController;
                        if (navController2 != null) {
                            final Bundle bundle2 = new Bundle();
                            androidx.navigation.NavDestination currentDestination2 = navController2.getCurrentDestination();
                            if (currentDestination2 != null) {
                                // Same guarded pattern as ordinal 3, aimed at the book-appointment
                                // host action.
                                int actionId = R.id.action_changePasswordFragment_to_bookAppointmentHostFragment;
                                if (currentDestination2.getAction(actionId) != null) {
                                    navController2.navigate(actionId, bundle2);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    case 5:
                        androidx.navigation.NavController navController3 = createNewPasswordFragment.navController;
                        if (navController3 != null) {
                            final Bundle bundle3 = new Bundle();
                            androidx.navigation.NavDestination currentDestination3 = navController3.getCurrentDestination();
                            if (currentDestination3 != null) {
                                // Same guarded pattern again, aimed at the sessions action.
                                int actionId = R.id.action_changePasswordFragment_to_sessionsFragment;
                                if (currentDestination3.getAction(actionId) != null) {
                                    navController3.navigate(actionId, bundle3);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    case 7:
                        androidx.navigation.NavController navController4 = createNewPasswordFragment.navController;
                        if (navController4 != null) {
                            final Bundle bundle4 = new Bundle();
                            androidx.navigation.NavDestination currentDestination4 = navController4.getCurrentDestination();
                            if (currentDestination4 != null) {
                                int actionId = R.id.action_changePasswordFragment_to_homeFragment;
                                if (currentDestination4.getAction(actionId) != null) {
                                    navController4.navigate(actionId, bundle4);
                                }
                            }
                            // Unlike the other cases there is no return after navigating, so the
                            // activity is finished whether or not the home navigation happened.
                            Activity activity = createNewPasswordFragment.getActivity();
                            if (activity != null) {
                                activity.finish();
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    default:
                        return;
                }
        }
    }
}
