package managers

import android.content.Context
import android.media.MediaPlayer

/** Plays the app's sounds. */
interface SoundPlayerHolder

/** Plays one sound at a time through [mediaPlayer], which the next sound releases. */
class SoundPlayer(@JvmField val context: Context) : SoundPlayerHolder {
    @JvmField var mediaPlayer: MediaPlayer? = null
}
