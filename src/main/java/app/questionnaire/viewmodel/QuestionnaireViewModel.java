/*
 * Holds the questionnaire repository, settings, event fields and the form being filled in, with
 * currentStep starting at 0. QuestionnaireFormReceiver reads form and writes formValidity, so form
 * must be set before that receiver gets a broadcast.
 */
package app.questionnaire.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.coroutine2.QuestionnaireRepository;
import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;
import app.ui.dispatch.DispatchLambda;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

public final class QuestionnaireViewModel extends ViewModel {
    public final SingleLiveEvent errors;
    public final Lazy formReceiver;
    public final SingleLiveEvent formValidity;
    public final SingleLiveEvent loading;
    public final QuestionnaireRepository questionnaireRepository;
    public final SettingsRepository settingsRepository;
    public FormMapper.CompleteForm form;
    /**
     * Starts at Java's default of 0, and nothing in this class changes it.
     */
    public int currentStep;

    public QuestionnaireViewModel(QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        super();
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.loading = new SingleLiveEvent();
        this.formValidity = new SingleLiveEvent();
        this.errors = new SingleLiveEvent();
        // Built on the first read of formReceiver and reused for every read after that.
        this.formReceiver = LazyKt.lazy(new DispatchLambda(24, this));
    }
}
