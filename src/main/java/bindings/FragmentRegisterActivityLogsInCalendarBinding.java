package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.training.R;

/**
 * View binding of fragment_register_activity_logs_in_calendar: the list of activities or sports to log and the
 * button that goes on with the chosen one. userData and calendarData hold the primary and secondary colours.
 */
public final class FragmentRegisterActivityLogsInCalendarBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final Button actionButton;
    public int userData;
    public int calendarData;

    private FragmentRegisterActivityLogsInCalendarBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        actionButton = root.findViewById(R.id.continue_button);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentRegisterActivityLogsInCalendarBinding inflate(LayoutInflater inflater) {
        return new FragmentRegisterActivityLogsInCalendarBinding(inflater.inflate(R.layout.fragment_register_activity_logs_in_calendar, null, false));
    }
}
