/*
 * Immutable wrapper around the list of CustomPollItem entries for one poll; equality and hash code
 * come from the list, so two states with equal items in the same order are equal.
 */
package poll.ui;

import java.util.List;

import kotlin.collections.EmptyList;
import app.runtime.KotlinHelpers;

public final class CustomPollState {
    
    public final List customPoll;

    public CustomPollState(List customPoll) {
        KotlinHelpers.checkNotNullParameter(customPoll, "customPoll");
        
        this.customPoll = customPoll;
    }
    
    /**
     * Starts with Kotlin's shared empty list, so a poll not yet loaded has no items.
     */
    public CustomPollState() {
        this(EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CustomPollState)) {
            return false;
        }
        CustomPollState it = (CustomPollState)obj;

        return KotlinHelpers.areEqual(this.customPoll, it.customPoll);
    }

    @Override
    public final int hashCode() {
        return this.customPoll.hashCode();
    }
    
    @Override
    public final String toString() {
        return "CustomPollState(customPoll=" + this.customPoll + ")";
    }
}
