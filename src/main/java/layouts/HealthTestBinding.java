package layouts;

import android.view.View;

/** View binding of a questionnaire's question row. */
public final class HealthTestBinding {
    private final View root;

    public HealthTestBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
