/*
 * Holds the professionals offered for a new call or chat, along with the events a selection screen
 * watches. The given list is copied into professionals, which FilterProfessionalsAction reads when
 * it publishes filtered results on filteredProfessionals.
 */
package app.videocall;

import androidx.lifecycle.ViewModel;
import app.common.SingleLiveEvent;
import app.session2.MembershipApi;
import app.session2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VideoCallViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final MembershipApi conversationActiveRepository;
    public final SingleLiveEvent filteredProfessionals;
    public final SingleLiveEvent selectedProfessional;
    public final SingleLiveEvent navigationEvents;
    public final ArrayList professionals;

    public VideoCallViewModel(List list, SettingsRepository settingsRepository, MembershipApi conversationActiveRepository) {
        super();
        Intrinsics.checkNotNullParameter(list, "listProfessionals");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        this.settingsRepository = settingsRepository;
        this.conversationActiveRepository = conversationActiveRepository;
        this.filteredProfessionals = new SingleLiveEvent();
        this.selectedProfessional = new SingleLiveEvent();
        this.navigationEvents = new SingleLiveEvent();
        ArrayList arrayList0 = new ArrayList();
        arrayList0.clear();
        // Copying the elements means later changes to the caller's list do not reach
        // professionals. A null list has already thrown at the check above.
        arrayList0.addAll(list);
        this.professionals = arrayList0;
    }
}
