/*
 * Reads the regional configuration stored as JSON in the personal-data repository's preferences
 * and parses it with Gson. Personal-data loading is forwarded to a suspend helper. The context and
 * repositories are fixed at construction, and loadEvent and errorEvent are created once for the
 * screen to observe.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import app.common.SingleLiveEvent;
import preferences.PreferenceStorage;
import app.session2.PersonalDataRepository;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RegionalConfigurationViewModel extends ViewModel {

    public final Context context;
    public final SettingsRepository settingsRepository;
    public final PersonalDataRepository personalDataRepository;
    public final SingleLiveEvent loadEvent;
    public final SingleLiveEvent errorEvent;

    public RegionalConfigurationViewModel(Context context,
                                          SettingsRepository settingsRepository,
                                          PersonalDataRepository personalDataRepositoryImpl) {
        KotlinHelpers.checkNotNullParameter(context, "context");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(personalDataRepositoryImpl, "personalDataRepositoryImpl");
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.personalDataRepository = personalDataRepositoryImpl;
        loadEvent = new SingleLiveEvent();
        errorEvent = new SingleLiveEvent();
    }

    public final RegionalConfigurationDataSettings getRegionalConfiguration() {
        PersonalDataRepository repository = this.personalDataRepository;
        Gson gson = new Gson();
        PreferenceStorage storage = repository.getSettingsPreferences();
        // A missing key yields the empty default, so the parse below receives empty text.
        String string = storage.sharedPreferences.getString(storage.regionalConfigurationKey, "");
        // A stored null is also replaced by empty text. Gson returns null for empty text, so with
        // nothing stored the null check on the next line receives null rather than a
        // configuration.
        Object settings = gson.fromJson(string != null ? string : "", RegionalConfigurationDataSettings.class);
        KotlinHelpers.checkNotNullExpressionValue(settings, "fromJson(...)");
        return (RegionalConfigurationDataSettings) settings;
    }

    /** Loads the member's personal data for the form (a suspend call: the result comes through loadEvent or errorEvent). */
    public final Object loadRegions(Continuation<? super Unit> completion) {
        // The continuation is passed straight through, so the return value may be the coroutine
        // suspension marker rather than a finished result.
        return PersonalDataLoadKt.loadPersonalData(this, completion);
    }
}
