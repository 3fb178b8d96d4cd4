/*
 * Keeps one shared ComposableLambda, built once at class load around ComposableSingletons.lambdaN.
 */
package app.workout.ui3;

import compose.ComposableLambda;

public abstract class ConstantTokensS {
    public static final ComposableLambda token = new ComposableLambda(ComposableSingletons.lambdaN, false, -1404425227);
}
