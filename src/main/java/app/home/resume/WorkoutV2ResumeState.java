/*
 * Resume state carrying the WorkoutV2ResumeData reference given to its constructor, stored in a
 * public final field.
 */
package app.home.resume;

import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData;

public final class WorkoutV2ResumeState extends ResumeState {
	public final WorkoutV2ResumeData workoutV2Resume;

	public WorkoutV2ResumeState(WorkoutV2ResumeData workoutV2ResumeData) {
		this.workoutV2Resume = workoutV2ResumeData;
	}
}
