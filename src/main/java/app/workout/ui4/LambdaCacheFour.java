/*
 * Holds one shared instance built from a cached block and its negated number.
 */
package app.workout.ui4;

public abstract class LambdaCacheFour {
    public static final V.c_2 lambda_comp_962364027 = new V.c_2(CachedLambdaBlocks.block962364027, false, -962364027);
}
