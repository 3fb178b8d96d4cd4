/*
 * Forwards every argument unchanged and in the same order to AppComposables.VideoPlayerScreen, so
 * this function adds no behaviour and its parameter order must match that screen's.
 */
package app.workout.ui3

import android.net.Uri
import androidx.compose.runtime.Composable

@Composable
fun VideoPlayerContent(playerState: ObjectiveState, title: String, videoUri: Uri, showControls: Boolean, loop: Boolean, startPosition: Long, duration: Long, onStart: () -> Unit, onEnd: () -> Unit, onPlay: (Long) -> Unit, onPause: (Long) -> Unit, onSeek: (Long) -> Unit, onError: (Long) -> Unit, onReady: () -> Unit, onClose: (Any, Any) -> Unit) {
    AppComposables.VideoPlayerScreen(playerState, title, videoUri, showControls, loop, startPosition, duration, onStart, onEnd, onPlay, onPause, onSeek, onError, onReady, onClose)
}
