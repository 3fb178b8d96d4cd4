/*
 * A view binding that holds a root, guideline, list and title already found by its caller; getRoot
 * hands back that root.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** The binding of a self-training objective row: its title and the list of its templates. */
public final class ObjectiveRowBinding implements ViewBinding {
    public final View root;
    public final Guideline guide;
    public final RecyclerView recyclerView;
    public final TextView title;

    /**
     * Nothing here inflates or looks up ids: each field keeps exactly what the caller passes, null
     * included.
     */
    public ObjectiveRowBinding(View root, Guideline guide, RecyclerView recyclerView, TextView title, int variant) {
        this.root = root;
        this.guide = guide;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
