/*
 * Maps ProfileTabCustomizationType constants to the small ints 1 to 7 by ordinal, for switch
 * statements over the enum. The table is sized to the enum's constant count and filled once, when
 * the class loads.
 */
package app.healthtest2;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;

public abstract class ProfileTabTypeMapping {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType;

    static {
        // Constants that are not listed keep 0, which matches no case and so falls to the default
        // branch.
        int[] mapping = new int[ProfileTabCustomizationType.values().length];
        // Each lookup is guarded on its own, so a constant missing at run time leaves only its own
        // slot at 0 and does not fail the class initializer.
        try {
            mapping[ProfileTabCustomizationType.MEASUREMENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileTabCustomizationType.FLEXIBILITY_TEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileTabCustomizationType.COOPER_TEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileTabCustomizationType.ROCKPORT_TEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileTabCustomizationType.VO2_MAX_TEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileTabCustomizationType.ONE_RM_TEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileTabCustomizationType.BLOOD_PRESSURE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType = mapping;
    }
}
