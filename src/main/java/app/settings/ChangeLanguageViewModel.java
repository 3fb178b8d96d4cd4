/*
 * Backs a language picker. loadLanguages reads the current code and builds one entry per code in a
 * string-array resource, with that code marked selected, then posts the list through
 * languagesEvent. saveLanguage writes selectedLanguage back and posts true on saveEvent. Both
 * methods share selectedLanguage and languages as mutable state, so loadLanguages must run before
 * saveLanguage; otherwise a null code is passed to the repository.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import language.LanguageSelectionListener;
import app.session2.ChangeLanguageRepository;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;
import com.zalnerix.common.entities.api.LanguageDataSettings;
import com.zalnerix.settings.R;

import java.util.ArrayList;

public final class ChangeLanguageViewModel extends ViewModel implements LanguageSelectionListener {
    public final Context context;
    public final ChangeLanguageRepository changeLanguageRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent languagesEvent;
    public final SingleLiveEvent saveEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent loadEvent;
    /**
     * Set from the repository by loadLanguages and read by saveLanguage; nothing here changes it
     * in between.
     */
    public String selectedLanguage;
    /**
     * Replaced with a new list on each load, so calling loadLanguages twice does not carry entries
     * over from the earlier load.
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

    /** Lists the languages the app knows, the one in use chosen, for the screen's list (languagesEvent). */
    public final void loadLanguages() {
        selectedLanguage = changeLanguageRepository.getLanguageCode();
        languages = new ArrayList();
        for (String code : context.getResources().getStringArray(R.array.settings_language_codes)) {
            // An entry is marked selected only on exact string equality with the stored code. If
            // that code is absent from the array, or is null, no entry is marked.
            languages.add(new LanguageDataSettings(code, code.equals(selectedLanguage)));
        }
        languagesEvent.setValue(languages);
    }

    /** Keeps the chosen language as the session's; the screen learns it through saveEvent. */
    public final void saveLanguage() {
        changeLanguageRepository.saveLanguageCode(selectedLanguage);
        saveEvent.setValue(true);
    }
}
