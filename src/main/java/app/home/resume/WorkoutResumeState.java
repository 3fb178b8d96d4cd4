/*
 * Resume state carrying the WorkoutResumeData reference given to its constructor, stored in a
 * public final field.
 */
package app.home.resume;

import com.zalnerix.common.entities.api.home.WorkoutResumeData;

public final class WorkoutResumeState extends ResumeState {
	public final WorkoutResumeData workoutResume;

	public WorkoutResumeState(WorkoutResumeData workoutResumeData) {
		this.workoutResume = workoutResumeData;
	}
}
