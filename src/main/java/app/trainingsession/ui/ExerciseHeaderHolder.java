/*
 * Recycler view holder for an exercise header: the constructor puts the title into the input
 * field, and bindExercise later fills the description and muscle-group rows from an Exercise. When
 * the exercise has a muscle group, its icon is drawn as two stacked layers; otherwise the
 * muscle-related views are hidden.
 */
package app.trainingsession.ui;

import app.binding.TabbedFormBinding;

import app.ui.callbacks.LinkNavigator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.training.Exercise;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseHeaderHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX;
    public final TabbedFormBinding binding;
    public final boolean editable;
    public Timer timer;

    static {
        DEFAULT_INDEX = 0;
    }

    public ExerciseHeaderHolder(String title, TabbedFormBinding tabbedFormBinding, boolean editable) {
        super(tabbedFormBinding.getRoot());
        this.binding = tabbedFormBinding;
        this.editable = editable;
        tabbedFormBinding.inputField.setText(title);
    }

    public final void bindExercise(Exercise exercise) {
        TextView textView = this.binding.subtitleView;
        String exerciseDescription = exercise.getExerciseDescription();
        String description;
        // A missing, empty or single "." description all fall back to the same resource string;
        // for example, a description of "." shows the fallback text, not a dot.
        if (exerciseDescription != null && exerciseDescription.length() != 0
                && !Intrinsics.areEqual(exercise.getExerciseDescription(), ".")) {
            description = exercise.getExerciseDescription();
            if (description == null) {
                description = this.itemView.getContext().getString(2131953087);
            }
        } else {
            description = this.itemView.getContext().getString(2131953087);
        }
        textView.setText(description);
        if (exercise.getIdGroupMuscle() > 0) {
            this.binding.hintView.setText(exercise.getGroupMuscleSet());
            this.binding.labelView.setText(exercise.getGroupMuscle());
            // The first layer is always the base drawable; the second is the group's icon from
            // LinkNavigator.muscleIcons, or the same base drawable when the id has no entry, so
            // the layer count stays at two.
            Drawable[] drawableArr = new Drawable[2];
            Context context = this.itemView.getContext();
            drawableArr[0] = ContextCompat.getDrawable(context, 2131231233);
            Context context2 = this.itemView.getContext();
            Integer num = (Integer) LinkNavigator.muscleIcons.get(exercise.getIdGroupMuscle());
            drawableArr[1] = ContextCompat.getDrawable(context2, num != null ? num.intValue() : 2131231233);
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            this.binding.leftIcon.setImageDrawable(layerDrawable);
        } else {
            // Group ids of zero or below mean no group: the second row, the left icon and the
            // value view are all set to GONE.
            this.binding.secondRow.setVisibility(8);
            this.binding.leftIcon.setVisibility(8);
            this.binding.valueView.setVisibility(8);
        }
    }
}
