package styleable;

import com.zalnerix.settings.R;

/**
 * Attribute arrays of the settings components' styleables.
 */
public abstract class StyleableAttrs {
    /**
     * Index 0 hides the icon, index 1 is the label text.
     */
    public static final int[] buttonSettings = R.styleable.ButtonSettings;
}
