/*
 * Event carrying the tag selection as a map. The map must not be null, and two events are equal
 * when their maps hold the same entries.
 */
package app.workout4;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TagSelectionUiEvent {
    /**
     * Holds the caller's map reference, so later changes to that map show through this event and
     * its hashCode.
     */
    public final Map selectedTags;

    public TagSelectionUiEvent(Map selectedTags) {
        super();
        Intrinsics.checkNotNullParameter(selectedTags, "selectedTags");
        this.selectedTags = selectedTags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagSelectionUiEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.selectedTags,
                ((TagSelectionUiEvent) obj).selectedTags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.selectedTags.hashCode();
    }

    @Override
    public String toString() {
        return "UiEvent(selectedTags=" + this.selectedTags + ")";
    }
}
