package app.diet;

import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData;

/**
 * A ResumeState carrying one WorkoutV2ResumeData, stored as given.
 */
public final class WorkoutV2ResumeState extends ResumeState {
    public final WorkoutV2ResumeData data;

    public WorkoutV2ResumeState(WorkoutV2ResumeData data) {
        this.data = data;
    }
}
