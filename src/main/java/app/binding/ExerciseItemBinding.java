/*
 * Finds the row's views by id when the binding is built: the status icon directly, the name and
 * summary through Info, and the menu icon, card and tap frame through Actions. inflate goes
 * through DataBindingUtil. The binding has no variables or observed fields, so each binding hook
 * either does nothing or reports no pending work.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.training.R;

/**
 * An exercise row: the icon of its state, its name and summary, and the card that opens its menu.
 */
public final class ExerciseItemBinding extends ViewDataBinding {
    public final AppCompatImageView statusIcon;
    /**
     * Info and Actions search the same root as statusIcon, so their views belong to this row
     * rather than to separately inflated layouts.
     */
    public final Info infoBinding;
    public final Actions actionsBinding;

    /** The exercise's name and what it asks for. */
    public static final class Info {
        public final TextView labelView;
        public final TextView hintView;

        Info(View root) {
            labelView = root.findViewById(R.id.exerciseName);
            hintView = root.findViewById(R.id.exerciseSummary);
        }
    }

    /** The menu card of the row, its icon and the frame that takes the taps. */
    public static final class Actions {
        public final View iconView;
        public final View cardView;
        public final View clickableFrame;

        Actions(View root) {
            iconView = root.findViewById(R.id.exerciseMenuIcon);
            cardView = root.findViewById(R.id.exerciseMenuCard);
            clickableFrame = root.findViewById(R.id.exerciseMenuFrame);
        }
    }

    public ExerciseItemBinding(Object bindingComponent, View root) {
        // With 0 observed local fields no observable is ever registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        statusIcon = root.findViewById(R.id.exerciseStatusIcon);
        infoBinding = new Info(root);
        actionsBinding = new Actions(root);
    }

    /**
     * attachToParent chooses whether the row joins parent immediately; either way parent supplies
     * the layout parameters.
     */
    public static ExerciseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.exercise_item_7f0d0174, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // false tells the framework a rebind has nothing to apply, which fits an executeBindings
        // that writes no view.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
