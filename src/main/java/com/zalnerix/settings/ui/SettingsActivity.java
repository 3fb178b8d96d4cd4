/*
 * Activity that inflates its layout, confirms that the layout holds the navHostFragment container,
 * makes it the content view and logs an analytics event each time it is created.
 */
package com.zalnerix.settings.ui;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.settings.R;

import base.BaseActivity;

public final class SettingsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflating with a null parent and attachToRoot false builds the tree on its own so it can
        // be checked before setContentView.
        View inflate = getLayoutInflater().inflate(2131558451, null, false);
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.navHostFragment)) != null) {
            setContentView((ConstraintLayout) inflate);
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            instance.logEvent("Evnt_Btn_Menu_Inferior_ajustes", null);
            return;
        }
        // Reached only when the container is missing; in that case the content view is never set
        // and no event is logged.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.navHostFragment)));
    }
}
