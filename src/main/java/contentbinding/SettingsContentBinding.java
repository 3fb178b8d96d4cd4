/*
 * Binds the settings_content layout. inflate builds the view tree without a parent, and the
 * constructor looks up the toolbar and the two text views by id once, keeping them in public final
 * fields.
 */
package contentbinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/** View binding of settings_content: a page of text under the toolbar. */
public final class SettingsContentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ToolbarComponent toolbar;
    public final TextView firstText;
    public final TextView secondText;

    private SettingsContentBinding(CoordinatorLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.settings_content_toolbar);
        this.firstText = root.findViewById(R.id.settings_content_first);
        this.secondText = root.findViewById(R.id.settings_content_second);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static SettingsContentBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a CoordinatorLayout. With a null parent and
        // attachToRoot false, inflate returns that root itself.
        return new SettingsContentBinding((CoordinatorLayout) inflater.inflate(R.layout.settings_content, null, false));
    }
}
