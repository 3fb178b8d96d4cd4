/*
 * Nine diary components, each tagged with a fixed int value and listed once in $ENTRIES.
 */
package com.zalnerix.common.entities.uimodel.diary;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DiaryComponentEnum {
    HEADER(0),
    ASSISTANT(1),
    DIARY(2),
    TRAINING(3),
    WEIGHT(4),
    DIET(5),
    CHAT(6),
    SHOP(7),
    REWARDS(8);

    private static final EnumEntries<DiaryComponentEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * value runs 0 to 8 in declaration order, but it is a separate field, so getValue stays the
     * same if the constants are reordered, unlike ordinal().
     */
    private final int value;

    DiaryComponentEnum(int value) {
        this.value = value;
    }

    public static EnumEntries<DiaryComponentEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
