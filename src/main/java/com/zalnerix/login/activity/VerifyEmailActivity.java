/*
 * Inflates a layout by resource number, checks that it holds the navigation host container, and
 * shows it as the activity's content. If the container is missing, creation fails with a
 * NullPointerException that names the view.
 */
package com.zalnerix.login.activity;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalnerix.login.R;

import base.BaseActivity;

public final class VerifyEmailActivity extends BaseActivity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558455, null, false);
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.navHostFragment)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.navHostFragment)));
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        setContentView((ConstraintLayout) inflate);
    }
}
