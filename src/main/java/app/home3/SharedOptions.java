/*
 * Holds one composable lambda, created once at class load from LazySpacerItem.instance under a
 * fixed key with tracking turned off.
 */
package app.home3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedOptions {
    public static final ComposableLambda options;

    static {
        LazySpacerItem instance = LazySpacerItem.instance;
        options = ComposableLambdaKt.composableLambdaInstance(1975725673, false, instance);
    }
}
