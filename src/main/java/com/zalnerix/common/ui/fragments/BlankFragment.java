/*
 * Supplies a placeholder fragment whose view is the root FrameLayout of the MainStepsBlankBinding
 * layout.
 */
package com.zalnerix.common.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import bindings.MainStepsBlankBinding;

public final class BlankFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own inflater instead of the parameter and passes no parent, so the
        // container's layout params are not applied here. The root must be a FrameLayout, or the
        // cast throws.
        FrameLayout frameLayout = (FrameLayout) MainStepsBlankBinding.inflate(getLayoutInflater(), null).rootView;
        return frameLayout;
    }
}
