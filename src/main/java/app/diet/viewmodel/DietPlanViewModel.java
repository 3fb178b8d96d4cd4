package app.diet.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.runtime.Intrinsics;
import app.scope.ScopeUtils;
import app.session2.DietRepository;
import app.session2.SettingsRepository;

public final class DietPlanViewModel extends ViewModel {
    /**
     * Each outcome has its own single-shot event, so an observer gets each value once and it is
     * not replayed on resubscribe.
     */
    public final SingleLiveEvent deleted;
    public final SingleLiveEvent dietLiveData;
    public final DietRepository dietRepository;
    public final SingleLiveEvent error;
    public final SingleLiveEvent loading;
    public final SingleLiveEvent lopdRequired;
    public final SingleLiveEvent saved;
    public final SettingsRepository settingsRepository;

    public DietPlanViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.dietRepository = dietRepository;
        this.lopdRequired = new SingleLiveEvent();
        this.loading = new SingleLiveEvent();
        this.dietLiveData = new SingleLiveEvent();
        this.error = new SingleLiveEvent();
        this.saved = new SingleLiveEvent();
        this.deleted = new SingleLiveEvent();
    }

    /**
     * Launches DietFetchCoroutine in the view model scope, so the fetch is cancelled when the view
     * model is cleared.
     */
    public static void fetchDiet(DietPlanViewModel dietPlanViewModel, String str) {
        Intrinsics.launch(ScopeUtils.viewModelScope(dietPlanViewModel), null, null, new DietFetchCoroutine(dietPlanViewModel, str, true, null, null), 3);
    }
}
