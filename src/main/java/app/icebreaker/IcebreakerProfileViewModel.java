/*
 * Profile editing view model. It marks the screen as loading, starts loading at construction, and
 * offers saving only when the edited state differs from the stored IcebreakerDto. The config is
 * held in icebreakerConfig and read through getIcebreaker, which throws until the config is
 * assigned, so emitEvent and updateState depend on that assignment happening first.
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

public final class IcebreakerProfileViewModel extends BaseIcebreakerViewModel {
    public final IcebreakerRepository icebreakerRepository2;

    public IcebreakerDto icebreakerConfig;

    public IcebreakerProfileViewModel(SettingsRepository settingsRepository, IcebreakerRepository icebreakerRepository, SyncManager saveBase64Repository) {
        super(icebreakerRepository, saveBase64Repository, settingsRepository);
        this.icebreakerRepository2 = icebreakerRepository;
        // Mask 14 keeps loading true, so the screen shows loading before the job started by load()
        // runs.
        events.setValue(new IcebreakerProfileEvents(true, 14));
        load();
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
        // The job runs in the view model scope, so it is cancelled when the view model is cleared.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new IcebreakerProfileLoadJob(this, null), 3);
    }



    @Override
    public final void emitEvent(boolean loading, boolean success, Pair error) {
        KotlinHelpers.checkNotNullParameter(error, "error");
        IcebreakerProfileState current = (IcebreakerProfileState) state.getValue();
        // Saving is offered only for a non-blank nickname that differs from the stored profile.
        boolean hasChanges = !StringsKt.isBlank(current.nickname)
                && (!KotlinHelpers.areEqual(this.getIcebreaker().getPublicName(), current.nickname)
                || !KotlinHelpers.areEqual(this.getIcebreaker().getAvatar(), current.urlPhoto)
                || !KotlinHelpers.areEqual(this.getIcebreaker().getTiktok(), current.tiktok)
                || !KotlinHelpers.areEqual(this.getIcebreaker().getInstagram(), current.instagram)
                || this.getIcebreaker().isVisiblePublicProfile() != current.showMyPublicProfile);

        // Example: a nickname of spaces gives false without reading the config. A nickname equal
        // to the stored public name but with a different visibility gives true.
        events.setValue(new IcebreakerProfileEvents(loading, error, success, hasChanges));
    }
}
