/*
 * Holds the settings, schedule and calendar dependencies together with the screen's UI state. The
 * state starts as a default DiaryHomeUiState: not loading, with no data. uiStateFlow is the
 * writable source and uiState is its read-only view for observers, so new states must be emitted
 * through uiStateFlow.
 */
package diary.home;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.home.DiaryActivityData;

import app.session2.SettingsRepository;
import continuations.CalendarAppRepository;
import continuation.NetworkClient;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the diary home screen.
 */
public final class DiaryHomeViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final NetworkClient sheduleTaskRepository;
    public final CalendarAppRepository calendarAppRepository;

    public final MutableStateFlow<DiaryHomeUiState> uiStateFlow;
    public final StateFlow<DiaryHomeUiState> uiState;

    /**
     * Kept apart from the state flow; assigning it emits nothing to observers of uiState.
     */
    public DiaryActivityData diaryActivityData;

    public DiaryHomeViewModel(SettingsRepository settingsRepository,
                              NetworkClient getSheduleTaskRepository,
                              CalendarAppRepository calendarAppRepository) {
        super();
        // A null dependency throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(getSheduleTaskRepository, "getSheduleTaskRepository");
        Intrinsics.checkNotNullParameter(calendarAppRepository, "calendarAppRepository");
        this.settingsRepository = settingsRepository;
        this.sheduleTaskRepository = getSheduleTaskRepository;
        this.calendarAppRepository = calendarAppRepository;
        // Mask 7 selects every default, so the false and null arguments passed alongside it are
        // ignored.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new DiaryHomeUiState(false, null, null, 7));
        this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
    }
}
