/*
 * View model for questionnaire login that only holds the login, questionnaire and settings
 * repositories and a loading event; it starts no work of its own.
 */
package app.questionnaire.viewmodel;

import androidx.lifecycle.ViewModel;

import app.coroutine2.QuestionnaireRepository;
import app.common.SingleLiveEvent;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

public final class QuestionnaireLoginViewModel extends ViewModel {
    public final SingleLiveEvent loading;
    public final LoginRepository loginRepository;
    public final QuestionnaireRepository questionnaireRepository;
    public final SettingsRepository settingsRepository;

    public QuestionnaireLoginViewModel(LoginRepository loginRepository, QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        super();
        this.loginRepository = loginRepository;
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        // The loading event is the only value built here; the repositories come in from the
        // caller.
        this.loading = new SingleLiveEvent();
    }
}
