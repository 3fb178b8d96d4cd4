/*
 * Shows one row of the add-or-replace list through its binding's name view. The text colour is set
 * once at construction, and each bind sets the row's activated state from the shared selection
 * object the holder was given.
 */
package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import binding.ElementItemBinding;

import app.training.callbacks.ExerciseFilterCallbacks;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

/** A row of the add-or-replace list: an activity or a sport by its name, marked when it is among the chosen ones. */
public final class ElementViewHolder extends RecyclerView.ViewHolder {
    public final ElementItemBinding binding;
    public final ElementsSelectedToAddOrReplace selected;

    public ElementViewHolder(ElementItemBinding binding, int type, ExerciseFilterCallbacks listener,
                             ElementsSelectedToAddOrReplace selected, int color) {
        super(binding.getRoot());
        this.binding = binding;
        this.selected = selected;
        binding.name.setTextColor(color);
    }

    public void bindSport(Sport sport) {
        binding.name.setText(sport.getName());
        // contains compares by equals, so the row is activated only if an equal sport is in the
        // chosen list at bind time; a later change shows only after the row is bound again.
        itemView.setActivated(selected.getSportsSelected().contains(sport));
    }

    public void bindActivity(Activity activity) {
        binding.name.setText(activity.getName());
        itemView.setActivated(selected.getActivitiesSelected().contains(activity));
    }
}
