package app.videocall

import android.content.Context
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch

/**
 * Builds the AudioSwitch instance the call uses for speakerphone routing.
 */
class AudioSwitchFactory(private val context: Context) {
    operator fun invoke(): AudioSwitch {
        // Speakerphone is listed as the only preferred device, so it is chosen whenever it is
        // available.
        return AudioSwitch(
            context = context,
            loggingEnabled = true,
            preferredDeviceList = listOf(AudioDevice.Speakerphone::class.java)
        )
    }
}
