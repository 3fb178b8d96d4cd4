package app.personaldata;

import compose.ComposableLambda;

/**
 * Holds the cached default outlined-button composable lambda, keyed by a fixed integer.
 */
public abstract class DatePickerTimeKeys {
    public static final ComposableLambda defaultLambda =
            new ComposableLambda(OutlinedButtonContent.Default, false, -355478667);
}
