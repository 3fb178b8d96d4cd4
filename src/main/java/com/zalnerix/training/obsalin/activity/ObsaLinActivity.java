/*
 * Inflates a layout that must hold a fragment container with id navHostLogObsaLin. It checks that
 * the container exists and only then installs the layout's root as the content view.
 */
package com.zalnerix.training.obsalin.activity;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalnerix.training.R;

import base.BaseActivity;

public final class ObsaLinActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout constraintLayout;
        // The inflater gets a null parent and attachToRoot false, so the root comes back detached
        // until setContentView attaches it.
        View view = getLayoutInflater().inflate(2131558450, null, false);
        // If the container is missing, the activity fails at once with an exception that names the
        // resource, instead of showing a layout without it.
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.navHostLogObsaLin)) == null) {
            String resourceName = view.getResources().getResourceName(R.id.navHostLogObsaLin);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The layout's root must be a ConstraintLayout. Any other root type throws
            // ClassCastException.
            constraintLayout = (ConstraintLayout) view;
            setContentView(constraintLayout);
        }
    }
}
