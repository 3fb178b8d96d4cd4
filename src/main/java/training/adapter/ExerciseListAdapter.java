/*
 * Shows a list of exercises between a header row and a trailing add row, choosing one of four row
 * layouts for each position. getItemViewType gives type 0 to row 0, 2 to the last row, 3 to
 * exercises whose isCircuit is true and 1 to the rest. onCreateViewHolder builds the holder for
 * each type, and onBindViewHolder then dispatches on the holder's class rather than on the type.
 * Exercise rows read listExercise at position - 1, and circuit rows also read their neighbours to
 * place themselves within a circuit. Clicks go to the shared ExerciseCallbacks.
 */
package training.adapter;

import app.binding.BindingBase;
import app.binding.ExerciseItemBinding;
import app.binding.ToolbarItemBinding;
import app.binding3.DiaryBinding;
import workoutitems.AddExerciseViewHolder;
import workoutitems.CircuitPosition;
import workoutitems.ExerciseHeaderViewHolder;
import workoutitems.ExerciseActionListener;
import workoutitems.ExerciseItemViewHolder;
import workoutitems.ExerciseListData;
import workoutitems.ExerciseSimpleViewHolder;
import app.training.callbacks.ExerciseCallbacks;


import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import java.util.ArrayList;

public final class ExerciseListAdapter extends RecyclerView.Adapter {

    public final int color;
    public final int secondaryColor;
    public final String headerText;
    public final ExerciseListData exerciseListData;
    /**
     * Raw list whose elements are cast to Exercise wherever they are read. The adapter reads it
     * but never changes it, so row counts follow its current size.
     */
    public final ArrayList listExercise;
    public final ExerciseCallbacks actions;
    public final RegionalConfigurationDataSettings regionalConfig;

    public ExerciseListAdapter(
        ExerciseListData exerciseListData, ArrayList listExercise, ExerciseCallbacks actions,
            RegionalConfigurationDataSettings regionalConfig, int color, int secondaryColor, String headerText
        ) {
            this.exerciseListData = exerciseListData;
            this.listExercise = listExercise;
            this.actions = actions;
            this.regionalConfig = regionalConfig;
            this.color = color;
            this.secondaryColor = secondaryColor;
            this.headerText = headerText;
        }

        @Override
        public final int getItemCount() {
            // One row per exercise, plus the header and the add row, so an empty list still shows
            // 2 rows.
            return this.listExercise.size() + 2;
        }

