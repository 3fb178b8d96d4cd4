/*
 * Holds two shared ComposableLambda instances, each built once at class load with a fixed key,
 * tracking off and a SpacerItem constant as its body.
 */
package app.generated.util;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PairSpecHolder {
  public static final ComposableLambda firstPairSpec = ComposableLambdaKt.composableLambdaInstance(-845832796, false, SpacerItem.ITEM_4);

  public static final ComposableLambda secondPairSpec = ComposableLambdaKt.composableLambdaInstance(1702116709, false, SpacerItem.ITEM_5);
}
