package app.common;

import specs.IntSpec;
import specs.Spec;

/**
 * Shared animation specs built once when the class loads.
 */
public abstract class SpecHolder {
    public static final IntSpec sheetSpring = new IntSpec(100, 200, 1);
    public static final Spec fadeSpec;

    static {
        fadeSpec = new Spec();
    }
}
