/*
 * Holds two shared instances, each built from its matching cached block, false, and its number
 * negated.
 */
package app.workout.ui4;

public abstract class LambdaCacheTwo {
    public static final V.c_2 lambda_comp_1661461484 = new V.c_2(CachedLambdaBlocks.block1661461484, false, -1661461484);
    public static final V.c_2 lambda_comp_519113899 = new V.c_2(CachedLambdaBlocks.block519113899, false, -519113899);
}
