package app.ui.res;

/**
 * The attributes LineHeightTextView reads, in the order of the indices it reads them at: of the view
 * (its text appearance and line heights), and of a text appearance (letter spacing and line heights).
 */
public final class StyleableAttrs {
    public static final int[] lineHeightTextView = com.google.android.material.R.styleable.MaterialTextView;

    public static final int[] lineHeightTextAppearance = {
            android.R.attr.letterSpacing, android.R.attr.lineHeight, com.google.android.material.R.attr.lineHeight};
}
