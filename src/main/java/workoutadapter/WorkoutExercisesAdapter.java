/*
 * Lists a workout's exercises in a RecyclerView, with a header row at position 0 and an
 * add-exercise row at the end, so adapter position p holds the exercise at list index p - 1.
 * getItemViewType splits exercises into circuit rows and plain rows, and onCreateViewHolder picks
 * a holder for each type. onBindViewHolder fills the holder by its class, working out a circuit
 * position and a status icon for each exercise. Taps and menu actions are sent to the
 * ExerciseDetailCallbacks. removeExercise and updateExercise change the stored list in place, find
 * exercises by idExerciseDetail through indexOfExercise, and notify the rows they touched.
 */
package workoutadapter;

import app.binding.BindingBase;
import app.binding.ExerciseItemBinding;
import app.binding.ToolbarItemBinding;
import app.training.callbacks.ExerciseDetailCallbacks;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import app.binding3.DiaryBinding;
import workoutitems.AddExerciseViewHolder;
import workoutitems.CircuitPosition;
import workoutitems.ExerciseActionListener;
import workoutitems.ExerciseHeaderViewHolder;
import workoutitems.ExerciseItemViewHolder;
import workoutitems.ExerciseListData;
import workoutitems.ExerciseMenuClickListener;
import workoutitems.ExerciseSimpleViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import java.util.ArrayList;
import java.util.Iterator;

