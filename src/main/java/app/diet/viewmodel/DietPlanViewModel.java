/*
 * View model for a diet plan screen. It starts coroutines in its own scope, either to fetch a
 * day's diet or to apply one it is given, and exposes the outcome through event fields. The load
 * coroutine writes the menu into the diet repository and then sets either lopdRequired or
 * dietLiveData.
 */
package app.diet.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.common.SingleLiveEvent;
import app.runtime.KotlinHelpers;
import app.session2.DietRepository;
import app.session2.SettingsRepository;

import com.zalnerix.common.entities.api.diet.DietViewData;

public final class DietPlanViewModel extends ViewModel {
    public final SingleLiveEvent deleted;
    public final SingleLiveEvent dietLiveData;
    public final DietRepository dietRepository;
    public final SingleLiveEvent error;
    /** The diet of the day to show. */
    public final SingleLiveEvent events;
    public final SingleLiveEvent loading;
    /**
     * Set to true instead of posting the diet when the loaded data asks for consent.
     */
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
        this.events = new SingleLiveEvent();
        this.saved = new SingleLiveEvent();
        this.deleted = new SingleLiveEvent();
    }

    public static void fetchDiet(DietPlanViewModel dietPlanViewModel, String str) {
        // Launched in the view model scope, so clearing the view model cancels the fetch.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(dietPlanViewModel), null, null, new DietFetchCoroutine(dietPlanViewModel, str, true, null, null), 3);
    }

    public final void fetchDiet(String date) {
        // Delegates to the static form, which builds the fetch coroutine with this view model, the
        // date text and true.
        fetchDiet(this, date);
    }

    /** Shows a diet the screen was opened with, without asking the server. */
    public final void showDiet(DietViewData dietViewData) {
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new DietLoadCoroutine(dietViewData, this, null), 3);
    }

    /** Clears the error of the day shown before, when another day is asked for. */
    public final void resetErrorState() {
        // Sets false rather than clearing, so observers get an explicit no-error value.
        error.setValue(false);
    }
}
