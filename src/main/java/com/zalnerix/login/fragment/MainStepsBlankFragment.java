/*
 * Fragment whose view is a single inflated FrameLayout binding, with no state, listeners or data.
 */
package com.zalnerix.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import bindings.MainStepsBlankBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainStepsBlankFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        MainStepsBlankBinding inflate = MainStepsBlankBinding.inflate(getLayoutInflater(), viewGroup);
        // The cast throws ClassCastException if the binding's root is not a FrameLayout.
        return (FrameLayout) inflate.rootView;
    }
}
