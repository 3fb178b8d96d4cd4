/*
 * Holds the repositories, preferences and live values for the induction assistant screen, along
 * with a form assigned after construction and a receiver object built lazily.
 * FormCompletionReceiver reads this form and writes the outcome of its check to formValidity. The
 * form therefore has to be set before such a receiver gets a broadcast.
 */
package app.questionnaire.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.coroutine2.InductionQuestionnaireRepository;
import app.coroutines.CheckPropertyPermissionRepository;
import app.induction.InductionAssistantRepository;
import app.common.SingleLiveEvent;
import preferences.InductionAssistantPreferences;
import app.session2.SettingsRepository;
import app.ui.dispatch.DispatchLambda;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

public final class InductionAssistantViewModel extends ViewModel {
    public final CheckPropertyPermissionRepository checkPropertyPermissionRepository;
    public final SingleLiveEvent errors;
    public final Lazy formReceiver;
    /**
     * A plain MutableLiveData, unlike the event fields, that keeps the latest validity result
     * written by FormCompletionReceiver.
     */
    public final MutableLiveData formValidity;
    public final SingleLiveEvent navigation;
    public final InductionQuestionnaireRepository inductionQuestionnaireRepository;
    public final InductionAssistantPreferences inductionAssistantPreferences;
    public final InductionAssistantRepository inductionAssistantRepository;
    /**
     * Null until set; reading it through FormCompletionReceiver before then throws.
     */
    public FormMapper.CompleteForm form;
    public final SingleLiveEvent loading;
    public final SettingsRepository settingsRepository;

    public InductionAssistantViewModel(SettingsRepository settingsRepository, InductionAssistantPreferences inductionAssistantPreferences, CheckPropertyPermissionRepository checkPropertyPermissionRepository, InductionQuestionnaireRepository inductionQuestionnaireRepository, InductionAssistantRepository inductionAssistantRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.inductionAssistantPreferences = inductionAssistantPreferences;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.inductionQuestionnaireRepository = inductionQuestionnaireRepository;
        this.inductionAssistantRepository = inductionAssistantRepository;
        this.loading = new SingleLiveEvent();
        this.formValidity = new MutableLiveData();
        this.navigation = new SingleLiveEvent();
        this.errors = new SingleLiveEvent();
        // The lambda runs only on the first read of formReceiver. Kotlin's default lazy is
        // synchronized and keeps that result for every later read.
        this.formReceiver = LazyKt.lazy(new DispatchLambda(23, this));
    }
}
