package app.text;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import training.adapter.ObsaLinViewHolder;

/**
 * Kind 14: the self-training header's search field. What is written goes to the screen with the chosen
 * objective, as a choice of objective (ObjectiveSelectionListener) sends it with the search text.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (kind == 14) {
            ObsaLinViewHolder holder = (ObsaLinViewHolder) target;
            ((ObsaLinFragment) holder.delegate).scheduleDelayed(holder.selectedObjectiveId, String.valueOf(text));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
