/*
 * Gives the activity-log registration page a blank view, the root FrameLayout of a
 * MainStepsBlankBinding layout inflated each time the view is created.
 */
package com.zalnerix.training.calendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import bindings.MainStepsBlankBinding;

public final class RegisterActivityLogsBlankFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh binding is made on every call. The passed container is not used, so the fragment
        // manager attaches the returned root itself.
        return (FrameLayout) MainStepsBlankBinding.inflate(getLayoutInflater(), null).rootView;
    }
}
