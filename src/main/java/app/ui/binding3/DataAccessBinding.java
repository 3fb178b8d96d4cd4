/*
 * Inflates the data access settings layout and finds its toolbar, e-mail field, three password
 * fields, accept button and loading view once, in the private constructor, so instances come only
 * from inflate. Each colour setter stores its value and restyles the accept button at once:
 * primary tints the background, secondary colours the text. Each getter returns the stored value,
 * which is 0 until its setter runs.
 */
package app.ui.binding3;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/** Binding of data_access_settings_fragment: the e-mail, the three password fields, the accept button and the loading view. */
public final class DataAccessBinding implements ViewBinding {
    private final View root;
    public final ToolbarComponent toolbar;
    public final EditText etEmailRp;
    public final EditText etCurrentRp;
    public final EditText etNewRp;
    public final EditText etConfirmNewRp;
    public final Button btnAccept;
    public final View loadingView;
    private int primaryColor;
    private int secondaryColor;

    private DataAccessBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, and that null is kept in the field
        // unchecked.
        toolbar = root.findViewById(R.id.data_access_toolbar);
        etEmailRp = root.findViewById(R.id.data_access_email);
        etCurrentRp = root.findViewById(R.id.data_access_current_password);
        etNewRp = root.findViewById(R.id.data_access_new_password);
        etConfirmNewRp = root.findViewById(R.id.data_access_confirm_password);
        btnAccept = root.findViewById(R.id.data_access_accept);
        loadingView = root.findViewById(R.id.data_access_loading);
    }

    public static DataAccessBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the caller must add root to its own
        // hierarchy.
        return new DataAccessBinding(inflater.inflate(R.layout.data_access_settings_fragment, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The center's first colour, on the accept button. */
    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        btnAccept.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** The center's second colour, on the accept button's text. */
    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int color) {
        secondaryColor = color;
        btnAccept.setTextColor(color);
    }
}
