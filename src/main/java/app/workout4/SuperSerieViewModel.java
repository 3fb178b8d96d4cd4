/*
 * Holds one super-serie and exposes its screen state through uiState. The constructor checks its
 * arguments, starts with an empty exercises list and a blank non-loading state, then launches
 * SuperSerieLoadCoroutine, which fills both from superSerie.
 */
package app.workout4;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;

import app.session2.SettingsRepository;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.preferences.ConfigStore;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;

public final class SuperSerieViewModel extends androidx.lifecycle.ViewModel {
    public final MutableStateFlow uiState;
    public final WorkoutSuperSerieItem superSerie;
    /**
     * Stays empty until SuperSerieLoadCoroutine replaces it with the super-serie's exercises.
     */
    public List exercises;
    public final SettingsRepository settingsRepository;

    public SuperSerieViewModel(WorkoutSuperSerieItem superSerie, SettingsRepository settingsRepository, ConfigStore manager) {
        super();
        KotlinHelpers.checkNotNullParameter(superSerie, "superSerie");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(manager, "manager");
        this.superSerie = superSerie;
        this.settingsRepository = settingsRepository;
        this.exercises = EmptyList.INSTANCE;
        this.uiState = StateFlowKt.MutableStateFlow(new SuperSerieUiState(false, null, null, 15));


        // Launched after every field is set, since the coroutine reads superSerie and writes
        // exercises and uiState; the view-model scope ends the coroutine with the view model.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new SuperSerieLoadCoroutine(this, null), 3);

    }
}
