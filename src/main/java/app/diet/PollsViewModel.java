/*
 * Drives a queue of polls: polls holds those not yet answered, currentPoll emits the one to show
 * and allAnswered fires once the list empties. answerPoll and loadPoll record their input in
 * pendingAnswer or currentPollId and then start a coroutine on viewModelScope, which is cancelled
 * when the view model is cleared.
 */
package app.diet;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import polls.PollsRepository;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;

import java.util.ArrayList;

public final class PollsViewModel extends ViewModel {
    public final SingleLiveEvent allAnswered;
    public final SingleLiveEvent answerResult;
    public final SingleLiveEvent currentPoll;
    public String currentPollId;
    public final SingleLiveEvent errorState;
    public final SingleLiveEvent loadingState;
    public ParamsAnswerPoll pendingAnswer;
    public final ArrayList<PollDataItem> polls;
    public final PollsRepository pollsRepository;
    public final SettingsRepository settingsRepository;

    public PollsViewModel(
            SettingsRepository settingsRepository,
            PollsRepository pollsRepository
    ) {
        super();
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(pollsRepository, "pollsRepository");
        this.settingsRepository = settingsRepository;
        this.pollsRepository = pollsRepository;
        this.currentPoll = new SingleLiveEvent();
        this.polls = new ArrayList<>();
        this.answerResult = new SingleLiveEvent();
        this.loadingState = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
        this.allAnswered = new SingleLiveEvent();
        // Starts as "0" until loadPoll records a real id.
        this.currentPollId = "0";
    }

    /**
     * Removes the first poll whose id equals idPoll, then shows the new head of the list or
     * reports that none remain. It emits even when no poll matched, so calling it with an unknown
     * id re-sends the current head. For example, with polls [A, B], removing A emits B as
     * currentPoll, and then removing B sets allAnswered to TRUE.
     */
    public final void removePoll(String idPoll) {
        KotlinHelpers.checkNotNullParameter(idPoll, "idPoll");
        ArrayList<PollDataItem> arrayList = this.polls;
        for (PollDataItem item : arrayList) {
            if (KotlinHelpers.areEqual(item.getIdPoll(), idPoll)) {
                arrayList.remove(item);
                // Stopping right after the removal keeps the for-each from advancing over a list
                // it has just changed, which would throw ConcurrentModificationException.
                break;
            }
        }
        if (arrayList.size() > 0) {
            this.currentPoll.setValue(arrayList.get(0));
        } else {
            this.allAnswered.setValue(Boolean.TRUE);
        }
    }

    public final void answerPoll(ParamsAnswerPoll paramsAnswerPoll) {
        KotlinHelpers.checkNotNullParameter(paramsAnswerPoll, "params");
        // Stored before launch, so the answer is already recorded when AnswerPollCoroutine starts
        // running.
        this.pendingAnswer = paramsAnswerPoll;
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new AnswerPollCoroutine(this, paramsAnswerPoll, null), 3);
    }

    public final void loadPoll(String idPoll) {
        KotlinHelpers.checkNotNullParameter(idPoll, "idPoll");
        // Recorded before the coroutine starts so currentPollId names the poll being loaded even
        // while the load is in flight.
        this.currentPollId = idPoll;
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPollCoroutine(this, idPoll, null), 3);
    }
}
