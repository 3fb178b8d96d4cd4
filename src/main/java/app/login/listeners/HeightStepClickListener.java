/*
 * Validates and submits the height typed on a registration step, and also handles back and info
 * clicks, with the role chosen by the construction type. Role 0 reads the height either from two
 * imperial fields or from one metric field, depending on the centre info. It normalises the text,
 * turns it into a whole number of centimetres and checks it against LayoutSpecs.primaryBounds. It
 * then clears the field errors, stores the value on RegisterData and navigates to the terms step.
 * A parse failure or an out-of-range value instead ends in the fragment's showHeightError, and
 * nothing is stored. Role 1 is a back press; any other role shows the info dialog.
 */
package app.login.listeners;

import android.view.View;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.fragment.StepsHeightFragment;

import java.util.Arrays;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.common.LayoutSpecs;
import app.binding2.ExerciseFormBinding;
import dialogs.InfoDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import ranges.HeightBounds;
import text.StringUtils;

public final class HeightStepClickListener implements View.OnClickListener {
    public final int type;
    public final StepsHeightFragment fragment;

    public HeightStepClickListener(StepsHeightFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                try {
                    double value;
                    // When the centre info reports imperial units, the height is read from two
                    // fields; otherwise it is read from one.
                    if (this.fragment.getArgs().centerToken.isImperialMetric()) {
                        // The two parts are joined as "first.second" and parsed as a decimal
                        // number of feet. For example, "5" and "11" give 5.11, and 5.11 /
                        // 0.0328083989... is about 155.75, which ceil rounds up to 156.
                        Object[] parts = new Object[2];
                        ExerciseFormBinding exerciseFormBinding = this.fragment.binding;
                        if (exerciseFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Commas become dots and hyphens are removed before trimming, so "-5 "
                        // becomes "5".
                        parts[0] = StringUtils.trim(StringUtils.replace(StringUtils.replace(String.valueOf(exerciseFormBinding.nameInput.getText()), ",", "."), "-", "")).toString();
                        ExerciseFormBinding exerciseFormBinding1 = this.fragment.binding;
                        if (exerciseFormBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        parts[1] = StringUtils.trim(StringUtils.replace(StringUtils.replace(String.valueOf(exerciseFormBinding1.surnameInput.getText()), ",", "."), "-", "")).toString();
                        // feet to centimetres
                        value = Math.ceil(Double.parseDouble(String.format("%s.%s", Arrays.copyOf(parts, 2))) / 0.03280839895013123d);
                    } else {
                        ExerciseFormBinding exerciseFormBinding2 = this.fragment.binding;
                        if (exerciseFormBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The metric text is not trimmed and not rounded up; the cast below
                        // truncates it, so "175.9" gives 175 and "1,80" gives 1.
                        value = Double.parseDouble(StringUtils.replace(StringUtils.replace(String.valueOf(exerciseFormBinding2.emailInput.getText()), ",", "."), "-", ""));
                    }
                    // The cast truncates toward zero; in the imperial branch the value is already
                    // whole after ceil, so it is unchanged.
                    int ceil = (int) value;
                    HeightBounds heightBounds = LayoutSpecs.primaryBounds;
                    // The range check is inclusive at both ends.
                    if (!(ceil <= heightBounds.max && heightBounds.min <= ceil)) {
                        // An out-of-range value returns before any field error is cleared or any
                        // data is stored.
                        this.fragment.showHeightError();
                        return;
                    }
                    ExerciseFormBinding exerciseFormBinding3 = this.fragment.binding;
                    if (exerciseFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All three layouts are cleared, so no earlier error message stays visible
                    // after a valid entry.
                    exerciseFormBinding3.surnameLayout.setError(null);
                    exerciseFormBinding3.nameLayout.setError(null);
                    exerciseFormBinding3.emailLayout.setError(null);
                    NavController navController = this.fragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    RegisterData registerData = this.fragment.getArgs().registerData;
                    // The height is written into the argument object itself before it is passed on
                    // in the action.
                    registerData.setHeight(ceil);
                    CenterRegisterInfo centerToken = this.fragment.getArgs().centerToken;
                    HeightToTermsAction action = new HeightToTermsAction(registerData, centerToken);
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // The guard checks a fixed action id, so navigate runs only when the current
                    // destination defines that id.
                    if (currentDestination != null && currentDestination.getAction(2131361942) != null) {
                        navController.navigate(action);
                    }
                    return;
                } catch (NumberFormatException unused) {
                    this.fragment.showHeightError();
                    return;
                }
            }
            case 1: {
                OnBackPressedDispatcher onBackPressedDispatcher;
                ComponentActivity activity = this.fragment.getActivity();
                // The click does nothing when the fragment is detached from its activity.
                if (activity == null || (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) == null) {
                    return;
                }
                onBackPressedDispatcher.onBackPressed();
                return;
            }
            default: {
                // Built the same way as the info dialog on the gender step, with four string
                // resources and the session's colours.
                InfoDataModel infoDataModel = new InfoDataModel(this.fragment.getString(2131952899), this.fragment.getString(2131953292), this.fragment.getString(2131953293), this.fragment.getString(2131952875), null, 16, null);
                int accentColor = this.fragment.sessionProvider.getValue().getAccentColor();
                int tintColor = this.fragment.sessionProvider.getValue().getTintColor();
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                infoDialogFragment.infoData = infoDataModel;
                infoDialogFragment.accentColor = accentColor;
                infoDialogFragment.tintColor = tintColor;
                infoDialogFragment.show(this.fragment.getParentFragmentManager(), "INFO_DATA_REQUEST");
                return;
            }
        }
    }
}
