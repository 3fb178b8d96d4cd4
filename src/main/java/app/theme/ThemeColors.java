package app.theme;

import composables.ComposableLambdas;
import androidx.compose.ui.text.font.FontFamily;

public abstract class ThemeColors {

    /**
     * Each theme color is resolved once, when the class loads, and shared from then on.
     */
    public static final FontFamily iconTintPrimary = ComposableLambdas.themeColorOf(ComposableLambdas.font(2131296257));
    public static final FontFamily iconTintSecondary = ComposableLambdas.themeColorOf(ComposableLambdas.font(2131296260));

    public static final FontFamily iconTintTertiary = ComposableLambdas.themeColorOf(ComposableLambdas.font(2131296258));
}
