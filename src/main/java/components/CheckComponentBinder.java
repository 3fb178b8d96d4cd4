package components;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

/**
 * A several-choice question of a form page: its question, the form's state and id, the tint of its boxes, the boxes
 * (in the options' order) and the answers chosen.
 */
public final class CheckComponentBinder {
    public final FormMapper.FormQuestion question;
    public final boolean completed;
    public final int formId;
    public final int tintColor;
    public final ArrayList checkBoxes = new ArrayList();
    public ArrayList<FormMapper.FormResponse> responses;

    public CheckComponentBinder(FormMapper.FormQuestion question, boolean completed, int formId, int tintColor) {
        this.question = question;
        this.completed = completed;
        this.formId = formId;
        this.tintColor = tintColor;
    }
}
