/*
 * Shows an exercise's series as text rows in an inline RecyclerView adapter, formatting each row's
 * load in the member's units, with edit and delete cards that setPrimaryColor tints. setSeries
 * copies the given list and refreshes the whole list. units must be assigned before any row is
 * bound, because the adapter reads it for each one. The data binding hooks are empty, so the
 * setters act on the views at once.
 */
package bindings;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.training.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The workout details screen: the exercise's title over the list of its series ([series]), the
 * options to add a serie and to delete them ([editOptions]), coloured by [primaryColor].
 */
public final class WorkoutDetailsBinding extends ViewDataBinding {
    /** The edit options: the add-serie card, in its own row, and the delete card. */
    public static final class EditOptions {
        public final View editSeriesOption;
        public final View editButton;
        public final View deleteButton;

        /**
         * All three views are found from the screen's root; setPrimaryColor tints only editButton
         * and deleteButton.
         */
        EditOptions(View root) {
            editSeriesOption = root.findViewById(R.id.editSeriesOption);
            editButton = root.findViewById(R.id.editButton);
            deleteButton = root.findViewById(R.id.deleteButton);
        }
    }

    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final EditOptions editOptions;
    private final List<EditSerie> series = new ArrayList<>();
    private int primaryColor;
    /** The member's regional units, which the series' loads are shown in. */
    public RegionalConfigurationDataSettings units;

    private WorkoutDetailsBinding(View root) {
        super(null, root, 0);
        // The layout's root must itself be the SwipeRefreshLayout; any other root type throws at
        // construction.
        swipeRefreshLayout = (SwipeRefreshLayout) root;
        titleView = root.findViewById(R.id.titleView);
        recyclerView = root.findViewById(R.id.recyclerView);
        editOptions = new EditOptions(root);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The row reuses item_historical_session, whose root must be a TextView for the
                // cast in binding.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historical_session, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // A load counts as metric only when units' centimetre text is exactly "cm".
                // Otherwise it is scaled by ten times the pound factor and rounded before dividing
                // by ten, keeping one decimal: 10 kg gives 220.462, rounds to 220 and shows as
                // 22.0. The unit label is units' kilogram text in both cases.
                EditSerie serie = series.get(position);
                // The load is in kilograms: in pounds where the member's units are not metric.
                double load = "cm".equals(units.getCentimetersText()) ? serie.getLoad() : Math.round(serie.getLoad() * 22.0462) / 10.0;
                ((TextView) holder.itemView).setText(holder.itemView.getContext().getString(R.string.training_serie_row,
                        serie.getNumberSerie(), serie.getNumberRepetition(), String.valueOf(load), units.getKilogramsText()));
            }

            @Override
            public int getItemCount() {
                return series.size();
            }
        });
    }

    public static WorkoutDetailsBinding inflate(LayoutInflater inflater) {
        return new WorkoutDetailsBinding(inflater.inflate(R.layout.workout_details, null, false));
    }

    public void setSeries(List<EditSerie> series) {
        this.series.clear();
        // A null list clears all rows; otherwise the rows are a copy, so later changes to the
        // caller's list are not shown.
        if (series != null) this.series.addAll(series);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns the binding's own list, not a copy; edits through it show only after the adapter is
     * notified.
     */
    public List<EditSerie> getSeries() {
        return series;
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        // One tint serves both cards, and the add-serie option keeps its layout colour; both
        // buttons must be CardViews for the casts below.
        ColorStateList tint = ColorStateList.valueOf(color);
        ((CardView) editOptions.editButton).setCardBackgroundColor(tint);
        ((CardView) editOptions.deleteButton).setCardBackgroundColor(tint);
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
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
