/*
 * Shows a copy of the given centers as single-choice checkbox rows and reports the tapped center
 * to the listener. The choice is kept two ways: by center id, which decides which row binds as
 * checked, and by the last tapped position, which lets a tap redraw just the old and new rows
 * instead of the whole list.
 */
package ui.selectors;

import app.binding1.CheckableItemBinding;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import java.util.ArrayList;

public final class CenterSelectorAdapter extends RecyclerView.Adapter<CenterViewHolder> {
    public final CenterSelectListener listener;
    public int selectedId;
    public int lastSelectedPosition;
    public final int bindingVariable;
    public final ArrayList<CentersToRegisterItem> centers;

    /**
     * The rows come from a new list holding the same items, so later adds or removals on the
     * caller's list don't change what is shown.
     */
    public CenterSelectorAdapter(ArrayList<CentersToRegisterItem> originalCenters, CenterSelectListener listener, int bindingVariable, int defaultsMask) {
        this.listener = listener;
        selectedId = -1;
        lastSelectedPosition = -1;
        this.bindingVariable = bindingVariable;
        centers = new ArrayList<>();
        centers.addAll(originalCenters);
    }

    @Override
    public int getItemCount() {
        return centers.size();
    }

    @Override
    public void onBindViewHolder(CenterViewHolder viewHolder, int position) {
        CentersToRegisterItem centerItem = centers.get(position);
        int selectedId = this.selectedId;
        CheckableItemBinding binding = viewHolder.binding;
        // Clearing the listener first means setting the checked state below cannot fire a listener
        // left on a recycled checkbox.
        binding.checkBox.setOnCheckedChangeListener(null);
        String name = centerItem.getName();
        Spanned spanned = Html.fromHtml(name, 0);
        CheckBox checkBox = binding.checkBox;
        checkBox.setText(spanned);
        // With the starting id of -1, no row is checked until a center is tapped, unless a center
        // has that id.
        checkBox.setChecked(centerItem.getId() == selectedId);
        binding.itemDivider.setVisibility(View.GONE);
        viewHolder.itemView.setOnClickListener(view -> {
            // The id is stored before the rows are redrawn so their rebind reads the new choice.
            this.selectedId = centerItem.getId();
            listener.selectItem(centerItem);
            // Both the new row and the one chosen before are redrawn, so that only one shows as chosen.
            notifyItemChanged(position);
            if (lastSelectedPosition != -1) {
                notifyItemChanged(lastSelectedPosition);
            }
            // Remembered so the next tap can uncheck this row; the position comes from the bind
            // that set this listener.
            lastSelectedPosition = position;
        });
    }

    @Override
    public CenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CheckableItemBinding binding = DataBindingUtil.inflate(inflater, 2131558689, parent, false, null);
        binding.setBindingVariable(bindingVariable);
        return new CenterViewHolder(binding);
    }
}
