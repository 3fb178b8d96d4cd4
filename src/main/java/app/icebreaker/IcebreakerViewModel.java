package app.icebreaker;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import icebreaker.IcebreakerRepository;

import lang.Pair2;

import app.session2.SettingsRepository;

import runtime.RuntimeHelpers;

import storage.SyncManager;

import text.StringUtils;

import viewmodel.ScopeUtils;

/**
 * Initial icebreaker setup screen; saving depends only on a non-blank nickname.
 */
public final class IcebreakerViewModel extends BaseIcebreakerViewModel {
    public IcebreakerDto icebreakerConfig;

    public IcebreakerViewModel(IcebreakerRepository icebreakerRepository, SyncManager saveBase64Repository, SettingsRepository settingsRepository) {
        super(icebreakerRepository, saveBase64Repository, settingsRepository);
    }

    @Override
    public final IcebreakerDto getIcebreaker() {
        IcebreakerDto config = icebreakerConfig;
        if (config != null) {
            return config;
        } else {
            RuntimeHelpers.throwUninitialized("_initConfigIcebreaker");
            throw null;
        }
    }

    @Override
    public final void load() {
        RuntimeHelpers.launch(ScopeUtils.viewModelScope(this), null, null, new IcebreakerLoadJob(this, null), 3);
    }


    @Override
    public final void emitEvent(boolean loading, boolean success, Pair2 error) {
        RuntimeHelpers.checkNotNullParameter(error, "error");
        // Unlike the profile editor, any non-blank nickname enables saving, even if unchanged.
        IcebreakerProfileEvents event = new IcebreakerProfileEvents(loading, error, success, !StringUtils.isBlank(((IcebreakerProfileState) state.getValue()).nickname));
        this.events.setValue(event);
    }
}
