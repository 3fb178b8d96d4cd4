/*
 * Holds the header row's state: the objective map offered by the selector, the chosen objective
 * id, and the search field taken from the included topSearch binding. It also holds the delegate
 * and child fragment manager, which the click and selection listeners use to open dialogs and
 * reach the fragment.
 */
package training.adapter;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.itembinding.HealthTestBinding;
import app.bindings.ObsaLinLayoutBinding;

import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public final class ObsaLinViewHolder extends RecyclerView.ViewHolder {
    public Timer debounceTimer;
    public final ObsaLinCallbacks delegate;
    public final Map<Integer, String> objectives;
    public final FragmentManager childFragmentManager;
    public final ObsaLinLayoutBinding binding;

    /**
     * Passed to SingleSelectorDialog.newInstance as its first argument; the adapter fills it from
     * its objectiveId.
     */
    public final int mode;
    public final TextInputEditText etObsaLin;
    /**
     * -1 means no objective is chosen. ObjectiveSelectionListener sets it to a map key, or back to
     * -1 for the placeholder.
     */
    public int selectedObjectiveId;

    public ObsaLinViewHolder(ObsaLinCallbacks delegate, HashMap objectives, FragmentManager childFragmentManager,
                                  ObsaLinLayoutBinding binding, int mode) {
        super(rootLayout(binding));
        this.delegate = delegate;
        this.objectives = objectives;
        this.childFragmentManager = childFragmentManager;
        this.binding = binding;
        this.mode = mode;

        // The casts require topSearch to be a HealthTestBinding whose editText is a
        // TextInputEditText.
        TextInputEditText etObsaLin = (TextInputEditText) ((HealthTestBinding) binding.topSearch).editText;
        this.etObsaLin = etObsaLin;

        this.selectedObjectiveId = -1;
    }

    /**
     * Whatever the variant, binding.root is returned as a LinearLayout to serve as the itemView.
     */
    private static LinearLayout rootLayout(ObsaLinLayoutBinding binding) {
        return switch (binding.variant) {
            case 5 -> (LinearLayout) binding.root;
            default -> (LinearLayout) binding.root;
        };
    }
}
