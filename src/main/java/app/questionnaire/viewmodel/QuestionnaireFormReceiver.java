/*
 * Broadcast receiver that, on any broadcast, checks the questionnaire view model's form and writes
 * the result to its formValidity.
 */
package app.questionnaire.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

public final class QuestionnaireFormReceiver extends BroadcastReceiver {
    public final QuestionnaireViewModel viewModel;

    public QuestionnaireFormReceiver(QuestionnaireViewModel questionnaireViewModel) {
        super();
        this.viewModel = questionnaireViewModel;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        QuestionnaireViewModel questionnaireViewModel = this.viewModel;
        // formValidity is declared as a SingleLiveEvent in the view model and is set here through
        // its MutableLiveData type.
        MutableLiveData formValidity = questionnaireViewModel.formValidity;
        FormMapper formMapper = FormMapper.INSTANCE;
        FormMapper.CompleteForm completeForm = questionnaireViewModel.form;
        // Throws UninitializedPropertyAccessException when no form has been assigned yet, so the
        // throw null below is never reached.
        if (completeForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
        formValidity.setValue(formMapper.checkQuestionsForm(completeForm));
    }
}
