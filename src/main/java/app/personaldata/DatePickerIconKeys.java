/*
 * Holds one Compose lambda instance for RequiredLabelContent.Label1, built once at class load
 * under a fixed key and not tracked.
 */
package app.personaldata;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerIconKeys {
    public static final ComposableLambda label1Lambda =
            ComposableLambdaKt.composableLambdaInstance(1062314474, false, RequiredLabelContent.Label1);
}
