package viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SelectorButtonsBinding;
import app.training.callbacks.ExerciseFilterCallbacks;

import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;

/**
 * The header of the add-or-replace list: its search field, whose text is kept in the filter
 * control and handed to the listener, which lists again the elements of that kind that match.
 */
public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final SelectorButtonsBinding binding;
    public final ExerciseFilterCallbacks listener;
    public final FilterExerciseControl filterExerciseControl;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            filterExerciseControl.setFilterText(s.toString());
            listener.onRangeSelected(0, filterExerciseControl.getSubFilterId(), s.toString());
        }
    };

    public FilterViewHolder(SelectorButtonsBinding binding, ExerciseFilterCallbacks listener, Object objectiveFilters,
                            FilterExerciseControl filterExerciseControl, int selectedFilter, int color) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.filterExerciseControl = filterExerciseControl;
        binding.setColor(color);
    }

    /** Tells, under the search field, that nothing matches. */
    public void setEmptyState(boolean empty) {
        binding.labelView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
