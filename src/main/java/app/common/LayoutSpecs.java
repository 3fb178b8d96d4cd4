package app.common;

import specs.FloatSpec;
import specs.IntSpec;

/**
 * Layout specs built once when the class loads; each FloatSpec pairs 1.0 with an upper value.
 */
public abstract class LayoutSpecs {
    public static final IntSpec primaryBounds = new IntSpec(100, 290, 1);
    public static final FloatSpec startOffset;
    public static final FloatSpec endOffset;
    public static final FloatSpec minHeight;
    public static final FloatSpec maxHeight;

    static {
        // startOffset and endOffset share the same bounds but are separate instances.
        FloatSpec floatSpec = new FloatSpec(1.0f, 200.9f);
        startOffset = floatSpec;

        FloatSpec floatSpec2 = new FloatSpec(1.0f, 200.9f);
        endOffset = floatSpec2;

        FloatSpec floatSpec3 = new FloatSpec(1.0f, 99.9f);
        minHeight = floatSpec3;

        FloatSpec floatSpec4 = new FloatSpec(1.0f, 149.9f);
        maxHeight = floatSpec4;
    }
}
