/*
 * Inflates the calendar details layout and keeps its root as a FragmentContainerView. The private
 * constructor leaves inflate as the one factory.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * View binding of activity_calendar_details: the host of the calendar details graph.
 */
public final class ActivityCalendarDetailsBinding implements ViewBinding {
    private final FragmentContainerView root;

    private ActivityCalendarDetailsBinding(FragmentContainerView root) {
        this.root = root;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    public static ActivityCalendarDetailsBinding inflate(LayoutInflater inflater) {
        // Nothing is attached here, so the caller adds the root. A layout whose root is another
        // view type fails at this cast.
        return new ActivityCalendarDetailsBinding((FragmentContainerView) inflater.inflate(R.layout.activity_calendar_details, null, false));
    }
}
