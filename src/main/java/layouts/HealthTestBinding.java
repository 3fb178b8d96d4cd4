/*
 * Wraps one inflated form_question row, finding its title and options container by id once at
 * construction; inflate builds the row detached, and the caller adds the view that getRoot
 * returns.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.R;

/** View binding of a questionnaire's question row: its title and the container its options are drawn in. */
public final class HealthTestBinding {
    private final View root;
    public final AppCompatTextView titleText;
    public final LinearLayout layoutDynamicForm;

    public HealthTestBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.layoutDynamicForm = root.findViewById(R.id.layout_dynamic_form);
    }

    public static HealthTestBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means parent only supplies layout params, so the row is not added to it
        // here.
        return new HealthTestBinding(inflater.inflate(R.layout.form_question, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
