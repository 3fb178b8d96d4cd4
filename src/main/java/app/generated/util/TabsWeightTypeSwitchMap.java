/*
 * Maps TabsWeightType ordinals for a switch: DATA to 1, STATUS to 2, and any other value to 0.
 */
package app.generated.util;

import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType;

public abstract class TabsWeightTypeSwitchMap {
  public static final int[] typeSwitchMap = new int[TabsWeightType.values().length];

  static {
    try {
      typeSwitchMap[TabsWeightType.DATA.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    // Each assignment has its own try, so a constant missing at runtime does not skip the other
    // one.
    try {
      typeSwitchMap[TabsWeightType.STATUS.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
