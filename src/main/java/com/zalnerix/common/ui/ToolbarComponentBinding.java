/*
 * Inflates the toolbar layout straight into a given parent and keeps the parent together with the
 * back and close buttons found inside it. ToolbarComponent calls inflate once from its
 * constructor.
 */
package com.zalnerix.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.R;

/**
 * View binding of toolbar_component: the toolbar's back button, and its close button (hidden unless a screen shows it).
 */
public final class ToolbarComponentBinding implements ViewBinding {
    private final View rootView;
    public final Button backButton;
    public final Button closeButton;

    private ToolbarComponentBinding(View rootView, Button backButton, Button closeButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarComponentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.toolbar_component, parent, true);
        // With attachToRoot true, the layout adds no separate root here, so the parent stands as
        // the binding's root and the buttons are looked up beneath it.
        return new ToolbarComponentBinding(parent, parent.findViewById(R.id.back_button), parent.findViewById(R.id.close_button));
    }
}
