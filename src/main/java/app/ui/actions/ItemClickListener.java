/*
 * Routes one click to a target chosen by the kind number given at construction, with the row
 * position fixed at that time. The target is cast to the class that its kind expects. Kind 6 and
 * kind 7 take adapters, and every other kind takes a LoadValueViewHolder.
 */
package app.ui.actions;

import android.view.View;

import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import app.training.ui.LoadValueAdapter;
import app.training.ui.LoadValueViewHolder;

import training.adapter.ObjectiveTemplatesAdapter;
import training.adapter.RoutineSessionsAdapter;

import java.util.List;

/**
 * Kinds 6 (a routine's session rows), 7 (an objective's template rows) and 9 (the load picker's rows); the other kinds wait in
 * ItemClickListenerKinds until their classes compile.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public final int position;

    public ItemClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        switch (type) {
            case 6:
                final RoutineSessionsAdapter routineSessionsAdapter = (RoutineSessionsAdapter) target;

                // The position is reported one lower, so a click on row 3 reports index 2.
                routineSessionsAdapter.actions.onUpdated(position - 1);
                break;

            case 7:
                ObjectiveTemplatesAdapter templatesAdapter = (ObjectiveTemplatesAdapter) target;

                // The template list is the second element of objectiveData, and the position
                // indexes it directly; the delegate is cast to ObsaLinFragment to open the
                // template.
                Template template = (Template) ((List) templatesAdapter.objectiveData.getSecond()).get(position);
                ((ObsaLinFragment) templatesAdapter.delegate).openRoutine(template);
                break;

            default:
                final LoadValueViewHolder loadValue = (LoadValueViewHolder) target;

                final LoadValueAdapter adapter = (LoadValueAdapter) loadValue.listener;
                // The position is stored before the notify call, so every row rebinds against the
                // new selection.
                adapter.selectedValue = position;
                // refresh the whole list.
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
