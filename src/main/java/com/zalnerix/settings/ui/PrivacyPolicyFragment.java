/*
 * Fragment that fills the shared SettingsContentBinding layout with two string resources under a
 * toolbar. onCreateView inflates that layout and stores the binding. onViewCreated, which the
 * framework calls afterwards, wires the toolbar's back button to ClickListenerLambda(28, this) and
 * sets both text views.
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

public final class PrivacyPolicyFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    public SettingsContentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater rather than the inflater parameter,
        // and keeps the binding in a field because onViewCreated reads it.
        CoordinatorLayout root = (CoordinatorLayout) (this.binding = SettingsContentBinding.inflate(getLayoutInflater())).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsContentBinding settingsContentBinding = this.binding;
        // binding is set only in onCreateView; reaching here without it throws
        // UninitializedPropertyAccessException before any listener or text is applied.
        if (settingsContentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ToolbarComponent) settingsContentBinding.toolbar).getToolbarBinding().backButton.setOnClickListener(new ClickListenerLambda(28, this));
        ((TextView) settingsContentBinding.firstText).setText(getString(2131951741));
        ((TextView) settingsContentBinding.secondText).setText(getString(2131952927));
    }
}
