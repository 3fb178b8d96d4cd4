/*
 * Inflates the calendar logs layout and keeps its single root, a fragment container. The private
 * constructor means instances only come from inflate.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * View binding of activity_calendar_register_logs_in: the host of the calendar logs graph.
 */
public final class ActivityCalendarRegisterLogsInBinding implements ViewBinding {
    private final FragmentContainerView root;

    private ActivityCalendarRegisterLogsInBinding(FragmentContainerView root) {
        this.root = root;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    public static ActivityCalendarRegisterLogsInBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves attaching to the caller. The cast throws
        // ClassCastException if the root element is not a FragmentContainerView.
        return new ActivityCalendarRegisterLogsInBinding((FragmentContainerView) inflater.inflate(R.layout.activity_calendar_register_logs_in, null, false));
    }
}
