package widgets

import com.zalnerix.common.customutils.CustomCompactSwitch

/** The bindings' helpers for the Compose-hosting views. */
object AppComposables {
    /** Shows [switch] on in [color]. */
    @JvmStatic
    fun tintSwitch(switch: CustomCompactSwitch, color: Int) {
        switch.tint.value = color
    }
}
