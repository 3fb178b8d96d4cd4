/*
 * Click listener shared by several HealthTestActivity controls, with the behaviour chosen by the
 * action code passed to the constructor. Codes 0 and 1 only hide the binding. Every other code
 * first writes false to the stored flag for the activity's current test type, then hides the
 * binding. That flag lives in SharedPreferences reached through the Rockport view model's
 * HealthTestRepository and its PreferenceStore, so the activity's view model and arguments must be
 * available before a click.
 */
package app.healthtest;

import android.view.View;

import app.healthtest2.RockportTestViewModel;

import app.suspend.machine.HealthTestRepository;

import app.preferences.PreferenceStore;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HealthTestClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 and 1 select the hide-only path, and any other value selects the
     * flag-clearing path.
     */
    public final int action;
    public final HealthTestActivity activity;

    public HealthTestClickListener(HealthTestActivity healthTestActivity, int i) {
        this.action = i;
        this.activity = healthTestActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HealthTestActivity healthTestActivity = this.activity;
        switch (i) {
            case 0: {
                // The DEFAULT_INDEX value is read and discarded; the null check below is what
                // guards the activity reference.
                int stableMarker = HealthTestActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(healthTestActivity, "this$0");
                healthTestActivity.hideBinding();
                return;
            }
            case 1: {
                int stableMarker = HealthTestActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(healthTestActivity, "this$0");
                healthTestActivity.hideBinding();
                return;
            }
            // Reached for any code other than 0 or 1, for example 2 or -1.
            default: {
                int stableMarker = HealthTestActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(healthTestActivity, "this$0");
                RockportTestViewModel viewModel = healthTestActivity.getRockportViewModel();
                // The test type comes from the HealthTestArguments the activity was started with.
                ProfileTabCustomizationType typeHealthTest = healthTestActivity.getArgs().healthTestArguments.getTypeHealthTest();
                Intrinsics.checkNotNullParameter(typeHealthTest, "type");
                // Clears the stored flag for the selected test type
                switch (typeHealthTest.ordinal()) {
                    case 0:
                        HealthTestRepository healthTestRepository = viewModel.healthTestRepository;
                        PreferenceStore preferenceStore = healthTestRepository.preferenceStore;
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the hide below does not wait on storage.
                        preferenceStore.preferences.edit().putBoolean(preferenceStore.flagKeyOrdinal0, false).apply();
                        break;
                    case 1:
                        HealthTestRepository healthTestRepository2 = viewModel.healthTestRepository;
                        PreferenceStore preferenceStore2 = healthTestRepository2.preferenceStore;
                        preferenceStore2.preferences.edit().putBoolean(preferenceStore2.flagKeyOrdinal1, false).apply();
                        break;
                    case 2:
                        HealthTestRepository healthTestRepository3 = viewModel.healthTestRepository;
                        PreferenceStore preferenceStore3 = healthTestRepository3.preferenceStore;
                        preferenceStore3.preferences.edit().putBoolean(preferenceStore3.flagKeyOrdinal2, false).apply();
                        break;
                    case 3:
                        HealthTestRepository healthTestRepository4 = viewModel.healthTestRepository;
                        PreferenceStore preferenceStore4 = healthTestRepository4.preferenceStore;
                        preferenceStore4.preferences.edit().putBoolean(preferenceStore4.flagKeyOrdinal3, false).apply();
                        break;
                    case 4:
                        HealthTestRepository healthTestRepository5 = viewModel.healthTestRepository;
                        PreferenceStore preferenceStore5 = healthTestRepository5.preferenceStore;
                        preferenceStore5.preferences.edit().putBoolean(preferenceStore5.flagKeyOrdinal4, false).apply();
                        break;
                    case 6:
                        HealthTestRepository healthTestRepository6 = viewModel.healthTestRepository;
                        PreferenceStore preferenceStore6 = healthTestRepository6.preferenceStore;
                        preferenceStore6.preferences.edit().putBoolean(preferenceStore6.flagKeyOrdinal6, false).apply();
                        break;
                    // Java still matches case 10 even though default appears before it in the
                    // source.
                    default:
                        break;
                    case 10:
                        HealthTestRepository healthTestRepository7 = viewModel.healthTestRepository;
                        PreferenceStore preferenceStore7 = healthTestRepository7.preferenceStore;
                        preferenceStore7.preferences.edit().putBoolean(preferenceStore7.flagKeyOrdinal10, false).apply();
                        break;
                }
                // Runs whether or not a flag was cleared.
                healthTestActivity.hideBinding();
                return;
            }
        }
    }
}
