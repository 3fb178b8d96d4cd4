/*
 * Gives ResumeState two distinct data-less instances, NONE and EMPTY.
 */
package app.diet;

public final class EmptyResumeState extends ResumeState {
    public static final EmptyResumeState NONE = new EmptyResumeState();
    public static final EmptyResumeState EMPTY = new EmptyResumeState();
}
