package styleables;

import com.zalnerix.commonfunctions.R;

/** The attribute sets of the app's own views, in the order their indices are read. */
public final class Styleables {
    /** HeaderAssistant: 0 active indicator, 1 left icon, 2 right icon, 3 wallet tint, 4 wallet shown. */
    public static final int[] headerAssistant = R.styleable.HeaderAssistant;

    private Styleables() {
    }
}
