package app.workout4;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;

import app.session2.SettingsRepository;
import collections.EmptyList;
import flow.MutableStateFlow;
import flow.StateFlowKt;
import manager.SessionStore;
import scopes.ScopeUtils;
import runtime.Intrinsics;

/**
 * Shows one super-series. Loading starts from the constructor, so state changes soon after it is
 * created.
 */
public final class SuperSerieViewModel extends androidx.lifecycle.ViewModel {
    public final MutableStateFlow uiState;
    public final WorkoutSuperSerieItem superSerie;
    public List exercises;
    public final SettingsRepository settingsRepository;

    public SuperSerieViewModel(WorkoutSuperSerieItem superSerie, SettingsRepository settingsRepository, SessionStore manager) {
        Intrinsics.checkNotNullParameter(superSerie, "superSerie");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(manager, "manager");
        super();
        this.superSerie = superSerie;
        this.settingsRepository = settingsRepository;
        // The list stays empty until the load coroutine replaces it with the super-series'
        // exercises.
        this.exercises = EmptyList.INSTANCE;
        this.uiState = StateFlowKt.MutableStateFlow(new SuperSerieUiState(false, null, null, 15));


        // The manager is only null-checked and is not stored.
        Intrinsics.launch(ScopeUtils.getViewModelScope(this), null, null, new SuperSerieLoadCoroutine(this, null), 3);

    }
}
