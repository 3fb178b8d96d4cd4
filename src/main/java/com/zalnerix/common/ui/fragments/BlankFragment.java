package com.zalnerix.common.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.u_2;

import intrinsics.Intrinsics;

import layouts.MainStepsBlankBinding;

/**
 * A fragment with no content of its own, showing only an empty frame layout.
 */
public final class BlankFragment extends u_2 {
    @Override
    public final View b0(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.X(layoutInflater, "inflater");
        // The layout is inflated with no parent, so the container argument is never used for
        // layout params.
        FrameLayout frameLayout = (FrameLayout) MainStepsBlankBinding.inflate(K(), null).rootView;
        return frameLayout;
    }
}
