/*
 * Fills a fixed list of 20 rows whose values are (position + 1) * 5, which is 5 through 100. Each
 * bind formats the value through a string resource and installs a click listener carrying that
 * value and the holder. It gives the row a highlight drawable when the value equals selectedValue,
 * and a plain color otherwise. onCreateViewHolder inflates the row, requires its text child and
 * hands the adapter itself to the holder as its listener.
 */
package app.training.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.actions.ItemClickListener;
import app.workout.sync.WorkoutArg;

import kotlin.jvm.internal.Intrinsics;

import layouts.ExerciseLoadItemBinding;

/**
Adapter for load values in a RecyclerView. It shows 20 values in steps of 5, highlights the selected one and sets a click listener on each item.
@property selectedValue The selected value for the load
 */
public final class LoadValueAdapter extends RecyclerView.Adapter implements WorkoutArg {
    /**
     * A value that is not a multiple of 5 between 5 and 100 highlights no row. Assigning it does
     * not rebind any row.
     */
    public int selectedValue;

    @Override
    public final int getItemCount() {
        return 20;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoadValueViewHolder loadValueViewHolder = (LoadValueViewHolder) holder;
        // Position 0 shows 5 and position 19 shows 100.
        int value = (position + 1) * 5;
        int selectedValue = this.selectedValue;
        TextView valueText = loadValueViewHolder.binding.valueText;
        Context context = loadValueViewHolder.itemView.getContext();
        valueText.setText(context.getString(2131953165, String.valueOf(value)));
        // Replaced on every bind, so a recycled row reports its current value, not the one it
        // showed before.
        loadValueViewHolder.binding.root.setOnClickListener(new ItemClickListener(value, 9, loadValueViewHolder));
        // Both branches set a background, so a recycled row loses a highlight it had for an
        // earlier value.
        if (value == selectedValue) {
            View root = loadValueViewHolder.binding.root;
            Context rootContext = root.getContext();
            root.setBackground(ContextCompat.getDrawable(rootContext, 2131230882));
        } else {
            View root = loadValueViewHolder.binding.root;
            Context rootContext = root.getContext();
            root.setBackgroundColor(ContextCompat.getColor(rootContext, 2131100462));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558857, parent, false);
        TextView valueText = (TextView) ViewBindings.findChildViewById(view, 2131363314);
        // A missing text child stops creation with an exception that names the resource, instead
        // of failing later during binding.
        if (valueText == null) {
            String resourceName = view.getResources().getResourceName(2131363314);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ExerciseLoadItemBinding binding = new ExerciseLoadItemBinding((ConstraintLayout) view, valueText, 0);
        // The adapter passes itself as the holder's listener.
        return new LoadValueViewHolder(binding, this);
    }
}
