/*
 * Holds one shared instance built from a cached block and its negated number.
 */
package app.workout.ui4;

public abstract class LambdaCacheThree {
    public static final V.c_2 lambda_comp_824479287 = new V.c_2(CachedLambdaBlocks.block824479287, false, -824479287);
}
