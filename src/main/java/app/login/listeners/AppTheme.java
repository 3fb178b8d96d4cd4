package app.login.listeners;

// Composable content shown by ThemedComposeFragment
public abstract class AppTheme {

    /**
     * Wraps ComposableContentLambda as the content that ThemedComposeFragment sets on its
     * ComposeView.
     */
    public static final V.c_2 theme =
            new V.c_2(ComposableContentLambda.INSTANCE, false, 695712512);
}
