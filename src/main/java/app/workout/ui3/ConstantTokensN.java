/*
 * Keeps two shared ComposableLambda constants, each built once at class load around the
 * ComposableSingletons lambda with the matching letter.
 */
package app.workout.ui3;

import compose.ComposableLambda;

public abstract class ConstantTokensN {

    public static final ComposableLambda tokenA = new ComposableLambda(ComposableSingletons.lambdaA, false, 794179504);
    public static final ComposableLambda tokenB = new ComposableLambda(ComposableSingletons.lambdaB, false, -1671581455);
}
