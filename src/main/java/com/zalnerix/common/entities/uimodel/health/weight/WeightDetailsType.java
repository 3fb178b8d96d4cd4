/*
 * Two kinds of weight details; getEntries returns BASCULE then HISTORICAL from a list built once.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WeightDetailsType {
    BASCULE,
    HISTORICAL;

    private static final EnumEntries<WeightDetailsType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WeightDetailsType> getEntries() {
        return $ENTRIES;
    }
}
