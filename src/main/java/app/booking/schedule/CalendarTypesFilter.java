/*
 * Value holding the selected groups and activities as maps, plus whether the filter is active.
 * CalendarFilterViewModel builds one on each publish, and equality covers both maps and the flag.
 */
package app.booking.schedule;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CalendarTypesFilter {
    public final HashMap groupsSelected;
    public final HashMap activitiesSelected;
    public final boolean isEnabled;

    /**
     * Bit 1 of i replaces hashMap with a new empty map, and bit 2 replaces hashMap2. isEnabled is
     * always false on this path; with i = 7 both maps are fresh and empty.
     */
    public CalendarTypesFilter(HashMap hashMap, HashMap hashMap2, int i) {
        this((i & 1) != 0 ? new HashMap() : hashMap, (i & 2) != 0 ? new HashMap() : hashMap2, false);
    }

    /**
     * Keeps the given maps as they are. The flag comes from the caller and is not checked against
     * the map contents.
     */
    public CalendarTypesFilter(HashMap groupsSelected, HashMap activitiesSelected, boolean z) {
        Intrinsics.checkNotNullParameter(groupsSelected, "groupsSelected");
        Intrinsics.checkNotNullParameter(activitiesSelected, "activitiesSelected");
        this.groupsSelected = groupsSelected;
        this.activitiesSelected = activitiesSelected;
        this.isEnabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarTypesFilter)) {
            return false;
        }
        CalendarTypesFilter calendarTypesFilter = (CalendarTypesFilter) obj;
        if (!Intrinsics.areEqual(this.groupsSelected, calendarTypesFilter.groupsSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activitiesSelected, calendarTypesFilter.activitiesSelected)) {
            return false;
        }
        if (this.isEnabled != calendarTypesFilter.isEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // HashMap hashes by entries, so two filters with equal map contents and the same flag hash
        // alike.
        return Boolean.hashCode(this.isEnabled) + ((this.activitiesSelected.hashCode() + (this.groupsSelected.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sbS = new StringBuilder("FilterCalendarTypes(groupsSelected=").append(this.groupsSelected).append(", activitiesSelected=");
        sbS.append(this.activitiesSelected);
        sbS.append(", isEnabled=");
        return sbS.append(this.isEnabled).append(")").toString();
    }
}
