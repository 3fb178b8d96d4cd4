/*
 * Builds a table mapping each WeightDataDetailsType ordinal to a case number from 1 to 9, in the
 * order WEIGHT, BODY_FAT, MUSCLE_MASS, VISCERAL_FAT, BONE_MASS, PORCENTAGE_WATER,
 * BASAL_METABOLISM, DIARY_CALORIES, IMC. Each assignment sits in its own try block, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialisation. Any constant
 * not listed also reads as 0.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

public abstract class WeightDataDetailsTypeMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType;

    static {
        int[] map = new int[WeightDataDetailsType.values().length];
        try {
            map[WeightDataDetailsType.WEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeightDataDetailsType.BODY_FAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeightDataDetailsType.MUSCLE_MASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeightDataDetailsType.VISCERAL_FAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeightDataDetailsType.BONE_MASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeightDataDetailsType.PORCENTAGE_WATER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeightDataDetailsType.BASAL_METABOLISM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeightDataDetailsType.DIARY_CALORIES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeightDataDetailsType.IMC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType = map;
    }
}
