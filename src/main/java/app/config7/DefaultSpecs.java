/*
 * Holds two shared composable lambdas, each created once with a fixed key and untracked, wrapping
 * the small and the large spacer items.
 */
package app.config7;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultSpecs {
    public static final ComposableLambda smallSpacerLambda = ComposableLambdaKt.composableLambdaInstance(2002545901, false, SpacerItem.SpacerSmall);
    public static final ComposableLambda largeSpacerLambda = ComposableLambdaKt.composableLambdaInstance(1862391012, false, SpacerItem.SpacerLarge);
}
