/*
 * Nine measurement kinds for weight detail rows, each pairing an icon resource value with a text
 * resource value. WeightDataMapper tags every row it builds with one of these constants.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WeightDataDetailsType {
    WEIGHT(2131231213, 2131953629),
    BODY_FAT(2131231025, 2131952500),
    MUSCLE_MASS(2131231135, 2131953029),
    IMC(2131231096, 2131952880),
    VISCERAL_FAT(2131231207, 2131953596),
    BASAL_METABOLISM(2131231024, 2131952478),
    BONE_MASS(2131231027, 2131952501),
    DIARY_CALORIES(2131231040, 2131952651),
    PORCENTAGE_WATER(2131231210, 2131953168);

    private static final EnumEntries<WeightDataDetailsType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * These fields can be changed through the setters below. Each enum constant is one shared
     * instance, so a set call changes what every later reader of that constant sees for the rest
     * of the process.
     */
    private int resourceIcon;
    private int resourceText;

    WeightDataDetailsType(int resourceIcon, int resourceText) {
        this.resourceIcon = resourceIcon;
        this.resourceText = resourceText;
    }

    public static EnumEntries<WeightDataDetailsType> getEntries() {
        return $ENTRIES;
    }

    public final int getResourceIcon() {
        return resourceIcon;
    }

    public final void setResourceIcon(int resourceIcon) {
        this.resourceIcon = resourceIcon;
    }

    public final int getResourceText() {
        return resourceText;
    }

    public final void setResourceText(int resourceText) {
        this.resourceText = resourceText;
    }
}
