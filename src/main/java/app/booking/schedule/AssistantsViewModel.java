/*
 * Holds the assistants screen's state. The constructor seeds uiState with an empty list and no
 * selection, then launches LoadAssistantsJob on the view model scope. That job fills
 * otherAssistants, selectedAssistant and scrollIndex from assistantsData. Selection changes also
 * run as jobs on the same scope, and each job publishes a fresh OtherAssistantsUiState into
 * uiState.
 */
package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import android.content.Context;
import app.session2.SettingsRepository;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AssistantsViewModel extends BaseViewModel {
    public final OtherAssistantsData assistantsData;
    public final MutableStateFlow uiState;
    public MemberPublicProfile selectedAssistant;
    public int scrollIndex;
    public List otherAssistants;

    public AssistantsViewModel(OtherAssistantsData otherAssistantsData, SettingsRepository settingsRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.assistantsData = otherAssistantsData;
        this.uiState = StateFlowKt.MutableStateFlow(new OtherAssistantsUiState(EmptyList.INSTANCE, null, null));
        // -1 means no position is known yet; LoadAssistantsJob replaces it with the found index,
        // or with 0 when there is no data.
        this.scrollIndex = -1;
        this.otherAssistants = EmptyList.INSTANCE;
        // The job is launched only after every field above is set, since it reads assistantsData
        // and overwrites the other fields.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadAssistantsJob(this, null), 3);
    }

    /** The member picked in the list below the pager becomes the selected one, and the pager turns to it. */
    public final void onMemberSelected(Context context, MemberPublicProfile member) {
        // The job matches member against otherAssistants by id. A member that is not in the list
        // leaves the selection and uiState unchanged.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new SelectAssistantProfileJob(this, member, null), 3);
    }
}
