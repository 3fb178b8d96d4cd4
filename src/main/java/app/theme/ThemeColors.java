package app.theme;

import com.bumptech.glide.c_2;

import composables.ComposableLambdas;
import styling.ThemeColor;

public abstract class ThemeColors {

    /**
     * Each theme color is resolved once, when the class loads, and shared from then on.
     */
    public static final ThemeColor iconTintPrimary = ComposableLambdas.themeColorOf(c_2.m(2131296257, null, 0, 14));
    public static final ThemeColor iconTintSecondary = ComposableLambdas.themeColorOf(c_2.m(2131296260, null, 0, 14));

    public static final ThemeColor iconTintTertiary = ComposableLambdas.themeColorOf(c_2.m(2131296258, null, 0, 14));
}
