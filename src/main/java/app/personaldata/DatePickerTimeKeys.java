/*
 * Holds one Compose lambda instance for OutlinedButtonContent.Default, built once at class load
 * under a fixed key and not tracked.
 */
package app.personaldata;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerTimeKeys {
    public static final ComposableLambda defaultLambda =
            ComposableLambdaKt.composableLambdaInstance(-355478667, false, OutlinedButtonContent.Default);
}
