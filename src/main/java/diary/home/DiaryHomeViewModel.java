package diary.home;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.home.DiaryActivityData;

import app.session2.SettingsRepository;
import continuations.CalendarAppRepository;
import continuation.NetworkClient;

import gg.S_2;
import gg.X_2;
import gg.k0_2;

import app.workout.ui7.e_2;

/**
 * View model of the diary home screen.
 */
public final class DiaryHomeViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final NetworkClient sheduleTaskRepository;
    public final CalendarAppRepository calendarAppRepository;

    public final k0_2 uiStateFlow;
    public final S_2 uiState;

    public DiaryActivityData diaryActivityData;

    public DiaryHomeViewModel(SettingsRepository settingsRepository,
                              NetworkClient getSheduleTaskRepository,
                              CalendarAppRepository calendarAppRepository) {
        super();
        e_2.X(settingsRepository, "settingsRepository");
        e_2.X(getSheduleTaskRepository, "getSheduleTaskRepository");
        e_2.X(calendarAppRepository, "calendarAppRepository");
        this.settingsRepository = settingsRepository;
        this.sheduleTaskRepository = getSheduleTaskRepository;
        this.calendarAppRepository = calendarAppRepository;
        // The flow starts from a state built with mask 7, which is not loading, with no data and
        // no schedule data.
        this.uiStateFlow = X_2.c(new DiaryHomeUiState(false, null, null, 7));
        // uiState is built over the same uiStateFlow object, so both fields refer to one source of
        // state.
        this.uiState = new S_2(this.uiStateFlow);
    }
}
