/*
 * Keeps one shared ComposableLambda, built once at class load around ComposableSingletons.lambdaC.
 */
package app.workout.ui3;

import compose.ComposableLambda;

public abstract class ConstantTokensO {
    public static final ComposableLambda tokenC = new ComposableLambda(ComposableSingletons.lambdaC, false, 550730805);
}
