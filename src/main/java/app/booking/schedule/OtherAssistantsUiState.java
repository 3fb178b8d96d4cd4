/*
 * Immutable state for the assistants screen: the list of assistants, the selected one (or null),
 * and an optional index to scroll to. The assistant jobs build a new one for each change and set
 * it on uiState, and equality covers all three fields.
 */
package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtherAssistantsUiState {
    public final List<MemberPublicProfile> listAssistants;
    public final MemberPublicProfile assistantSelected;
    public final Integer indexToScroll;

    /**
     * listAssistants must be non-null, while the other two may be null. LoadAssistantsJob and
     * SelectAssistantByIndexJob pass null for indexToScroll; SelectAssistantProfileJob passes the
     * found position.
     */
    public OtherAssistantsUiState(List list, MemberPublicProfile memberPublicProfile, Integer num) {
        Intrinsics.checkNotNullParameter(list, "listAssistants");
        this.listAssistants = list;
        this.assistantSelected = memberPublicProfile;
        this.indexToScroll = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherAssistantsUiState)) {
            return false;
        }
        OtherAssistantsUiState otherAssistantsUiState = (OtherAssistantsUiState) obj;
        if (!Intrinsics.areEqual(this.listAssistants, otherAssistantsUiState.listAssistants)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assistantSelected, otherAssistantsUiState.assistantSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indexToScroll, otherAssistantsUiState.indexToScroll)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same 31-multiplier scheme as the other state classes, with 0 for each null
        // field.
        int iHashCode = this.listAssistants.hashCode() * 31;
        MemberPublicProfile memberPublicProfile = this.assistantSelected;
        int iHashCode2 = (iHashCode + (memberPublicProfile == null ? 0 : memberPublicProfile.hashCode())) * 31;
        Integer num = this.indexToScroll;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "OtherAssistatsUiState(listAssistants=" + this.listAssistants + ", assistantSelected=" + this.assistantSelected + ", indexToScroll=" + this.indexToScroll + ")";
    }
}
