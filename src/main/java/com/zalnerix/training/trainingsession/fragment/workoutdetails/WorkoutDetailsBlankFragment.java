/*
 * Stands in a blank view for workout details by returning the root FrameLayout of a newly inflated
 * MainStepsBlankBinding layout.
 */
package com.zalnerix.training.trainingsession.fragment.workoutdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import bindings.MainStepsBlankBinding;

public final class WorkoutDetailsBlankFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and returns the detached root. The container is left for the
        // fragment manager to attach.
        return (FrameLayout) MainStepsBlankBinding.inflate(getLayoutInflater(), null).rootView;
    }
}
