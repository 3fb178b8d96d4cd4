package com.Zaltalin.TgApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.Zaltalin.TgApp.R;

/**
 * View binding of activity_main: the host of the start's navigation graph.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView navHostFragment;

    private ActivityMainBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        this.navHostFragment = rootView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityMainBinding((FragmentContainerView) rootView);
    }
}
