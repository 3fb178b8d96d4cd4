/*
 * Stores the position picked in one of four GenerateDietFragment dropdowns into the matching
 * selection field, chosen by itemKind, then asks the fragment to validate its inputs again.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zalnerix.diet.ui.fragments.GenerateDietFragment;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 0 is selectedActivityLevel, 1 is selectedGender, 2 is selectedFitnessGoal, and any other
     * value is selectedWorkoutSchedule.
     */
    public final int itemKind;
    public final GenerateDietFragment fragment;

    public ItemClickListener(GenerateDietFragment fragment, int itemKind) {
        this.itemKind = itemKind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (itemKind) {
            case 0: {
                GenerateDietFragment this$0 = fragment;
                // position is the zero-based adapter index of the clicked row and is stored with
                // no mapping to a value. validateInputs runs after each store, so it sees the new
                // choice.
                this$0.selectedActivityLevel = position;
                this$0.validateInputs();
                return;
            }
            case 1: {
                GenerateDietFragment this$1 = fragment;
                this$1.selectedGender = position;
                this$1.validateInputs();
                return;
            }
            case 2: {
                GenerateDietFragment this$2 = fragment;
                this$2.selectedFitnessGoal = position;
                this$2.validateInputs();
                return;
            }
            default: {
                GenerateDietFragment this$3 = fragment;
                this$3.selectedWorkoutSchedule = position;
                this$3.validateInputs();
                return;
            }
        }
    }
}
