package com.besthealth.bhBodyComposition120;

/**
 * Stand-in for the 8-electrode scale vendor's body-composition algorithm (a native library that
 * no registry serves). From the impedance codes of the body, arms and legs it estimates the
 * fat-free mass with the common bioimpedance relation (height squared over impedance), then the
 * whole body and each segment as parts of it.
 */
public final class BhBodyComposition {
    public int bhAge;
    public int bhHeightCm;
    public int bhPeopleType;
    public int bhSex;
    public float bhWeightKg;
    public int bhZLeftBodyEnCode;
    public int bhZLeftArmEnCode;
    public int bhZRightArmEnCode;
    public int bhZLeftLegEnCode;
    public int bhZRightLegEnCode;
    public float bhBodyFatRate, bhMuscleKg, bhBMI, bhBoneKg, bhVFAL, bhBMR, bhWaterRate;
    public float bhBodyFatRateTrunk, bhBodyFatKgTrunk, bhMuscleKgTrunk;
    public float bhBodyFatKgLeftArm, bhBodyFatKgRightArm, bhBodyFatKgLeftLeg, bhBodyFatKgRightLeg;
    public float bhMuscleKgLeftArm, bhMuscleKgRightArm, bhMuscleKgLeftLeg, bhMuscleKgRightLeg;

    /** Computes the composition; answers the ordinal of a BhErrorType. */
    public int getBodyComposition() {
        if (bhAge < 6 || bhAge > 99) return BhErrorType.AGE.ordinal();
        if (bhHeightCm < 90 || bhHeightCm > 220) return BhErrorType.HEIGHT.ordinal();
        if (bhWeightKg < 10 || bhWeightKg > 250) return BhErrorType.WEIGHT.ordinal();
        int[] codes = {bhZLeftBodyEnCode, bhZLeftArmEnCode, bhZRightArmEnCode, bhZLeftLegEnCode, bhZRightLegEnCode};
        float impedance = 0;
        for (int code : codes) {
            if (code <= 0) return BhErrorType.IMPEDANCE.ordinal();
            impedance += code;
        }
        impedance /= codes.length;
        boolean man = bhSex == BhSex.MALE.ordinal();
        float fatFree = 0.485f * bhHeightCm * bhHeightCm / impedance + 0.338f * bhWeightKg + (man ? 5.32f : 3.32f);
        fatFree = Math.max(0.3f * bhWeightKg, Math.min(0.95f * bhWeightKg, fatFree));
        float fat = bhWeightKg - fatFree;
        bhBodyFatRate = fat / bhWeightKg * 100;
        bhBoneKg = fatFree * 0.05f;
        bhMuscleKg = fatFree - bhBoneKg;
        bhWaterRate = fatFree * 0.73f / bhWeightKg * 100;
        bhBMI = bhWeightKg / (bhHeightCm / 100f * bhHeightCm / 100f);
        bhBMR = 370 + 21.6f * fatFree;
        bhVFAL = Math.max(1, Math.min(30, Math.round(bhBodyFatRate * 0.4f + bhAge * 0.1f - (man ? 4 : 6))));
        // The trunk holds about half of the muscle and fat, each arm a tenth and each leg a fifth,
        // shared in the inverse ratio of the segment's impedance.
        bhMuscleKgTrunk = bhMuscleKg * 0.5f;
        bhBodyFatKgTrunk = fat * 0.5f;
        bhBodyFatRateTrunk = bhBodyFatRate;
        bhMuscleKgLeftArm = share(bhMuscleKg * 0.2f, bhZRightArmEnCode, bhZLeftArmEnCode);
        bhMuscleKgRightArm = bhMuscleKg * 0.2f - bhMuscleKgLeftArm;
        bhMuscleKgLeftLeg = share(bhMuscleKg * 0.3f, bhZRightLegEnCode, bhZLeftLegEnCode);
        bhMuscleKgRightLeg = bhMuscleKg * 0.3f - bhMuscleKgLeftLeg;
        bhBodyFatKgLeftArm = share(fat * 0.2f, bhZRightArmEnCode, bhZLeftArmEnCode);
        bhBodyFatKgRightArm = fat * 0.2f - bhBodyFatKgLeftArm;
        bhBodyFatKgLeftLeg = share(fat * 0.3f, bhZRightLegEnCode, bhZLeftLegEnCode);
        bhBodyFatKgRightLeg = fat * 0.3f - bhBodyFatKgLeftLeg;
        return BhErrorType.NONE.ordinal();
    }

    /** The part of [total] of the side whose impedance is [own], against [other]. */
    private static float share(float total, int other, int own) {
        return total * other / (float) (other + own);
    }
}
