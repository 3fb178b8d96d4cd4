package app.theme;

import composables.ComposableLambdas;
import androidx.compose.ui.text.font.FontFamily;

public abstract class ThemeColors {

    /**
     * Each theme font is resolved once, when the class loads, and shared from then on.
     */
    public static final FontFamily primaryFont = ComposableLambdas.fontFamilyOf(ComposableLambdas.font(2131296257));
    public static final FontFamily secondaryFont = ComposableLambdas.fontFamilyOf(ComposableLambdas.font(2131296260));

    public static final FontFamily tertiaryFont = ComposableLambdas.fontFamilyOf(ComposableLambdas.font(2131296258));
}
