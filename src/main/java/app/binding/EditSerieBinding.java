package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerix.training.R;

/**
 * View binding of edit_serie: one value of a serie with its icon, label and field, the button that
 * edits or confirms it (editIcon and btnEditParameter are that one button), the line under the field
 * and the error the check of a typed value shows.
 */
public final class EditSerieBinding {
    private final View root;
    public final View editSerieContainer;
    public final View containerEditParameter;
    public final ImageView iconView;
    public final TextView labelView;
    public final EditText etEditParameter;
    public final ImageView btnEditParameter;
    public final ImageView editIcon;
    public final View editParameterBottomSeparator;
    public final TextView tvEditSerieError;

    private EditSerieBinding(View root) {
        this.root = root;
        editSerieContainer = root;
        containerEditParameter = root.findViewById(R.id.containerEditParameter);
        iconView = root.findViewById(R.id.iconView);
        labelView = root.findViewById(R.id.labelView);
        etEditParameter = root.findViewById(R.id.etEditParameter);
        btnEditParameter = root.findViewById(R.id.btnEditParameter);
        editIcon = btnEditParameter;
        editParameterBottomSeparator = root.findViewById(R.id.editParameterBottomSeparator);
        tvEditSerieError = root.findViewById(R.id.tvEditSerieError);
    }

    public View getRoot() {
        return root;
    }

    public static EditSerieBinding inflate(LayoutInflater inflater) {
        return new EditSerieBinding(inflater.inflate(R.layout.edit_serie_7f0d012a, null, false));
    }
}
