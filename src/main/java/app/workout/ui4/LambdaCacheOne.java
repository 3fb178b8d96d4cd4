/*
 * Holds two shared instances, each built from its matching cached block, false, and its number
 * negated.
 */
package app.workout.ui4;

public abstract class LambdaCacheOne {
    public static final V.c_2 lambda_comp_1703194929 = new V.c_2(CachedLambdaBlocks.block1703194929, false, -1703194929);
    public static final V.c_2 lambda_comp_1818902704 = new V.c_2(CachedLambdaBlocks.block1818902704, false, -1818902704);
}
