/*
 * Seven result-screen layout kinds. $ENTRIES is built once from values() when the enum
 * initializes, so getEntries returns the same list, in declaration order, on every call.
 */
package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public enum TypeResultScreen implements Serializable {
    DOUBLE_TEXT,
    DOUBLE_TEXT_WITH_STAND_OUT,
    TRIPLE_TEXT,
    DOUBLE_BUTTON_TEXT,
    TRIPLE_BUTTON_TEXT,
    SATISFACTION,
    ADD_BOOKING_CALENDAR;

    private static final EnumEntries<TypeResultScreen> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TypeResultScreen> getEntries() {
        return $ENTRIES;
    }
}
