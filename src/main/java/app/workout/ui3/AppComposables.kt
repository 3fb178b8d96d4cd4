package app.workout.ui3

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/** The composables of this package that its contents call. */
object AppComposables {

    /**
     * The video at [videoUri] under its [title], with the player's controls when [showControls]; it starts at
     * [startPosition] once ready, over again when [loop], and tells its start, end and errors.
     */
    @Composable
    fun VideoPlayerScreen(
        playerState: ObjectiveState, title: String, videoUri: Uri, showControls: Boolean, loop: Boolean, startPosition: Long,
        duration: Long, onStart: () -> Unit, onEnd: () -> Unit, onPlay: (Long) -> Unit, onPause: (Long) -> Unit,
        onSeek: (Long) -> Unit, onError: (Long) -> Unit, onReady: () -> Unit, onClose: (Any, Any) -> Unit,
    ) {
        Column {
            Text(title, Modifier.padding(16.dp))
            AndroidView({ context ->
                VideoView(context).apply {
                    setVideoURI(videoUri)
                    if (showControls) setMediaController(MediaController(context).also { it.setAnchorView(this) })
                    setOnPreparedListener { player ->
                        player.isLooping = loop
                        seekTo(startPosition.toInt())
                        onReady()
                        start()
                        onStart()
                    }
                    setOnCompletionListener { onEnd() }
                    setOnErrorListener { _, _, _ -> onError(currentPosition.toLong()); true }
                }
            }, Modifier.fillMaxWidth())
        }
    }
}
