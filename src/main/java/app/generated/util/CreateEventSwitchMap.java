/*
 * Maps each Lifecycle.Event ordinal to 1 for ON_CREATE and to 0 for every other event, for use in
 * a switch.
 */
package app.generated.util;

import androidx.lifecycle.Lifecycle;

public abstract class CreateEventSwitchMap {
  public static final int[] lifecycleStateSwitchMap = new int[Lifecycle.Event.values().length];

  static {
    try {
      // A NoSuchFieldError from a constant missing at runtime is ignored, leaving its entry 0
      // instead of failing class setup.
      lifecycleStateSwitchMap[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
