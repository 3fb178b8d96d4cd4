package app.generated.util;

import compose.KeyedLambda;

public abstract class DefaultSpecHolder {
  /**
   * Shared composable spec; the integer is its stable key and must stay unique among specs.
   */
  public static final KeyedLambda defaultSpec = new KeyedLambda(SpacerItem.ITEM_0, false, 583743063);
}
