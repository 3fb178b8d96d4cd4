/*
 * Base type for call UI actions such as camera, mic and errors.
 */
package app.videocall;

public abstract class VideoCallUiAction {
}
