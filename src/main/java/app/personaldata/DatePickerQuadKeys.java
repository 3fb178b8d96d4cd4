package app.personaldata;

import compose.ComposableLambda;

/**
 * Cached composable lambdas for labels 4 to 7; every lambda is created once here and keeps its
 * fixed integer key.
 */
public abstract class DatePickerQuadKeys {
    public static final ComposableLambda label4Lambda =
            new ComposableLambda(RequiredLabelContent.Label4, false, -1098042110);

    public static final ComposableLambda label5Lambda =
            new ComposableLambda(RequiredLabelContent.Label5, false, -2137604757);

    public static final ComposableLambda label6Lambda =
            new ComposableLambda(RequiredLabelContent.Label6, false, -460581430);

    public static final ComposableLambda label7Lambda =
            new ComposableLambda(RequiredLabelContent.Label7, false, 1216441897);
}
