package app.personaldata;

import compose.ComposableLambda;

/**
 * Cached composable lambdas for labels 2 and 3; each key must stay unique and fixed.
 */
public abstract class DatePickerPairKeys {
    public static final ComposableLambda label2Lambda =
            new ComposableLambda(RequiredLabelContent.Label2, false, -1509489571);

    public static final ComposableLambda label3Lambda =
            new ComposableLambda(RequiredLabelContent.Label3, false, -2068509370);
}
