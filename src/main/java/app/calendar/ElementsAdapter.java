/*
 * Lists either sports or activities under a filter header in a RecyclerView. Position 0 is always
 * the header, built as a FilterViewHolder and kept in filterViewHolder. Every other position p
 * binds element p - 1 of the chosen list through ElementViewHolder and attaches a
 * SportOrActivityClickListener, which reads the same list back when tapped. Two places decide
 * which list is used: countItems reads the sub-filter id of the filter control, while
 * onBindViewHolder reads the subFilterId given to the constructor. Both must hold the same value
 * for the row count to match the list that is bound.
 */
package app.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import binding.ElementItemBinding;
import app.binding.SelectorButtonsBinding;

import app.training.callbacks.ExerciseFilterCallbacks;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;

import app.common.ExerciseObjectiveTypes;
import app.runtime.KotlinHelpers;
import kotlin.enums.EnumEntries;

import app.nav.args.NavArgsHelpers;

import viewholder.ElementViewHolder;
import viewholder.FilterViewHolder;
import viewholder.HolderClickListener;

public final class ElementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int colorRes;
    /**
     * Set each time onCreateViewHolder creates a header holder; null before that.
     */
    public FilterViewHolder filterViewHolder;
    public final ElementsToAddOrReplace elements;
    public final ExerciseFilterCallbacks listener;
    /**
     * 13 selects the sports list when binding rows; any other value selects activities.
     */
    public final int subFilterId;

    public ElementsAdapter(int subFilterId2, ElementsToAddOrReplace elementsToAddOrReplace, RegisterActivityLogsInCalendarFragment registerActivityLogsInCalendarFragment, int colorRes2) {
        KotlinHelpers.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
        this.subFilterId = subFilterId2;
        this.elements = elementsToAddOrReplace;
        this.listener = registerActivityLogsInCalendarFragment;
        this.colorRes = colorRes2;
    }

    // One filter header followed by the listed elements
    @Override
    public final int getItemCount() {
        // Example: 5 sports give 6 items, and an empty list still gives 1, the header alone.
        return countItems() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // View type 0 is the header and 1 is an element row. onCreateViewHolder inflates a layout to match.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Branches on the holder's class, so whatever onCreateViewHolder built for view type 0
        // takes the header path.
        if (holder instanceof FilterViewHolder) {
            FilterViewHolder filterHolder = (FilterViewHolder) holder;
            // True when the chosen list is empty, and the header then shows its empty state.
            boolean z = countItems() == 0;
            SelectorButtonsBinding binding = filterHolder.binding;
            ToolbarComponent toolbarComponent = binding.toolbar;
            String string = filterHolder.itemView.getContext().getString(2131952949);
            KotlinHelpers.checkNotNullExpressionValue(string, "getString(...)");
            toolbarComponent.setTitle(string);
            // 8 is View.GONE and 0 is View.VISIBLE: the back button is hidden and the close button
            // shown, with its clicks handed to HolderClickListener with code 2.
            toolbarComponent.getToolbarBinding().backButton.setVisibility(8);
            toolbarComponent.getToolbarBinding().closeButton.setVisibility(0);
            toolbarComponent.getToolbarBinding().closeButton.setOnClickListener(new HolderClickListener(filterHolder, 2));
            binding.buttonRow.setVisibility(8);
            binding.optionsInclude.container.setVisibility(8);
            // The watcher is detached while the stored filter text is written back, because
            // setText notifies text watchers; it is attached again right after.
            binding.inputField.removeTextChangedListener(filterHolder.textWatcher);
            FilterExerciseControl filterExerciseControl = filterHolder.filterExerciseControl;
            String filterText = filterExerciseControl.getFilterText();
            // A null filter text leaves whatever the field already holds.
            if (filterText != null) {
                binding.inputField.setText(filterText);
            }
            binding.inputField.addTextChangedListener(filterHolder.textWatcher);
            binding.hintView.setText(filterExerciseControl.getTxtSubFilter());
            filterHolder.setEmptyState(z);
        } else {
            EnumEntries<ExerciseObjectiveTypes> exerciseTypeKey = ExerciseObjectiveTypes.getEntries();
            View itemView = holder.itemView;
            ElementsToAddOrReplace elementsToAddOrReplace = this.elements;
            // Row i maps to list index i - 1 because the header takes position 0; for example,
            // position 3 binds sports item 2.
            if (this.subFilterId == 13) {
                ElementViewHolder elementHolder = (ElementViewHolder) holder;
                Object obj = elementsToAddOrReplace.getActivitiesAndSports().getSports().get(i - 1);
                KotlinHelpers.checkNotNullExpressionValue(obj, "get(...)");
                elementHolder.bindSport((Sport) obj);
                // Type 0 makes the listener report a sport, and type 1 an activity.
                itemView.setOnClickListener(new SportOrActivityClickListener(this, i, 0));
                return;
            }
            ElementViewHolder elementHolder2 = (ElementViewHolder) holder;
            Object obj2 = elementsToAddOrReplace.getActivitiesAndSports().getActivities().get(i - 1);
            KotlinHelpers.checkNotNullExpressionValue(obj2, "get(...)");
            elementHolder2.bindActivity((Activity) obj2);
            itemView.setOnClickListener(new SportOrActivityClickListener(this, i, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflaterCreated = NavArgsHelpers.inflaterFor((RecyclerView) recyclerView, "parent");
        ElementsToAddOrReplace elementsToAddOrReplace = this.elements;
        if (i == 0) {
            int i11 = SelectorButtonsBinding.defaultFlags;
            SelectorButtonsBinding inflate = (SelectorButtonsBinding) DataBindingUtil.inflate(inflaterCreated, 2131558487, recyclerView, false, null);
            KotlinHelpers.checkNotNullExpressionValue(inflate, "inflate(...)");
            // The header holder gets the listener, the filter control and the color, and it is
            // stored in filterViewHolder before being returned.
            FilterViewHolder holder = new FilterViewHolder(inflate, this.listener, null, elementsToAddOrReplace.getFilterExerciseControl(), 0, this.colorRes);
            this.filterViewHolder = holder;
            return holder;
        } else {
            int i12 = ElementItemBinding.STABLE;
            ElementItemBinding inflate2 = (ElementItemBinding) DataBindingUtil.inflate(inflaterCreated, 2131558675, recyclerView, false, null);
            KotlinHelpers.checkNotNullExpressionValue(inflate2, "inflate(...)");
            // Each row holder gets the list of elements already selected to add or replace, along
            // with the listener and the color.
            return new ElementViewHolder(inflate2, 1, this.listener, elementsToAddOrReplace.getElementsSelectedToAddOrReplace(), this.colorRes);
        }
    }

    /**
     * Size of the list that rows are drawn from: sports when the control's sub-filter id is 13,
     * otherwise activities.
     */
    public final int countItems() {
        ElementsToAddOrReplace elementsToAddOrReplace = this.elements;
        return elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == 13 ? elementsToAddOrReplace.getActivitiesAndSports().getSports().size() : elementsToAddOrReplace.getActivitiesAndSports().getActivities().size();
    }
}
