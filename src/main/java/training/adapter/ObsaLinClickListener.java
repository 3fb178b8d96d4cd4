/*
 * Click handler for the header row, with the action chosen by variant. Variant 0 sends a back
 * press to the fragment's activity. Any other value opens a single-choice dialog that lists a
 * placeholder followed by the holder's objective names. Picks come back through
 * ObjectiveSelectionListener, which relies on this list order to map a position to an objective
 * id.
 */
package training.adapter;

import app.training.views.SingleSelectorDialog;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;
import java.util.Map;

public final class ObsaLinClickListener implements View.OnClickListener {
    public final int variant;
    public final ObsaLinViewHolder holder;

    public ObsaLinClickListener(ObsaLinViewHolder obsaLinViewHolder, int variant) {
        this.variant = variant;
        this.holder = obsaLinViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        ObsaLinViewHolder obsaLinViewHolder = this.holder;
        switch (variant) {
            case 0:
                // The cast requires the holder's delegate to be the ObsaLinFragment supplied to
                // the adapter.
                FragmentActivity activity = ((ObsaLinFragment) obsaLinViewHolder.delegate).getActivity();
                // getActivity() can return null, for example when the fragment is detached. The click then
                // does nothing.
                if (activity != null) {
                    // Going through the dispatcher lets registered back callbacks run before the
                    // activity's default back handling.
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            default:
                Map<Integer, String> map = obsaLinViewHolder.objectives;
                // With no selectable objectives, the click opens nothing.
                if (!map.isEmpty()) {
                    String string = obsaLinViewHolder.itemView.getContext().getString(R.string.pqn_selection_objective);
                    ArrayList arrayList = new ArrayList();
                    // The placeholder sits at index 0 and names follow in map iteration order;
                    // ObjectiveSelectionListener subtracts 1 from a position to reach the matching
                    // key.
                    arrayList.add(string);
                    arrayList.addAll(map.values());
                    final SingleSelectorDialog dialog = SingleSelectorDialog.newInstance(obsaLinViewHolder.mode, null, arrayList);
                    // The listener is attached before show, and the dialog is hosted by the
                    // holder's child fragment manager under a fixed tag.
                    dialog.selectionListener = new ObjectiveSelectionListener(obsaLinViewHolder, dialog);
                    dialog.show(obsaLinViewHolder.childFragmentManager, "TAG_SINGLE_SELECTOR_OBJECTIVE");
                    return;
                }
                return;
        }
    }
}
