/*
 * Holds one Compose lambda instance for RequiredLabelContent.Label0, built once at class load
 * under a fixed key and not tracked.
 */
package app.personaldata;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerStateKeys {
    public static final ComposableLambda label0Lambda =
            ComposableLambdaKt.composableLambdaInstance(514740256, false, RequiredLabelContent.Label0);
}
