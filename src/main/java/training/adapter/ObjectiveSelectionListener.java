/*
 * Handles a pick in the objective selector dialog. It writes the chosen name into the header's
 * tv_showing_routines label and stores the chosen id on the header holder. It then passes that id
 * and the current search text to the fragment's scheduleDelayed and closes the dialog. Positions
 * follow the list built in ObsaLinClickListener, where index 0 is a placeholder and index n is the
 * nth map entry.
 */
package training.adapter;

import app.training.views.ObjectiveSelectedListener;
import app.training.views.SingleSelectorDialog;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import kotlin.collections.CollectionsKt;

import java.util.Map;

public final class ObjectiveSelectionListener implements ObjectiveSelectedListener {
    public final ObsaLinViewHolder holder;
    public final SingleSelectorDialog dialog;

    public ObjectiveSelectionListener(ObsaLinViewHolder obsaLinViewHolder, SingleSelectorDialog singleSelectorDialog) {
        this.holder = obsaLinViewHolder;
        this.dialog = singleSelectorDialog;
    }

    @Override // app.training.views.ObjectiveSelectedListener
    public final void onSelected(int position) {
        final ObsaLinViewHolder obsaLinViewHolder = this.holder;
        TextView tvShowingRoutines = (TextView) obsaLinViewHolder.binding.tvShowingRoutines;
        final TextInputEditText textInputEditText = obsaLinViewHolder.etObsaLin;
        ObsaLinCallbacks obsaLinCallbacks = obsaLinViewHolder.delegate;
        // Position 0 is the placeholder entry, so the choice is cleared to -1 and the label shows
        // the placeholder text again.
        if (position == 0) {
            tvShowingRoutines.setText(obsaLinViewHolder.itemView.getContext().getString(R.string.pqn_selection_objective));
            obsaLinViewHolder.selectedObjectiveId = -1;
            final String valueOf = String.valueOf(textInputEditText.getText());
            // The cast requires the holder's delegate to be an ObsaLinFragment, which the
            // adapter's constructor ensures.
            ObsaLinFragment obsaLinFragment = (ObsaLinFragment) obsaLinCallbacks;
            obsaLinFragment.scheduleDelayed(obsaLinViewHolder.selectedObjectiveId, valueOf);
        } else {
            Map<Integer, String> map = obsaLinViewHolder.objectives;
            // position - 1 undoes the placeholder offset. keySet iterates in the same order as the
            // values the dialog listed, as long as the map is unchanged. Example: keys iterating 7
            // then 12 and a pick at position 2 give key 12 and its name.
            tvShowingRoutines.setText(map.get((Integer) CollectionsKt.toList(map.keySet()).get(position - 1)));
            obsaLinViewHolder.selectedObjectiveId = ((Number) CollectionsKt.toList(obsaLinViewHolder.objectives.keySet()).get(position - 1)).intValue();
            final String valueOf2 = String.valueOf(textInputEditText.getText());
            ObsaLinFragment obsaLinFragment2 = (ObsaLinFragment) obsaLinCallbacks;
            obsaLinFragment2.scheduleDelayed(obsaLinViewHolder.selectedObjectiveId, valueOf2);
        }
        // Both branches reach this, so the dialog closes after every handled pick.
        this.dialog.dismiss();
    }
}
