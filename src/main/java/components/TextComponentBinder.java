package components;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

/** A written-answer question of a form page, and whether the form is completed. */
public final class TextComponentBinder {
    public final FormMapper.FormQuestion question;
    public final boolean completed;

    public TextComponentBinder(FormMapper.FormQuestion question, boolean completed) {
        this.question = question;
        this.completed = completed;
    }
}
