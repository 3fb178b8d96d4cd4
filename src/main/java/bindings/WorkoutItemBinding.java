package bindings;

import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

/** View binding of a row of a workout's list: the Compose view that draws it. */
public final class WorkoutItemBinding {
    public final LinearLayout root;
    public final ComposeView composeView;

    public WorkoutItemBinding(LinearLayout root, ComposeView composeView, int layout) {
        this.root = root;
        this.composeView = composeView;
    }
}
