package app.personaldata;

import compose.ComposableLambda;

/**
 * Holds a cached composable lambda for label 0, keyed by a fixed integer.
 */
public abstract class DatePickerStateKeys {
    public static final ComposableLambda label0Lambda =
            new ComposableLambda(RequiredLabelContent.Label0, false, 514740256);
}
