package app.chat.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.healthtest.HealthTestClickListener;

import com.zalnerix.healthtest.ui.activities.HealthTestActivity;

import databinding.HealthTestBinding;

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
            default:
                return;
        }
    }
}
