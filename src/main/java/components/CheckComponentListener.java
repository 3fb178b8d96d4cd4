/*
 * Rebuilds a several-choice question's answers whenever one of its boxes changes. Every box in the
 * binder is read again, and the checked positions are matched by index to the question's options.
 * The new list is stored both on the binder and as the question's result.
 */
package components;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

/** A box of a several-choice question checked or cleared: the options whose boxes are checked become the answers. */
public final class CheckComponentListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckComponentBinder binder;
    public final Context context;

    public CheckComponentListener(CheckComponentBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The answers are rebuilt from scratch on each change rather than patched for the changed
        // box, so they follow every box's current state.
        ArrayList<FormMapper.FormResponse> responses = new ArrayList<>();
        for (int i = 0; i < binder.checkBoxes.size(); i++) {
            if (((CheckBox) binder.checkBoxes.get(i)).isChecked()) {
                // Boxes and options share positions, so a checked third box records the third
                // option's id with no comment; the box list must not be longer than the options
                // list.
                responses.add(new FormMapper.FormResponse(binder.question.getOptions().get(i).getIdOption(), null));
            }
        }
        binder.responses = responses;
        binder.question.setResult(responses);
    }
}
