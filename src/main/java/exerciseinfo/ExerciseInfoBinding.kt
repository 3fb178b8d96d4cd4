package exerciseinfo

/**
 * The exercise's media card of the workout details screen, which the screen stops and releases with
 * its view; [holder] is the card's player while it has one.
 */
class ExerciseInfoBinding(val holder: MediaHolder?) {
    class MediaHolder(val mediaView: MediaView)
    class MediaView(val mediaPlayer: MediaPlayer)
    class MediaPlayer(val playback: Playback) {
        fun release() = playback.setPlaying(false)
    }
    class Playback {
        var on = false
        fun setPlaying(playing: Boolean) { on = playing }
    }
}
