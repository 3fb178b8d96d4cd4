/*
 * Holds one static composable lambda, built once at class load around the ComposableContentLambda
 * singleton and shared by every caller.
 */
package app.login.listeners;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable content shown by ThemedComposeFragment
public abstract class AppTheme {

    public static final ComposableLambda theme =
            ComposableLambdaKt.composableLambdaInstance(695712512, false, ComposableContentLambda.INSTANCE);
}
