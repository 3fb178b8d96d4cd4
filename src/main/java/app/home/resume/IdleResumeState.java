/*
 * Resume state with no payload, shared through a single static instance.
 */
package app.home.resume;

public final class IdleResumeState extends ResumeState {
	public static final IdleResumeState instance = new IdleResumeState();
}
