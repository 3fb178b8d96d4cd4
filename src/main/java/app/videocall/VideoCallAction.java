/*
 * Base type for call actions about changes to remote participants.
 */
package app.videocall;

public abstract class VideoCallAction {
}
