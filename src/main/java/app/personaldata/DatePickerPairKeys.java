/*
 * Holds two Compose lambda instances, for the Label2 and Label3 contents of RequiredLabelContent.
 * Each is built once at class load under its own fixed key and is not tracked.
 */
package app.personaldata;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerPairKeys {
    public static final ComposableLambda label2Lambda =
            ComposableLambdaKt.composableLambdaInstance(-1509489571, false, RequiredLabelContent.Label2);

    public static final ComposableLambda label3Lambda =
            ComposableLambdaKt.composableLambdaInstance(-2068509370, false, RequiredLabelContent.Label3);
}
