/*
 * Filled once at class initialization, indexed by ordinal, with a number from 1 to 12 for each
 * listed ProfileTabCustomizationType constant. A constant that is not listed reads as the array
 * default 0, so 0 means no listed constant.
 */
package app.healthtest;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;

// Maps enum ordinals to switch case indices
public abstract class ProfileTabSwitchMap {
    /**
     * Index with a constant's ordinal: if PAR_Q had ordinal 3, element 3 would hold 2.
     */
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType;

    static {
        // Sized by values() at run time, so every current ordinal is a valid index even after
        // constants are added.
        int[] iArr = new int[ProfileTabCustomizationType.values().length];
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // only for that entry, and the rest are still filled.
        try {
            iArr[ProfileTabCustomizationType.WEIGING_HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.PAR_Q.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.FOLLOW_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.NUTRITION_ANALYSIS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.MICROFIT_BATTERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.MEASUREMENTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.ROCKPORT_TEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.COOPER_TEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.FLEXIBILITY_TEST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.VO2_MAX_TEST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.ONE_RM_TEST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProfileTabCustomizationType.BLOOD_PRESSURE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType = iArr;
    }
}
