/*
 * Maps each Lifecycle.Event ordinal to 1 for ON_RESUME and to 0 for all other events, for switch
 * dispatch.
 */
package app.generated.util;

import androidx.lifecycle.Lifecycle;

public abstract class ResumeEventSwitchMap {
  public static final int[] lifecycleStateSwitchMap = new int[Lifecycle.Event.values().length];

  static {
    try {
      lifecycleStateSwitchMap[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
