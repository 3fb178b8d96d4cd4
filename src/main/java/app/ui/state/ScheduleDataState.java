/*
 * UiState carrying one ScheduleData value, fixed at construction in a final field.
 */
package app.ui.state;

import com.zalnerix.common.entities.api.booking.ScheduleData;

public final class ScheduleDataState extends UiState {

    public final ScheduleData scheduleData;

    public ScheduleDataState(ScheduleData scheduleData) {
        this.scheduleData = scheduleData;
    }
}
