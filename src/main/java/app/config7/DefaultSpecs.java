package app.config7;

import compose.ComposableLambda;

/**
 * Shared spacer lambdas, created once per process; the numbers are fixed keys passed to
 * ComposableLambda.
 */
public abstract class DefaultSpecs {
    public static final ComposableLambda smallSpacerLambda = new ComposableLambda(SpacerItem.SpacerSmall, false, 2002545901);
    public static final ComposableLambda largeSpacerLambda = new ComposableLambda(SpacerItem.SpacerLarge, false, 1862391012);
}
