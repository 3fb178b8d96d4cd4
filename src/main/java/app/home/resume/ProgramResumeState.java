/*
 * Resume state carrying the ProgramResumeData reference given to its constructor, stored in a
 * public final field.
 */
package app.home.resume;

import com.zalnerix.common.entities.api.home.ProgramResumeData;

public final class ProgramResumeState extends ResumeState {
	public final ProgramResumeData programResume;

	public ProgramResumeState(ProgramResumeData programResumeData) {
		this.programResume = programResumeData;
	}
}
