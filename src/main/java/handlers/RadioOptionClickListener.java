package handlers;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import components.RadioComponentBinder;

import java.util.ArrayList;

/** A tap on an option of a one-choice question: that option alone is checked and becomes the question's answer. */
public final class RadioOptionClickListener implements View.OnClickListener {
    public final ArrayList radioButtons;
    public final RadioComponentBinder binder;
    public final Context context;
    /** The listener's kind: 1, an option of a question. */
    public final int kind;

    public RadioOptionClickListener(ArrayList radioButtons, RadioComponentBinder binder, Context context, int kind) {
        this.radioButtons = radioButtons;
        this.binder = binder;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<FormMapper.FormResponse> result = new ArrayList<>();
        for (int i = 0; i < radioButtons.size(); i++) {
            RadioButton button = (RadioButton) radioButtons.get(i);
            button.setChecked(button == view);
            if (button == view) {
                result.add(new FormMapper.FormResponse(binder.question.getOptions().get(i).getIdOption(), null));
            }
        }
        binder.question.setResult(result);
    }
}
