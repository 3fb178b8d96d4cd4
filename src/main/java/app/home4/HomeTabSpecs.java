/*
 * Holds three shared composable lambdas, each wrapping a ScreenContentRenderer content block under
 * a fixed key with tracking turned off, so every use of a field refers to the same instance.
 */
package app.home4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeTabSpecs {
    public static final ComposableLambda tabHome = ComposableLambdaKt.composableLambdaInstance(1612070745, false, ScreenContentRenderer.FIRST_CONTENT);

    public static final ComposableLambda tabCenter = ComposableLambdaKt.composableLambdaInstance(2060186330, false, ScreenContentRenderer.SECOND_CONTENT);

    public static final ComposableLambda tabProfile = ComposableLambdaKt.composableLambdaInstance(-1786665381, false, ScreenContentRenderer.THIRD_CONTENT);
}
