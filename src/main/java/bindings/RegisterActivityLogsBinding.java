package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;

/**
 * View binding of register_activity_logs: the calendar's log details screen, with the toolbar, the
 * header image and name, the room machine, the serie's values (addWorkout), the notes and the save
 * button. primaryColor and secondaryColor hold the centre's colours.
 */
public final class RegisterActivityLogsBinding {
    private final View root;
    public final ToolbarComponent toolbar;
    public final ImageView ivExerciseDetail;
    public final TextView textviewRomHeader;
    public final View layoutMachine;
    public final ImageView imageViewPlatform;
    public final TextView textViewMachineName;
    public final AddWorkoutBinding addWorkout;
    public final EditText notes;
    public final RecyclerView recyclerView;
    public final View layoutButtonAddOrReplace;
    public final TextView textViewSave;
    public int primaryColor;
    public int secondaryColor;

    private RegisterActivityLogsBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        ivExerciseDetail = root.findViewById(R.id.ivExerciseDetail);
        textviewRomHeader = root.findViewById(R.id.textviewRomHeader);
        layoutMachine = root.findViewById(R.id.layoutMachine);
        imageViewPlatform = root.findViewById(R.id.imageViewPlatform);
        textViewMachineName = root.findViewById(R.id.textViewMachineName);
        addWorkout = new AddWorkoutBinding(root.findViewById(R.id.addWorkout));
        notes = root.findViewById(R.id.notes);
        recyclerView = root.findViewById(R.id.recyclerView);
        layoutButtonAddOrReplace = root.findViewById(R.id.layoutButtonAddOrReplace);
        textViewSave = root.findViewById(R.id.textViewSave);
    }

    public View getRoot() {
        return root;
    }

    public static RegisterActivityLogsBinding inflate(LayoutInflater inflater) {
        return new RegisterActivityLogsBinding(inflater.inflate(R.layout.register_activity_logs, null, false));
    }

    /** The serie's part: its kind, its date header and the list its value rows are added to. */
    public static final class AddWorkoutBinding {
        private final View root;
        public final TextView typeExercise;
        public final TextView headerDate;

        AddWorkoutBinding(View root) {
            this.root = root;
            typeExercise = root.findViewById(R.id.typeExercise);
            headerDate = root.findViewById(R.id.headerDate);
        }

        public View getRoot() {
            return root;
        }
    }
}
