/*
 * Holds one shared instance built from a cached block and its negated number.
 */
package app.workout.ui4;

public abstract class LambdaCacheFive {
    public static final V.c_2 lambda_comp_2108489227 = new V.c_2(CachedLambdaBlocks.block2108489227, false, -2108489227);
}
