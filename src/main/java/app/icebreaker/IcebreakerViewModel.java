/*
 * Icebreaker setup view model: load() launches IcebreakerLoadJob, which fills icebreakerConfig
 * from the user and sets the first state. Unlike the profile variant, it does not load in its
 * constructor. It offers saving whenever the nickname is non-blank, without comparing against the
 * stored config.
 */
package app.icebreaker;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import icebreaker.IcebreakerRepository;

import kotlin.Pair;

import app.session2.SettingsRepository;

import app.runtime.KotlinHelpers;

import app.activity.SyncManager;

import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelKt;

public final class IcebreakerViewModel extends BaseIcebreakerViewModel {
    public IcebreakerDto icebreakerConfig;

    public IcebreakerViewModel(IcebreakerRepository icebreakerRepository, SyncManager saveBase64Repository, SettingsRepository settingsRepository) {
        // Nothing is loaded here; getIcebreaker and updateState throw until the job started by
        // load() has set the config.
        super(icebreakerRepository, saveBase64Repository, settingsRepository);
    }

    @Override
    public final IcebreakerDto getIcebreaker() {
        IcebreakerDto config = icebreakerConfig;
        if (config != null) {
            return config;
        } else {
            KotlinHelpers.throwUninitializedPropertyAccessException("_initConfigIcebreaker");
            throw null;
        }
    }

    @Override
    public final void load() {
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new IcebreakerLoadJob(this, null), 3);
    }


    @Override
    public final void emitEvent(boolean loading, boolean success, Pair error) {
        KotlinHelpers.checkNotNullParameter(error, "error");
        // Example: a nickname of Ana offers saving, while an empty or all-space nickname does not.
        IcebreakerProfileEvents event = new IcebreakerProfileEvents(loading, error, success, !StringsKt.isBlank(((IcebreakerProfileState) state.getValue()).nickname));
        this.events.setValue(event);
    }
}
