/*
 * Keeps one shared ComposableLambda, built once at class load around ComposableSingletons.lambdaZ.
 */
package app.workout.ui3;

import compose.ComposableLambda;

public abstract class ConstantTokensM {
    public static final ComposableLambda token = new ComposableLambda(ComposableSingletons.lambdaZ, false, 3305459);
}
