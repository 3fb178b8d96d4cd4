/*
 * Holds one shared ComposableLambda, built once at class load with a fixed key, tracking off and
 * SpacerItem.ITEM_0 as its body.
 */
package app.generated.util;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultSpecHolder {
  public static final ComposableLambda defaultSpec = ComposableLambdaKt.composableLambdaInstance(583743063, false, SpacerItem.ITEM_0);
}
