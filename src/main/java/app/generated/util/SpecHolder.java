/*
 * Holds three shared ComposableLambda instances, each built once at class load with its own fixed
 * key, tracking off and a different SpacerItem constant as its body.
 */
package app.generated.util;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SpecHolder {
  public static final ComposableLambda firstSpec = ComposableLambdaKt.composableLambdaInstance(-2088812255, false, SpacerItem.ITEM_1);

  public static final ComposableLambda secondSpec = ComposableLambdaKt.composableLambdaInstance(1205099170, false, SpacerItem.ITEM_2);

  public static final ComposableLambda thirdSpec = ComposableLambdaKt.composableLambdaInstance(-2020316813, false, SpacerItem.ITEM_3);
}
