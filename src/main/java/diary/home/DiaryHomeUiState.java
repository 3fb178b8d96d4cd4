/*
 * Value-style state for the diary home screen: a loading flag, activity data and schedule data,
 * with equality over those three. The mutable navigateToBookingDiary is left out of equals,
 * hashCode and toString, so two states that differ only in that field compare equal.
 */
package diary.home;

import com.zalnerix.common.entities.api.booking.ScheduleData;
import com.zalnerix.common.entities.api.home.DiaryActivityData;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI state of the diary home screen.
 */
public final class DiaryHomeUiState {
    static {
        int scheduleDataStable = ScheduleData.$stable;
        int diaryActivityDataStable = DiaryActivityData.$stable;
    }

    public final boolean loading;
    public final DiaryActivityData data;
    public final ScheduleData scheduleData;
    /** The day of the timetable to open once the screen shows; null when none is pending. */
    public String navigateToBookingDiary;

    /**
     * Specialized constructor for constructor with defaults.
     */
    public DiaryHomeUiState(boolean loading, DiaryActivityData data, ScheduleData scheduleData, int $default) {
        // Each bit of $default chooses a default: 1 sets loading to false, 2 sets data to null, 4
        // sets scheduleData to null. For example, 7 resets all three, and 2 nulls only data.
        loading = (($default & 1) != 0) ? false : loading;
        data = (($default & 2) != 0) ? null : data;
        scheduleData = (($default & 4) != 0) ? null : scheduleData;
        this.loading = loading;
        this.data = data;
        this.scheduleData = scheduleData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiaryHomeUiState)) return false;
        DiaryHomeUiState that = (DiaryHomeUiState) other;
        if (this.loading != that.loading) return false;
        // areEqual treats two nulls as equal, so absent data on both sides still matches.
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        if (!Intrinsics.areEqual(this.scheduleData, that.scheduleData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading);
        // A null field hashes as 0. For loading false and both fields null: 1237, then 31*1237 =
        // 38347, then 31*38347 = 1188757.
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        result = 31 * result + (this.scheduleData == null ? 0 : this.scheduleData.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "DiaryHomeUiState(" +
                "loading=" + this.loading + ", " +
                "data=" + this.data + ", " +
                "scheduleData=" + this.scheduleData +
                ")";
    }
}
