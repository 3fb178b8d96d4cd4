package app.settings;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import language.LanguageSelectionListener;
import app.session2.ChangeLanguageRepository;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;

import java.util.ArrayList;

/**
 * Language picker state; selectedLanguage and languages start as null until set from outside the
 * constructor.
 */
public final class ChangeLanguageViewModel extends ViewModel implements LanguageSelectionListener {
    public final Context context;
    public final ChangeLanguageRepository changeLanguageRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent languagesEvent;
    public final SingleLiveEvent saveEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent loadEvent;
    /**
     * Starts null; readers must handle the unset case.
     */
    public String selectedLanguage;
    /**
     * Starts null rather than empty.
     */
    public ArrayList languages;

    public ChangeLanguageViewModel(Context context, ChangeLanguageRepository changeLanguageRepository, SettingsRepository settingsRepository) {
        KotlinHelpers.checkNotNullParameter(context, "context");
        KotlinHelpers.checkNotNullParameter(changeLanguageRepository, "changeLanguageRepository");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.context = context;
        this.changeLanguageRepository = changeLanguageRepository;
        this.settingsRepository = settingsRepository;
        this.languagesEvent = new SingleLiveEvent();
        this.saveEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.loadEvent = new SingleLiveEvent();
    }
}
