package poll.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Holds the state of the poll being answered
public final class PollQuestionsViewModel extends ViewModel {
    /**
     * Both states start with an empty item list until a poll is selected.
     */
    public final MutableStateFlow mutablePollState = StateFlowKt.MutableStateFlow(new CustomPollState());
    /**
     * This is mutable and separate from mutablePollState. Updates must change both for observers
     * to see them.
     */
    public CustomPollState customPoll;
    public final StateFlow pollState;
    public String selectedPollId;

    public PollQuestionsViewModel() {
        super();
        this.customPoll = new CustomPollState();
        this.pollState = FlowKt.asStateFlow(mutablePollState);
        // Initialize the selectedPollId to -1 as default value
        this.selectedPollId = "-1";
    }
}
