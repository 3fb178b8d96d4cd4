package com.zalnerix.training.trainingsession.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import bindings.MainStepsBlankBinding;

public final class TrainingBlankFragment extends Fragment {

    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the fragment container attaches the returned root itself.
        FrameLayout frameLayout = MainStepsBlankBinding.inflate(K(), null).rootView;
        return frameLayout;
    }
}
