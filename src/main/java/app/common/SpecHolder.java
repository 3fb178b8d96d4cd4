package app.common;

import specs.IntSpec;
import specs.Spec;

/**
 * The ranges the diet form accepts: heights in centimetres and weights in kilograms.
 */
public abstract class SpecHolder {
    public static final IntSpec sheetSpring = new IntSpec(100, 200, 1);
    public static final Spec weightRange;

    static {
        weightRange = new Spec();
    }
}
