/*
 * Immutable value for the rewards screen: a star count, required feedback text, an optional
 * selected staff string and a required staff list. copy builds a changed instance, and equals,
 * hashCode and toString cover all four fields.
 */
package poll.ui;

import java.util.List;

import kotlin.collections.EmptyList;
import app.runtime.KotlinHelpers;

// Data class for the poll experience rewards ui state
public final class PollExperienceRewardsUiState {
    
    public final int starSelected;
    public final String feedbackText;
    public final String staffSelected;
    public final List staffList;
    
    /**
     * feedbackText and staffList must not be null; staffSelected may be.
     */
    public PollExperienceRewardsUiState(int starSelected, String feedbackText, String staffSelected, List staffList) {
        KotlinHelpers.checkNotNullParameter(feedbackText, "feedbackText");
        KotlinHelpers.checkNotNullParameter(staffList, "staffList");

        this.starSelected = starSelected;
        this.feedbackText = feedbackText;
        this.staffSelected = staffSelected;
        this.staffList = staffList;
    }

    /**
     * Default state: zero stars, empty feedback, no staff selected and an empty list.
     */
    public PollExperienceRewardsUiState() {
        this(0, "", null, EmptyList.INSTANCE);
    }
    
    // Each set bit of mask makes the matching argument take the value from state
    public static PollExperienceRewardsUiState copy(PollExperienceRewardsUiState state, int starSelected, String feedbackText, String staffSelected, List staffList, int mask) {
        // Example: mask 14 (2|4|8) keeps feedback, staffSelected and staffList from state, so
        // copy(s, 4, null, null, null, 14) changes only the star count to 4.
        if ((mask & 1) != 0) {
            starSelected = state.starSelected;
        }
        if ((mask & 2) != 0) {
            feedbackText = state.feedbackText;
        }
        if ((mask & 4) != 0) {
            staffSelected = state.staffSelected;
        }
        if ((mask & 8) != 0) {
            staffList = state.staffList;
        }
        // Fails with NullPointerException for a null state, even when mask is 0 and no field of
        // state was read.
        state.getClass();
        // With its mask bit cleared, a null feedbackText or staffList argument fails here.
        KotlinHelpers.checkNotNullParameter(feedbackText, "feedbackText");
        KotlinHelpers.checkNotNullParameter(staffList, "staffList");
        return new PollExperienceRewardsUiState(starSelected, feedbackText, staffSelected, staffList);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PollExperienceRewardsUiState)) return false;
        PollExperienceRewardsUiState it = (PollExperienceRewardsUiState)obj;
        if (this.starSelected != it.starSelected) return false;
        if (!KotlinHelpers.areEqual(this.feedbackText, it.feedbackText)) return false;
        if (!KotlinHelpers.areEqual(this.staffSelected, it.staffSelected)) return false;
        if (!KotlinHelpers.areEqual(this.staffList, it.staffList)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier 31; a null staffSelected contributes 0.
        int starHash = Integer.hashCode(this.starSelected);
        int feedbackHash = this.feedbackText.hashCode();
        int staffHash = this.staffSelected == null ? 0 : this.staffSelected.hashCode();
        return ((starHash * 31 + feedbackHash) * 31 + staffHash) * 31 + this.staffList.hashCode();
    }
    
    @Override
    public final String toString() {
        return "PollExperienceRewardsUiState(starSelected=" + this.starSelected + ", feedbackText=" + this.feedbackText + ", staffSelected=" + this.staffSelected + ", staffList=" + this.staffList + ")";
    }
}
