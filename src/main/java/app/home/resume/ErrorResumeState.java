/*
 * Resume state with no payload, shared through one instance; DataStore's flow starts here.
 */
package app.home.resume;

public final class ErrorResumeState extends ResumeState {
	public static final ErrorResumeState instance = new ErrorResumeState();
}
