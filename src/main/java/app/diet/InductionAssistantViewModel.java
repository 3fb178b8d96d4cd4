/*
 * Keeps the preferences, center and assistant-progress sources for one view model plus a state
 * event. All three arguments are null-checked before any field is stored.
 */
package app.diet;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.CentersRepository;
import preferences.InductionAssistantPreferences;
import continuation.AssistantProgressDataRepository;
import app.runtime.KotlinHelpers;

public final class InductionAssistantViewModel extends ViewModel {
    public final AssistantProgressDataRepository assistantProgressDataRepository;
    /**
     * Typed as CentersRepository, the same type HomeViewModel stores as centersRepository.
     */
    public final CentersRepository centerRepository;
    public final InductionAssistantPreferences inductionAssistantPreferences;
    public final SingleLiveEvent state;

    static {
        // Reads a SingleLiveEvent static so that class is initialized first.
        int stability = SingleLiveEvent.COMPANION;
    }

    public InductionAssistantViewModel(InductionAssistantPreferences inductionAssistantPreferences,
                                       CentersRepository centerRepository,
                                       AssistantProgressDataRepository assistantProgressDataRepository) {
        super();
        KotlinHelpers.checkNotNullParameter(inductionAssistantPreferences, "inductionAssistantPreferences");
        KotlinHelpers.checkNotNullParameter(centerRepository, "centerRepository");
        KotlinHelpers.checkNotNullParameter(assistantProgressDataRepository, "assistantProgressDataRepository");
        // Fields are assigned in the same order as the parameters, which differs from the field
        // declaration order; the order has no effect since each is independent.
        this.inductionAssistantPreferences = inductionAssistantPreferences;
        this.centerRepository = centerRepository;
        this.assistantProgressDataRepository = assistantProgressDataRepository;
        this.state = new SingleLiveEvent();
    }
}
