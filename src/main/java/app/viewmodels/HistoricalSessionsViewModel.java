/*
 * Loads the past sessions of an exercise through a coroutine in viewModelScope and exposes them
 * through sessionsLive. It keeps the historical sessions and settings repositories it was built
 * with.
 */
package app.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.common.SingleLiveEvent;
import app.repository.HistoricalSessionsRepository;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;

public final class HistoricalSessionsViewModel extends ViewModel {

    public final HistoricalSessionsRepository historicalSessionsRepo;
    public final SettingsRepository settingsRepo;
    /**
     * A single-shot stream, read through sessionsLive(), which returns it typed as LiveData so
     * callers of that method cannot set values.
     */
    public final SingleLiveEvent sessionsLive;

    public HistoricalSessionsViewModel(HistoricalSessionsRepository historicalSessionsRepo,
                                       SettingsRepository settingsRepo) {
        KotlinHelpers.checkNotNullParameter(historicalSessionsRepo, "historicalSessionsRepository");
        KotlinHelpers.checkNotNullParameter(settingsRepo, "settingsRepository");
        this.historicalSessionsRepo = historicalSessionsRepo;
        this.settingsRepo = settingsRepo;
        this.sessionsLive = new SingleLiveEvent();
    }

    public final LiveData sessionsLive() {
        return sessionsLive;
    }

    /** Loads the past sessions of exercise idExercise, seen from workout idWorkoutHeader, into sessionsLive. */
    public final void loadSessions(int idWorkoutHeader, int idExercise) {
        // Returns once the coroutine is launched. The load runs in LoadHistoricalSessionsKt and is
        // cancelled if the view model is cleared first.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> LoadHistoricalSessionsKt.loadHistoricalSessions(this, idWorkoutHeader, idExercise, continuation), 3);
    }
}
