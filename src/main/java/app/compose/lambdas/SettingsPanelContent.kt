/*
 * Acts as a one-argument content slot. Kinds 0 and 1 treat the argument as a SliderState and draw
 * SliderDefaults.Track, casting value to SliderColors; both take the same steps. Any other kind
 * ignores the argument, casts value to a Context and shows SettingsPanel.Screen, wired to two
 * actions, a callback and two toggles built from that context.
 */
package app.compose.lambdas

import actions.ContextAction
import android.content.Context
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import callbacks.ContextCallback
import settings.SettingsPanel
import toggles.ContextToggle

/**
 * Kinds 0 and 1 draw the default slider track with [value] as its colours;
 * any other kind shows the settings panel with [value] as its context.
 */
class SettingsPanelContent(
    private val value: Any?,
    private val enabled: Boolean,
    private val kind: Int
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(argument: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val sliderState = argument as SliderState
                var changedFlags = changed
                // When bits 1 and 2 are both clear, the caller has not said whether the state
                // changed, so the composer compares it: 4 means it changed and 2 means it is the
                // same.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(sliderState)) 4 else 2
                }
                // The slot skips only when the state is unchanged (bit 1), bit 4 is set and bit 0
                // is clear. For example, changed 0x10 with an unchanged state becomes 0x12 and may
                // skip, while a changed state gives 0x14 and draws.
                if ((changedFlags and 0x13) == 0x12) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Only the state's bits 1–3 are forwarded to Track, ORed with the fixed bits
                // 0x6000.
                SliderDefaults.Track(sliderState, null, value as SliderColors,
                    enabled, composer, changedFlags and 0xE or 0x6000, 2)
            }
            1 -> {
                val sliderState = argument as SliderState
                var changedFlags = changed
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(sliderState)) 4 else 2
                }
                if ((changedFlags and 0x13) == 0x12) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                SliderDefaults.Track(
                    sliderState, null, value as SliderColors,
                    enabled, composer, changedFlags and 0xE or 0x6000, 2
                )
            } else -> run {
            // Both toggles receive the same enabled flag and differ only in their second argument.
            val context = value as Context
            SettingsPanel.Screen(
                null,
                ContextAction(context, 12),
                ContextCallback(12, context),
                ContextAction(context, 13),
                ContextToggle(context, 0, enabled),
                ContextToggle(context, 1, enabled),
                composer,
                0,
                1
            )
        }
        }
    }
}
