/*
 * Switch lookup over Lifecycle.Event ordinals where only ON_RESUME maps to 1 and the rest stay 0.
 */
package app.generated.util;

import androidx.lifecycle.Lifecycle;

public abstract class ResumeEventSwitchMapSecond {
  public static final int[] lifecycleStateSwitchMap = new int[Lifecycle.Event.values().length];

  static {
    try {
      lifecycleStateSwitchMap[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
