package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import app.session2.SettingsRepository;
import collections.EmptyList;
import flow.BookingEventChannel;
import flow.StateFlowFactory;
import viewmodel.ScopeUtils;
import checks.Intrinsics;

import java.util.List;

/**
 * Holds the assistants list and the current selection behind the OtherAssistantsUiState stream.
 */
public final class AssistantsViewModel extends BaseViewModel {
    public final OtherAssistantsData assistantsData;
    public final BookingEventChannel uiState;
    public MemberPublicProfile selectedAssistant;
    public int scrollIndex;
    public List otherAssistants;

    public AssistantsViewModel(OtherAssistantsData otherAssistantsData, SettingsRepository settingsRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.assistantsData = otherAssistantsData;
        // Starts empty, with no selection and no scroll target, until LoadAssistantsJob publishes.
        this.uiState = StateFlowFactory.create(new OtherAssistantsUiState(EmptyList.INSTANCE, null, null));
        // -1 means no scroll position is known yet.
        this.scrollIndex = -1;
        this.otherAssistants = EmptyList.INSTANCE;
        // Loading is started from the constructor, so all fields above must already be set.
        Intrinsics.launch(ScopeUtils.viewModelScope(this), null, null, new LoadAssistantsJob(this, null), 3);
    }
}
