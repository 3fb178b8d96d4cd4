/*
 * Inflates the workout details layout and keeps its root fragment container. Because the
 * constructor is private, inflate is how instances are made.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * View binding of activity_workout_details: the host of the workout details graph.
 */
public final class ActivityWorkoutDetailsBinding implements ViewBinding {
    private final FragmentContainerView root;

    private ActivityWorkoutDetailsBinding(FragmentContainerView root) {
        this.root = root;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    public static ActivityWorkoutDetailsBinding inflate(LayoutInflater inflater) {
        // The caller attaches the returned root, since no parent is passed. A root of any other
        // type than FragmentContainerView fails at the cast.
        return new ActivityWorkoutDetailsBinding((FragmentContainerView) inflater.inflate(R.layout.activity_workout_details, null, false));
    }
}
