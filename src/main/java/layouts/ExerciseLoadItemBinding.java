package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The binding of a load picker row, as LoadValueAdapter builds it: its root and the load's text. */
public final class ExerciseLoadItemBinding implements ViewBinding {
    public final View root;
    public final TextView valueText;

    public ExerciseLoadItemBinding(View root, TextView valueText, int variant) {
        this.root = root;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
