/*
 * Immutable pairing of a poll question with its chosen answer and a free-text observation, both of
 * which may be null; items compare by value, so CustomPollState equality follows from the items it
 * holds.
 */
package poll.ui;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;

import kotlin.jvm.internal.Intrinsics;

public final class CustomPollItem {
    
    public final Question question;
    public final Answer answerSelected;
    public final String observation;
    
    public CustomPollItem(Question question, Answer answerSelected, String observation) {
        // Only question is checked for null; an unanswered item keeps answerSelected and
        // observation null.
        Intrinsics.checkNotNullParameter(question, "question");
        
        this.question = question;
        this.answerSelected = answerSelected;
        this.observation = observation;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CustomPollItem)) {
            return false;
        }
        CustomPollItem it = (CustomPollItem)obj;

        return !Intrinsics.areEqual(this.question, it.question) ? false : (!Intrinsics.areEqual(this.answerSelected, it.answerSelected) ? false : Intrinsics.areEqual(this.observation, it.observation));
    }
    
    @Override
    public final int hashCode() {
        // Example: a question hash of 1 with no answer and no observation gives (1*31+0)*31+0 =
        // 961.
        int questionHash = this.question.hashCode();
        int answerHash = this.answerSelected == null ? 0 : this.answerSelected.hashCode();
        int observationHash = this.observation == null ? 0 : this.observation.hashCode();
        return (questionHash * 31 + answerHash) * 31 + observationHash;
    }
    
    @Override
    public final String toString() {
        return "CustomPollItem(question=" + this.question + ", answerSelected=" + this.answerSelected + ", observation=" + this.observation + ")";
    }
}
