/*
 * Array indexed by Lifecycle.Event ordinal: ON_RESUME gives 1, and every other event gives 0.
 */
package app.generated.util;

import androidx.lifecycle.Lifecycle;

public abstract class ResumeEventSwitchMapHolder {
  public static final int[] lifecycleStateSwitchMap = new int[Lifecycle.Event.values().length];

  static {
    try {
      lifecycleStateSwitchMap[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
