package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.itembinding.HealthTestBinding;

import com.zalnerix.common.ui.ToolbarComponent;

/**
 * The binding of the self-training list's header (layout_self_training): the objective selector's
 * header, the search field, the toolbar and the two labels over the templates.
 */
public final class ObsaLinLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final ViewDataBinding topHead;
    public final HealthTestBinding topSearch;
    public final ToolbarComponent toolbar;
    public final TextView tvShowingRoutines;
    public final TextView tvTemplateDefault;
    /** The merged binding's kind for this layout, which the header's holder reads. */
    public final int variant = 5;

    public ObsaLinLayoutBinding(LinearLayout root, ViewDataBinding topHead, HealthTestBinding topSearch,
                                ToolbarComponent toolbar, TextView tvShowingRoutines, TextView tvTemplateDefault) {
        this.root = root;
        this.topHead = topHead;
        this.topSearch = topSearch;
        this.toolbar = toolbar;
        this.tvShowingRoutines = tvShowingRoutines;
        this.tvTemplateDefault = tvTemplateDefault;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
