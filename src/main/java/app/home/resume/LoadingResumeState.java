/*
 * Resume state with no payload, kept as one shared static instance.
 */
package app.home.resume;

public final class LoadingResumeState extends ResumeState {
	public static final LoadingResumeState instance = new LoadingResumeState();
}
