/*
 * Keeps two shared ComposableLambda constants, tokenD and tokenE, each built once at class load
 * around the ComposableSingletons lambda with the matching letter.
 */
package app.workout.ui3;

import compose.ComposableLambda;

public abstract class ConstantTokensP {

    public static final ComposableLambda tokenD = new ComposableLambda(ComposableSingletons.lambdaD, false, -889975351);

    public static final ComposableLambda tokenE = new ComposableLambda(ComposableSingletons.lambdaE, false, -222298372);
}
