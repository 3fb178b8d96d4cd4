package app.trainingsession.ui;

import app.binding.TabbedFormBinding;

import app.ui.callbacks.LinkNavigator;

import R1.v0_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.TextView;

import com.zalnerix.common.entities.api.training.Exercise;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header row holder that shows the exercise description and muscle group icon; the title is set
 * once at construction.
 */
public final class ExerciseHeaderHolder extends v0_2 {
    public static final int DEFAULT_INDEX;
    public final TabbedFormBinding binding;
    public final boolean editable;
    public Timer timer;

    static {
        DEFAULT_INDEX = 0;
    }

    public ExerciseHeaderHolder(String title, TabbedFormBinding tabbedFormBinding, boolean editable) {
        super(tabbedFormBinding.root);
        this.binding = tabbedFormBinding;
        this.editable = editable;
        tabbedFormBinding.inputField.setText(title);
    }

    public final void bindExercise(Exercise exercise) {
        TextView textView = this.binding.subtitleView;
        String exerciseDescription = exercise.getExerciseDescription();
        String description;
        // Null, empty or a lone "." all fall back to the default description string.
        if (exerciseDescription != null && exerciseDescription.length() != 0
                && !Intrinsics.areEqual(exercise.getExerciseDescription(), ".")) {
            description = exercise.getExerciseDescription();
            // Guards against the getter returning null on this second call.
            if (description == null) {
                description = this.a.getContext().getString(2131953087);
            }
        } else {
            description = this.a.getContext().getString(2131953087);
        }
        textView.setText(description);
        // Ids of zero or below hide the second row, icon and value instead of showing muscle data.
        if (exercise.getIdGroupMuscle() > 0) {
            this.binding.hintView.setText(exercise.getGroupMuscleSet());
            this.binding.labelView.setText(exercise.getGroupMuscle());
            Drawable[] drawableArr = new Drawable[2];
            Context context = this.a.getContext();
            Object obj = g1.f_2.a;
            drawableArr[0] = g1.c_2.b(context, 2131231233);
            Context context2 = this.a.getContext();
            Integer num = (Integer) LinkNavigator.muscleIcons.get(exercise.getIdGroupMuscle());
            // Layers the muscle icon over a base drawable, reusing the base when the id has no
            // mapped icon.
            drawableArr[1] = g1.c_2.b(context2, num != null ? num.intValue() : 2131231233);
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            this.binding.leftIcon.setImageDrawable(layerDrawable);
        } else {
            this.binding.secondRow.setVisibility(8);
            this.binding.leftIcon.setVisibility(8);
            this.binding.valueView.setVisibility(8);
        }
    }
}
