package components;

import android.widget.RadioButton;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

/** A one-choice question of a form page: its question, whether the form is completed, and the tint of its buttons. */
public final class RadioComponentBinder {
    public final FormMapper.FormQuestion question;
    public final boolean completed;
    public final int tintColor;

    public RadioComponentBinder(FormMapper.FormQuestion question, boolean completed, int tintColor) {
        this.question = question;
        this.completed = completed;
        this.tintColor = tintColor;
    }

    /** Checks the buttons (one an option, in the options' order) whose option is among the saved answers. */
    public final void restoreSelection(ArrayList radioButtons, ArrayList<FormMapper.FormResponse> result) {
        for (int i = 0; i < radioButtons.size(); i++) {
            int idOption = question.getOptions().get(i).getIdOption();
            for (FormMapper.FormResponse response : result) {
                if (response.getIdOption() != null && response.getIdOption() == idOption) {
                    ((RadioButton) radioButtons.get(i)).setChecked(true);
                }
            }
        }
    }
}
