package components;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

/**
 * A several-choice question whose options each take a comment: its question, the form's state and id, the tint, the
 * options' rows (a box and a text field each, in the options' order) and the answers given.
 */
public final class CheckTextComponentBinder {
    public final FormMapper.FormQuestion question;
    public final boolean completed;
    public final int formId;
    public final int tintColor;
    public final ArrayList itemViews = new ArrayList();
    public ArrayList<FormMapper.FormResponse> responses;

    public CheckTextComponentBinder(FormMapper.FormQuestion question, boolean completed, int formId, int tintColor) {
        this.question = question;
        this.completed = completed;
        this.formId = formId;
        this.tintColor = tintColor;
    }

    /** The answers as the rows stand: each checked option with the comment written beside it. */
    final void updateResponses() {
        ArrayList<FormMapper.FormResponse> answers = new ArrayList<>();
        for (int i = 0; i < itemViews.size(); i++) {
            View row = (View) itemViews.get(i);
            if (((CheckBox) row.findViewById(2131362696)).isChecked()) {
                String comment = ((EditText) row.findViewById(2131362697)).getText().toString();
                answers.add(new FormMapper.FormResponse(question.getOptions().get(i).getIdOption(), new FormMapper.CommentResponse(comment)));
            }
        }
        responses = answers;
        question.setResult(answers);
    }
}
