package app.chat.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.healthtest.HealthTestClickListener;

import com.zalnerix.chat.ui.fragments.VideoCallFragment;
import com.zalnerix.health.R;
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;

import databinding.HealthTestBinding;

import adapters.HealthTestAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.healthtest2.HealthTestLoadersKt;
import app.healthtest2.StrengthTestCompleteData;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.session2.SettingsRepository;
import app.videocall.CameraStateAction;
import app.videocall.ConnectionErrorAction;
import app.videocall.MicStateAction;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import ui.fragments.CentersFragment;
import ui.fragments.CountryCodeFragment;
import ui.selectors.CenterSelectorAdapter;
import ui.selectors.CountryCodeAdapter;

/**
 * Observer shared by several screens: kind picks what a new value does to target.
 */
public final class CallStateObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public CallStateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The health test screen: a true value shows the test's introduction, false hides it. */
    public CallStateObserver(HealthTestActivity healthTestActivity) {
        this(0, healthTestActivity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HealthTestActivity activity = (HealthTestActivity) target;
                if (Boolean.TRUE.equals(value)) {
                    HealthTestBinding.Intro intro = activity.binding.actionBinding;
                    intro.closeButton.setOnClickListener(new HealthTestClickListener(activity, 0));
                    intro.dontShowAgainButton.setOnClickListener(new HealthTestClickListener(activity, 2));
                    intro.root.setVisibility(View.VISIBLE);
                } else {
                    activity.hideBinding();
                }
                return;
            }
            case 1: {
                // The 1:1 call: a failed connection shows its error; the speaker and camera
                // buttons take the call's colour while on and grey while off.
                VideoCallFragment fragment = (VideoCallFragment) target;
                int color = fragment.getCallViewModel().getAppTheme().getColors().primaryColor();
                if (value instanceof ConnectionErrorAction) {
                    fragment.showConnectionError();
                } else if (value instanceof MicStateAction) {
                    fragment.getBinding().getBtnSpeaker().setImageTintList(ColorStateList.valueOf(((MicStateAction) value).enabled ? color : Color.GRAY));
                } else if (value instanceof CameraStateAction) {
                    fragment.getBinding().getBtnVideo().setImageTintList(ColorStateList.valueOf(((CameraStateAction) value).enabled ? color : Color.GRAY));
                }
                return;
            }
            case 10: {
                // The manual weighing was sent: the form closes once the server has it, and stays
                // open with its values when it failed.
                ManualRegisterWeightFragment fragment = (ManualRegisterWeightFragment) target;
                fragment.binding.loadingView.setVisibility(View.GONE);
                boolean saved = Boolean.TRUE.equals(value);
                Toast.makeText(fragment.requireContext(), saved ? R.string.manual_weight_saved : R.string.manual_weight_not_saved,
                        Toast.LENGTH_LONG).show();
                if (saved) {
                    fragment.requireActivity().finish();
                }
                return;
            }
            case 21:
            case 22: {
                // The strength test (21) shows the picked exercise's tests; the follow-up and the
                // Cooper, VO2max and blood-pressure tests (22) the rows they were given. Nothing
                // loaded offers to retry.
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                View root = fragment.requireView();
                root.findViewById(com.zalnerix.healthtest.R.id.healthTestProgressBar).setVisibility(View.GONE);
                if (value == null) {
                    root.findViewById(com.zalnerix.healthtest.R.id.healthTestRetry).setVisibility(View.VISIBLE);
                    return;
                }
                HealthTestAdapter adapter = new HealthTestAdapter(fragment);
                adapter.setItems(kind == 21 ? HealthTestLoadersKt.rows((StrengthTestCompleteData) value, fragment.requireContext()) : (List<Object>) value);
                ((RecyclerView) root.findViewById(com.zalnerix.healthtest.R.id.healthTestRecycler)).setAdapter(adapter);
                return;
            }
            case 24: {
                // The phone-code picker shows the countries it was given.
                CountryCodeFragment fragment = (CountryCodeFragment) target;
                RecyclerView list = fragment.binding.getList();
                if (list.getLayoutManager() == null) {
                    list.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                }
                list.setAdapter(new CountryCodeAdapter((List<CountryPhoneCode>) value, fragment, 0, 0));
                return;
            }
            case 25: {
                // The centre picker shows the centres it was given, in its colours.
                CentersFragment fragment = (CentersFragment) target;
                SettingsRepository.Colors colors = fragment.getViewModel().settingsRepository.getCountries();
                fragment.setCentersAdapter(new CenterSelectorAdapter(new ArrayList<>((List<CentersToRegisterItem>) value), fragment, colors.getValue(), colors.flag()));
                fragment.binding.getList().setAdapter(fragment.getCentersAdapter());
                return;
            }
            default:
                return;
        }
    }
}
