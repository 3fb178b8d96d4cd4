/*
 * Holds one shared integer spec for the range 200 to 300.
 */
package app.common;

import specs.IntSpec;

public abstract class SizeSpecs {
    public static final IntSpec dimensionSpec;

    static {
        IntSpec intSpec = new IntSpec(200, 300, 1);
        dimensionSpec = intSpec;
    }
}