public final class WorkoutExercisesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean editable;
    public final ExerciseListData header;
    /**
     * The list passed to the constructor, stored as given. It holds Exercise objects, which are
     * cast on each read, and removeExercise and updateExercise change it in place.
     */
    public final ArrayList workouts;
    public final ExerciseDetailCallbacks actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    /**
     * Read together with editable while binding: only editable false with allowEdit true takes the
     * grey, limited menu branch, and every other case opens the full exercise menu.
     */
    public final boolean allowEdit;
    public final boolean showDates;
    public final int circuitColor;
    public final int statusColor;
    /**
     * Handed to the header holder when it is created.
     */
    public final String workoutTitle;

    public WorkoutExercisesAdapter(boolean editable, ExerciseListData header, ArrayList listWorkout, ExerciseDetailCallbacks actions, RegionalConfigurationDataSettings regionalConfig, boolean allowEdit, boolean showDates, int circuitColor, int statusColor, String workoutTitle) {
        Intrinsics.checkNotNullParameter(listWorkout, "listWorkout");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.editable = editable;
        this.header = header;
        this.workouts = listWorkout;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.allowEdit = allowEdit;
        this.showDates = showDates;
        this.circuitColor = circuitColor;
        this.statusColor = statusColor;
        this.workoutTitle = workoutTitle;
    }

    // One header row, the exercises, and one footer row.
    @Override
    public final int getItemCount() {
        // Example: 4 exercises give 6 rows, with exercises at positions 1 to 4 and the add row at
        // 5.
        return this.workouts.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // View types: 0 header, 2 add row, 3 circuit exercise, 1 any other exercise. The last-row
        // test runs before the list read, so position size + 1 never indexes past the list.
        return getItemCount() + -1 == position ? 2 : ((Exercise) this.workouts.get(position + -1)).isCircuit() ? 3 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder dietIntakeBinding, int position) {
        if (dietIntakeBinding instanceof ExerciseHeaderViewHolder) {
            ((ExerciseHeaderViewHolder) dietIntakeBinding).bind(this.header, this.actions);
        } else if (dietIntakeBinding instanceof AddExerciseViewHolder) {
            AddExerciseViewHolder addExerciseViewHolder = (AddExerciseViewHolder) dietIntakeBinding;
            boolean isEditable = this.editable;
            ExerciseDetailCallbacks callbacks = this.actions;
            Intrinsics.checkNotNullParameter(callbacks, "actions");
            BindingBase bindingBase = addExerciseViewHolder.binding;
            // The label text always comes from a string resource.
            bindingBase.addLabel.setText(addExerciseViewHolder.itemView.getContext().getString(2131952528));
            // Editable: the button is tinted from the holder's colors and gets a listener built
            // with 0. Otherwise it gets a fixed background color and a listener built with 1, and
            // its icon tint is left unchanged.
            if (isEditable) {
                bindingBase.addButton.setBackgroundTintList(ColorStateList.valueOf(addExerciseViewHolder.backgroundColor));
                bindingBase.addButton.setImageTintList(ColorStateList.valueOf(addExerciseViewHolder.iconColor));
                bindingBase.addButton.setOnClickListener(new ExerciseActionListener(callbacks, 0));
            } else {
                FloatingActionButton floatingActionButton = bindingBase.addButton;
                Context context = addExerciseViewHolder.itemView.getContext();
                floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099871)));
                bindingBase.addButton.setOnClickListener(new ExerciseActionListener(callbacks, 1));
            }
            // hidden hides the label, the button and the whole row with GONE.
            boolean hidden = addExerciseViewHolder.hidden;
            bindingBase.addLabel.setVisibility(hidden ? 8 : 0);
            bindingBase.addButton.setVisibility(hidden ? 8 : 0);
            addExerciseViewHolder.itemView.setVisibility(hidden ? 8 : 0);
        } else if (dietIntakeBinding instanceof ExerciseItemViewHolder) {
            ExerciseItemViewHolder exerciseItemViewHolder = (ExerciseItemViewHolder) dietIntakeBinding;
            boolean isEditable = this.editable;
            Object obj = this.workouts.get(position + -1);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Exercise exercise = (Exercise) obj;
            // The number of exercises, handed to the menu listener.
            int itemCount = getItemCount() + -2;
            ExerciseDetailCallbacks callbacks = this.actions;
            boolean canEdit = this.allowEdit;
            // END is the default; the checks below move it to INIT or NORMAL.
            CircuitPosition circuitPosition = CircuitPosition.END;
            // List index of the previous exercise; it is negative for the first exercise.
            int previousIndex = position + -2;
            // INIT when this is the first exercise, when its circuit id differs from the previous
            // one, or when it is a circuit and the previous one is not.
            if (previousIndex < 0 || ((Exercise) this.workouts.get(position + -1)).getIdCircuit() != ((Exercise) this.workouts.get(previousIndex)).getIdCircuit() || (((Exercise) this.workouts.get(position + -1)).isCircuit() && !((Exercise) this.workouts.get(previousIndex)).isCircuit())) {
                circuitPosition = CircuitPosition.INIT;
            } else if (position < this.workouts.size() && ((Exercise) this.workouts.get(position + -1)).getIdCircuit() == ((Exercise) this.workouts.get(position)).getIdCircuit() && ((Exercise) this.workouts.get(position)).isCircuit()) {
                circuitPosition = CircuitPosition.NORMAL;
            }
            Intrinsics.checkNotNullParameter(callbacks, "actions");
            exerciseItemViewHolder.bind(exercise, callbacks, circuitPosition);
            AppCompatImageView statusIcon = ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).statusIcon;
            Context context = exerciseItemViewHolder.binding.getRoot().getContext();
            String dateValidation;
            int statusIconRes;
            // Completed with a non-empty validation date gets one drawable, and not completed with
            // a non-empty cancellation date gets another. Every other case, including completed
            // without a validation date, gets a third.
            if (exercise.isCompleted() && (dateValidation = exercise.getDateValidation()) != null && dateValidation.length() != 0) {
                statusIconRes = 2131231049;
            } else if (!exercise.isCompleted()) {
                String dateCancelation = exercise.getDateCancelation();
                if (dateCancelation == null || dateCancelation.length() == 0) {
                    statusIconRes = 2131231162;
                } else {
                    statusIconRes = 2131231042;
                }
            } else {
                statusIconRes = 2131231162;
            }
            statusIcon.setImageDrawable(ContextCompat.getDrawable(context, statusIconRes));
            AppCompatImageView appCompatImageView = (AppCompatImageView) ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).actionsBinding.iconView;
            Context menuContext = exerciseItemViewHolder.binding.getRoot().getContext();
            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(menuContext, 2131231130));
            // The full menu listener receives the exercise, the exercise count and the editable
            // flag, and the icon takes the holder's text color.
            if (isEditable || !canEdit) {
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).actionsBinding.iconView;
                appCompatImageView2.setImageTintList(ColorStateList.valueOf(exerciseItemViewHolder.textColor));
                ((MaterialCardView) ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).actionsBinding.cardView).setOnClickListener(new ExerciseMenuClickListener(callbacks, exercise, itemCount, isEditable, 0));
            } else {
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).actionsBinding.iconView;
                Context tintContext = exerciseItemViewHolder.binding.getRoot().getContext();
                appCompatImageView3.setImageTintList(ContextCompat.getColorStateList(tintContext, 2131099871));
                // A disabled holder only gets its clickable frame disabled; otherwise the card
                // gets a listener built with 2 and the frame is enabled.
                if (!exerciseItemViewHolder.disabled) {
                    ((MaterialCardView) ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).actionsBinding.cardView).setOnClickListener(new ExerciseActionListener(callbacks, 2));
                    ((FrameLayout) ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).actionsBinding.clickableFrame).setEnabled(true);
                } else {
                    ((FrameLayout) ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).actionsBinding.clickableFrame).setEnabled(false);
                }
            }
            // The listener keeps the position from this bind; removeExercise rebinds the following
            // rows so these positions are set again.
            dietIntakeBinding.itemView.setOnClickListener(new WorkoutItemClickListener(this, position, 0));
        } else {
            // Any holder not matched above is cast to the plain exercise holder, which is made for
            // view type 1.
            ExerciseSimpleViewHolder exerciseSimpleViewHolder = (ExerciseSimpleViewHolder) dietIntakeBinding;
            boolean isEditable = this.editable;
            Object obj = this.workouts.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Exercise exercise = (Exercise) obj;
            int itemCount = getItemCount() - 2;
            ExerciseDetailCallbacks callbacks = this.actions;
            boolean canEdit = this.allowEdit;
            Intrinsics.checkNotNullParameter(callbacks, "actions");
            // Same status and menu logic as the circuit branch, but with no circuit position and
            // with listener modes 1 and 3 in place of 0 and 2.
            exerciseSimpleViewHolder.bind(exercise, callbacks);
            exerciseSimpleViewHolder.binding.infoBinding.labelView.setTextColor(exerciseSimpleViewHolder.textColor);
            AppCompatImageView statusIcon = exerciseSimpleViewHolder.binding.statusIcon;
            Context context = exerciseSimpleViewHolder.binding.getRoot().getContext();
            String dateValidation;
            int statusIconRes;
            if (exercise.isCompleted() && (dateValidation = exercise.getDateValidation()) != null && dateValidation.length() != 0) {
                statusIconRes = 2131231049;
            } else if (!exercise.isCompleted()) {
                String dateCancelation = exercise.getDateCancelation();
                if (dateCancelation == null || dateCancelation.length() == 0) {
                    statusIconRes = 2131231162;
                } else {
                    statusIconRes = 2131231042;
                }
            } else {
                statusIconRes = 2131231162;
            }
            statusIcon.setImageDrawable(ContextCompat.getDrawable(context, statusIconRes));
            AppCompatImageView appCompatImageView = (AppCompatImageView) exerciseSimpleViewHolder.binding.actionsBinding.iconView;
            Context menuContext = exerciseSimpleViewHolder.binding.getRoot().getContext();
            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(menuContext, 2131231130));
            if (isEditable || !canEdit) {
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) exerciseSimpleViewHolder.binding.actionsBinding.iconView;
                appCompatImageView2.setImageTintList(ColorStateList.valueOf(exerciseSimpleViewHolder.textColor));
                ((MaterialCardView) exerciseSimpleViewHolder.binding.actionsBinding.cardView).setOnClickListener(new ExerciseMenuClickListener(callbacks, exercise, itemCount, isEditable, 1));
            } else {
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) exerciseSimpleViewHolder.binding.actionsBinding.iconView;
                Context tintContext = exerciseSimpleViewHolder.binding.getRoot().getContext();
                appCompatImageView3.setImageTintList(ContextCompat.getColorStateList(tintContext, 2131099871));
                if (!exerciseSimpleViewHolder.disabled) {
                    ((MaterialCardView) exerciseSimpleViewHolder.binding.actionsBinding.cardView).setOnClickListener(new ExerciseActionListener(callbacks, 3));
                    ((FrameLayout) exerciseSimpleViewHolder.binding.actionsBinding.clickableFrame).setEnabled(true);
                } else {
                    ((FrameLayout) exerciseSimpleViewHolder.binding.actionsBinding.clickableFrame).setEnabled(false);
                }
            }
            // Row taps use mode 1 here, and mode 0 for circuit rows.
            dietIntakeBinding.itemView.setOnClickListener(new WorkoutItemClickListener(this, position, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        if (viewType == 0) {
            // The header holder gets the workout title.
            ToolbarItemBinding inflate = ToolbarItemBinding.inflate(inflater, (RecyclerView) recyclerView);
            return new ExerciseHeaderViewHolder(inflate, this.workoutTitle);
        } else if (viewType == 2) {
            BindingBase bindingBase = DataBindingUtil.inflate(inflater, 2131558486, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(bindingBase, "inflate(...)");
            return new AddExerciseViewHolder(bindingBase, this.showDates, this.circuitColor, this.statusColor);
        } else if (viewType == 3) {
            DiaryBinding inflate2 = DiaryBinding.inflate(inflater, recyclerView);
            // Circuit exercises use the diary binding layout and the circuit-aware holder.
            return new ExerciseItemViewHolder(inflate2, this.regionalConfig, this.showDates, this.circuitColor);
        } else {
            // Plain exercises, view type 1, use the exercise item layout.
            ExerciseItemBinding exerciseItemBinding = DataBindingUtil.inflate(inflater, 2131558772, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(exerciseItemBinding, "inflate(...)");
            return new ExerciseSimpleViewHolder(exerciseItemBinding, this.regionalConfig, this.showDates, this.circuitColor);
        }
    }

    public final void removeExercise(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        // The index is looked up before removal, because once the exercise is gone it can no
        // longer be located.
        int indexOfExercise = indexOfExercise(exercise);
        this.workouts.remove(exercise);
        // Nothing is notified when no exercise with that id was in the list.
        if (indexOfExercise >= 0) {
            // The adapter position is the list index plus 1, because of the header row.
            notifyItemRangeRemoved(indexOfExercise + 1, 1);
            // Rebinds every row from 1 to the end, add row included, so the following rows
            // recompute their captured positions and circuit positions. Example: removing index 1
            // of 4 reports a removal at position 2, then a change over positions 1 to 4 of the
            // remaining 5 rows.
            notifyItemRangeChanged(1, getItemCount() - 1, (Object) null);
        }
    }

    /**
     * Linear search by idExerciseDetail, returning the list index of the first match or -1.
     * Example: ids 10, 20, 30 and an exercise with id 20 give 1.
     */
    public final int indexOfExercise(Exercise exercise) {
        Iterator it = this.workouts.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (((Exercise) it.next()).getIdExerciseDetail() == exercise.getIdExerciseDetail()) {
                break;
            } else {
                index++;
            }
        }
        return index;
    }

    /** Shows the exercise through the list's callbacks, as a tap on its row does. */
    public final void showExercise(Exercise exercise) {
        this.actions.showExercise(exercise);
    }

    public final void updateExercise(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        // Copies only the completion flag and the validation and cancellation dates, the fields
        // the status icon reads, onto the stored exercise, then redraws its row at index + 1. An
        // unknown id is ignored.
        int indexOfExercise = indexOfExercise(exercise);
        if (indexOfExercise >= 0) {
            Exercise storedExercise = (Exercise) this.workouts.get(indexOfExercise);
            storedExercise.setCompleted(exercise.isCompleted());
            storedExercise.setDateCancelation(exercise.getDateCancelation());
            storedExercise.setDateValidation(exercise.getDateValidation());
            notifyItemChanged(indexOfExercise + 1);
        }
    }
}
