package app.personaldata;

import compose.ComposableLambda;

/**
 * Holds a cached composable lambda for label 1, keyed by a fixed integer.
 */
public abstract class DatePickerIconKeys {
    public static final ComposableLambda label1Lambda =
            new ComposableLambda(RequiredLabelContent.Label1, false, 1062314474);
}