        @Override
        public final int getItemViewType(int i) {
            int viewType = 1;
            // Row 0 is checked first, then the last row. With an empty list, row 1 is the add row
            // and listExercise is never read.
            if (i != 0) {
                if (i == getItemCount() - 1) {
                    viewType = 2;
                } else if (((Exercise) this.listExercise.get(i - 1)).isCircuit()) {
                    viewType = 3;
                }
            } else {
                viewType = 0;
            }
            return viewType;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // The holder class chosen in onCreateViewHolder decides the branch. Any holder not
            // matched by the first three checks is cast to ExerciseSimpleViewHolder.
            if (holder instanceof ExerciseHeaderViewHolder) {
                ((ExerciseHeaderViewHolder) holder).bind(this.exerciseListData, this.actions);
                return;
            }
            if (holder instanceof AddExerciseViewHolder) {
                final AddExerciseViewHolder addExerciseViewHolder = (AddExerciseViewHolder) holder;
                final ExerciseCallbacks exerciseCallbacks = this.actions;
                BindingBase bindingBase = addExerciseViewHolder.binding;
                TextView labelView = bindingBase.addLabel;
                View itemView = addExerciseViewHolder.itemView;
                // The label text and button tint come from resources and are set again on every
                // bind, on top of the background colour set from color when the holder was
                // created.
                labelView.setText(itemView.getContext().getString(2131952528));
                FloatingActionButton actionButton = bindingBase.addButton;
                Context context = itemView.getContext();
                actionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099871)));
                bindingBase.addButton.setOnClickListener(new ExerciseActionListener(exerciseCallbacks, 0));
                return;
            }
            if (holder instanceof ExerciseItemViewHolder) {
                ExerciseItemViewHolder exerciseItemViewHolder = (ExerciseItemViewHolder) holder;
                Object obj = this.listExercise.get(i - 1);
                Exercise exercise = (Exercise) obj;
                ExerciseCallbacks exerciseCallbacks2 = this.actions;

                CircuitPosition circuitPosition;
                // A circuit row starts a group (INIT) in three cases: it is the first exercise,
                // its circuit id differs from the previous exercise's, or the previous exercise is
                // not a circuit.
                if ((i - 2) < 0 || ((Exercise) this.listExercise.get(i - 1)).getIdCircuit() != ((Exercise) this.listExercise.get(i - 2)).getIdCircuit() || (((Exercise) this.listExercise.get(i - 1)).isCircuit() && !((Exercise) this.listExercise.get(i - 2)).isCircuit())) {
                    circuitPosition = CircuitPosition.INIT;
                } else {
                    // Otherwise it is NORMAL if a next exercise exists, shares the circuit id and
                    // is a circuit; if not, it is END. For three circuit exercises with id 7 at
                    // rows 1 to 3, row 1 is INIT, row 2 is NORMAL and row 3 is END, because there
                    // i equals the list size.
                    circuitPosition = i < this.listExercise.size() && ((Exercise) this.listExercise.get(i - 1)).getIdCircuit() == ((Exercise) this.listExercise.get(i)).getIdCircuit() && ((Exercise) this.listExercise.get(i)).isCircuit() ? CircuitPosition.NORMAL : CircuitPosition.END;
                }

                exerciseItemViewHolder.bind(exercise, exerciseCallbacks2, circuitPosition);

                // The status icon, the action icon and its tint are set after bind returns, so
                // they replace any values bind set on the same views.
                AppCompatImageView appCompatImageView = ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).statusIcon;
                Context context2 = exerciseItemViewHolder.binding.getRoot().getContext();
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context2, 2131231162));
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).actionsBinding.iconView;
                Context context3 = exerciseItemViewHolder.binding.getRoot().getContext();
                appCompatImageView2.setImageDrawable(ContextCompat.getDrawable(context3, 2131231130));
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).actionsBinding.iconView;
                Context context4 = exerciseItemViewHolder.binding.getRoot().getContext();
                appCompatImageView3.setImageTintList(ContextCompat.getColorStateList(context4, 2131099871));
                ((MaterialCardView) ((ExerciseItemBinding) exerciseItemViewHolder.binding.content).actionsBinding.cardView).setOnClickListener(new ExerciseActionListener(exerciseCallbacks2, 1));
                // The listener keeps the row position from bind time with type 0, and
                // ExerciseClickListener maps it back to listExercise index i - 1.
                holder.itemView.setOnClickListener(new ExerciseClickListener(this, i, 0));
                return;
            }
            // Type 1 rows reach here. They get the same icon setup as the circuit branch, but no
            // circuit position.
            ExerciseSimpleViewHolder exerciseSimpleViewHolder = (ExerciseSimpleViewHolder) holder;
            Object obj2 = this.listExercise.get(i - 1);
            Exercise exercise2 = (Exercise) obj2;
            ExerciseCallbacks exerciseCallbacks3 = this.actions;
            exerciseSimpleViewHolder.bind(exercise2, exerciseCallbacks3);

            AppCompatImageView appCompatImageView4 = exerciseSimpleViewHolder.binding.statusIcon;
            Context context5 = exerciseSimpleViewHolder.binding.getRoot().getContext();
            appCompatImageView4.setImageDrawable(ContextCompat.getDrawable(context5, 2131231162));
            AppCompatImageView appCompatImageView5 = (AppCompatImageView) exerciseSimpleViewHolder.binding.actionsBinding.iconView;
            Context context6 = exerciseSimpleViewHolder.binding.getRoot().getContext();
            appCompatImageView5.setImageDrawable(ContextCompat.getDrawable(context6, 2131231130));
            AppCompatImageView appCompatImageView6 = (AppCompatImageView) exerciseSimpleViewHolder.binding.actionsBinding.iconView;
            Context context7 = exerciseSimpleViewHolder.binding.getRoot().getContext();
            appCompatImageView6.setImageTintList(ContextCompat.getColorStateList(context7, 2131099871));
            ((MaterialCardView) exerciseSimpleViewHolder.binding.actionsBinding.cardView).setOnClickListener(new ExerciseActionListener(exerciseCallbacks3, 2));
            holder.itemView.setOnClickListener(new ExerciseClickListener(this, i, 1));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
            LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
            if (viewType == 0) {
                return new ExerciseHeaderViewHolder(ToolbarItemBinding.inflate(from, (RecyclerView) recyclerView), this.headerText);
            }
            // Type 2 is the add row and is handled at the end. Types 3 and 1 build exercise
            // holders with regionalConfig and color; circuit rows use the DiaryBinding layout.
            if (viewType != 2) {
                RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
                if (viewType == 3) {
                    DiaryBinding circuitBinding = DiaryBinding.inflate(from, recyclerView);
                    return new ExerciseItemViewHolder(circuitBinding, regionalConfigurationDataSettings, false, this.color);
                }
                ExerciseItemBinding itemBinding = ExerciseItemBinding.inflate(from, recyclerView, false);
                return new ExerciseSimpleViewHolder(itemBinding, regionalConfigurationDataSettings, false, this.color);
            }
            // The add button gets color as its background at creation, while secondaryColor is
            // only passed to the holder.
            BindingBase addBinding = BindingBase.inflate(from, recyclerView, false);
            addBinding.addButton.setBackgroundColor(this.color);
            return new AddExerciseViewHolder(addBinding, false, this.color, this.secondaryColor);
        }
    }
