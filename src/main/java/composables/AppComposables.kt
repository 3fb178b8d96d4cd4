package composables

import time.TimeValue

object AppComposables {
    /** An interval of [seconds] as the timer shows it. */
    @JvmStatic fun intervalTimeOf(seconds: Int) = TimeValue.of(seconds)
}
