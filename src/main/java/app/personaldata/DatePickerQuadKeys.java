/*
 * Holds four Compose lambda instances, for the Label4 to Label7 contents of RequiredLabelContent.
 * Each is created once when the class loads, under a fixed key of its own and with tracking off,
 * so callers share a single instance per label instead of building a new lambda each time.
 */
package app.personaldata;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerQuadKeys {
    public static final ComposableLambda label4Lambda =
            ComposableLambdaKt.composableLambdaInstance(-1098042110, false, RequiredLabelContent.Label4);

    public static final ComposableLambda label5Lambda =
            ComposableLambdaKt.composableLambdaInstance(-2137604757, false, RequiredLabelContent.Label5);

    public static final ComposableLambda label6Lambda =
            ComposableLambdaKt.composableLambdaInstance(-460581430, false, RequiredLabelContent.Label6);

    public static final ComposableLambda label7Lambda =
            ComposableLambdaKt.composableLambdaInstance(1216441897, false, RequiredLabelContent.Label7);
}
