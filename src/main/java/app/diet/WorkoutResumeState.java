package app.diet;

import com.zalnerix.common.entities.api.home.WorkoutResumeData;

/**
 * A ResumeState carrying one WorkoutResumeData; the constructor does not null-check it.
 */
public final class WorkoutResumeState extends ResumeState {
    public final WorkoutResumeData data;

    public WorkoutResumeState(WorkoutResumeData workoutResumeData) {
        this.data = workoutResumeData;
    }
}
