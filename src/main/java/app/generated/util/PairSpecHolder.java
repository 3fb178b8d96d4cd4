package app.generated.util;

import compose.KeyedLambda;

public abstract class PairSpecHolder {
  /**
   * Spec for the first item of the pair, with its own fixed key.
   */
  public static final KeyedLambda firstPairSpec = new KeyedLambda(SpacerItem.ITEM_4, false, -845832796);

  /**
   * Second pair spec; its key differs from the first.
   */
  public static final KeyedLambda secondPairSpec = new KeyedLambda(SpacerItem.ITEM_5, false, 1702116709);
}
