/*
 * Three severity levels for a result screen; getEntries returns one immutable list, built once
 * from values(), in declaration order.
 */
package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public enum LevelResultScreen implements Serializable {
    SUCCESS,
    WARNING,
    ERROR;

    private static final EnumEntries<LevelResultScreen> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LevelResultScreen> getEntries() {
        return $ENTRIES;
    }
}
