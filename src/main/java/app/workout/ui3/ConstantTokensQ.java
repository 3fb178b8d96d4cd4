/*
 * Keeps eight shared ComposableLambda constants, tokenF through tokenM, each wrapping the
 * ComposableSingletons lambda with the same letter. All are static final, so each wrapper is
 * created once when the class is first loaded, and every caller gets that same instance. Each
 * passes false and its own distinct integer to the constructor, so the wrappers differ only in
 * their lambda and their number.
 */
package app.workout.ui3;

import compose.ComposableLambda;

public abstract class ConstantTokensQ {

    public static final ComposableLambda tokenF = new ComposableLambda(ComposableSingletons.lambdaF, false, -2065420435);

    public static final ComposableLambda tokenG = new ComposableLambda(ComposableSingletons.lambdaG, false, 1385489393);
    public static final ComposableLambda tokenH = new ComposableLambda(ComposableSingletons.lambdaH, false, 1297766765);
    public static final ComposableLambda tokenI = new ComposableLambda(ComposableSingletons.lambdaI, false, 459119182);
    public static final ComposableLambda tokenJ = new ComposableLambda(ComposableSingletons.lambdaJ, false, 1042711991);

    public static final ComposableLambda tokenK = new ComposableLambda(ComposableSingletons.lambdaK, false, 2001499982);
    public static final ComposableLambda tokenL = new ComposableLambda(ComposableSingletons.lambdaL, false, 1972258259);
    public static final ComposableLambda tokenM = new ComposableLambda(ComposableSingletons.lambdaM, false, 1126045244);
}
