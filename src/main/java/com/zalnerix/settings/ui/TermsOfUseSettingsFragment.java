/*
 * Fragment that fills the shared SettingsContentBinding layout with two string resources under a
 * toolbar whose back button runs ClickListenerLambda(29, this). onCreateView inflates the layout
 * and keeps the binding. onViewCreated, called after it, reads that binding to set the listener
 * and both texts.
 */
package com.zalnerix.settings.ui;

import clicklisteners.ClickListenerLambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.zalnerix.common.ui.ToolbarComponent;

import contentbinding.SettingsContentBinding;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class TermsOfUseSettingsFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    public SettingsContentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's getLayoutInflater, not the parameter, and stores the binding in a
        // field so that onViewCreated can reach it.
        CoordinatorLayout root = (CoordinatorLayout) (this.binding = SettingsContentBinding.inflate(getLayoutInflater())).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The second text uses the same string resource as PrivacyPolicyFragment; only the first
        // text and the listener's first argument differ.
        SettingsContentBinding settingsContentBinding = this.binding;
        // If onCreateView has not set binding, this throws UninitializedPropertyAccessException
        // before the toolbar or texts are touched.
        if (settingsContentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ToolbarComponent) settingsContentBinding.toolbar).getToolbarBinding().backButton.setOnClickListener(new ClickListenerLambda(29, this));
        ((TextView) settingsContentBinding.firstText).setText(getString(2131951772));
        ((TextView) settingsContentBinding.secondText).setText(getString(2131952927));
    }
}
