/*
 * Broadcast receiver that rechecks the induction assistant's form whenever any broadcast reaches
 * it and publishes the result in the view model's formValidity.
 */
package app.questionnaire.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

public final class FormCompletionReceiver extends BroadcastReceiver {
    public final InductionAssistantViewModel viewModel;

    public FormCompletionReceiver(InductionAssistantViewModel inductionAssistantViewModel) {
        super();
        this.viewModel = inductionAssistantViewModel;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        InductionAssistantViewModel inductionAssistantViewModel = this.viewModel;
        MutableLiveData formValidity = inductionAssistantViewModel.formValidity;
        FormMapper formMapper = FormMapper.INSTANCE;
        FormMapper.CompleteForm completeForm = inductionAssistantViewModel.form;
        // The form must be assigned before a broadcast arrives. Otherwise this throws
        // UninitializedPropertyAccessException, and the throw below is never reached.
        if (completeForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
        // The context and intent are ignored; only the form's current answers decide the value.
        formValidity.setValue(formMapper.checkQuestionsForm(completeForm));
    }
}
