package app.generated.util;

import compose.KeyedLambda;

public abstract class SpecHolder {
  /**
   * Each spec pairs a fixed item with its own key; keys must not collide.
   */
  public static final KeyedLambda firstSpec = new KeyedLambda(SpacerItem.ITEM_1, false, -2088812255);

  public static final KeyedLambda secondSpec = new KeyedLambda(SpacerItem.ITEM_2, false, 1205099170);

  /**
   * Third spec of this group, keyed separately from the other two.
   */
  public static final KeyedLambda thirdSpec = new KeyedLambda(SpacerItem.ITEM_3, false, -2020316813);
}
