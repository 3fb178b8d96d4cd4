/*
 * Holds shared numeric ranges for height and several body measurements as static specs built when
 * the class loads.
 */
package app.common;

import ranges.FloatSpec;
import specs.IntSpec;

public abstract class LayoutSpecs {
    /**
     * Height runs from 100 to 290.
     */
    public static final IntSpec heightRange = new IntSpec(100, 290, 1);
    public static final FloatSpec weightRange;
    public static final FloatSpec muscleMassRange;
    public static final FloatSpec fatPercentageRange;
    public static final FloatSpec imcRange;

    static {
        // weightRange and muscleMassRange share the same bounds but are separate instances.
        FloatSpec floatSpec = new FloatSpec(1.0f, 200.9f);
        weightRange = floatSpec;

        FloatSpec floatSpec2 = new FloatSpec(1.0f, 200.9f);
        muscleMassRange = floatSpec2;

        // Fat percentage is capped at 99.9, below 100.
        FloatSpec floatSpec3 = new FloatSpec(1.0f, 99.9f);
        fatPercentageRange = floatSpec3;

        // The upper bound for imc is 149.9, lower than the weight bound of 200.9.
        FloatSpec floatSpec4 = new FloatSpec(1.0f, 149.9f);
        imcRange = floatSpec4;
    }
}
