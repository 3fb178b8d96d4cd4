/*
 * View model for the diet progress form, holding the settings, diet and current weight
 * repositories and two event fields for loading and result. Both of its actions run the same
 * coroutine type in the view model scope.
 */
package app.diet.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.diet.GenerateDiet;

import app.common.SingleLiveEvent;
import app.session2.DietRepository;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;

import continuation.CurrentWeightRepository;

public final class DietProgressViewModel extends ViewModel {
    public final CurrentWeightRepository currentWeightRepository;
    public final DietRepository dietRepository;
    public final SingleLiveEvent loading;
    public final SingleLiveEvent result;
    public final SettingsRepository settingsRepository;

    public DietProgressViewModel(SettingsRepository settingsRepository, DietRepository dietRepository, CurrentWeightRepository currentWeightRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.dietRepository = dietRepository;
        this.currentWeightRepository = currentWeightRepository;
        this.loading = new SingleLiveEvent();
        this.result = new SingleLiveEvent();
    }

    /** Loads the member's current weight for the form. */
    public final void loadData() {
        // The only argument that differs from generateDiet is the null GenerateDiet.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new DietProgressCoroutine(this, null, null), 3);
    }

    /** Asks the server for a new diet from the form's data; result tells whether it was made. */
    public final void generateDiet(GenerateDiet generateDiet) {
        // Launched in the view model scope, so clearing the view model cancels the request.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new DietProgressCoroutine(this, generateDiet, null), 3);
    }
}
