/*
 * Inflates the add-or-replace exercise layout and holds its root fragment container. The
 * constructor is private, so inflate is the one way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * View binding of activity_add_or_replace_exercise: the host of the add-or-replace graph.
 */
public final class ActivityAddOrReplaceExerciseBinding implements ViewBinding {
    private final FragmentContainerView root;

    private ActivityAddOrReplaceExerciseBinding(FragmentContainerView root) {
        this.root = root;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    public static ActivityAddOrReplaceExerciseBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller has to place the root itself. The cast throws
        // if the layout's root is not a FragmentContainerView.
        return new ActivityAddOrReplaceExerciseBinding((FragmentContainerView) inflater.inflate(R.layout.activity_add_or_replace_exercise, null, false));
    }
}
