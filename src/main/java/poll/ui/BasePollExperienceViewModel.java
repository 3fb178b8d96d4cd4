/*
 * Abstract ViewModel contract: a UI state flow plus actions to select or remove polls by id, rate
 * with stars, and submit rewards or answers.
 */
package poll.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public abstract class BasePollExperienceViewModel extends ViewModel {

    public abstract StateFlow getUiState();

    public abstract void selectPoll(String pollId);


    public abstract void removePollById(String pollId);

    public abstract void setStarRating(int stars);

    public abstract void submitRewards();

    public abstract void submitAnswers(String observations, List answerDTOList);
}
