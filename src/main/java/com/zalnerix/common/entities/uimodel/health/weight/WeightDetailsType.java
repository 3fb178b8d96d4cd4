package com.zalnerix.common.entities.uimodel.health.weight;

import helpers.ScopeUtils;

import kotlin.enums.EnumEntries;

public enum WeightDetailsType {
    /**
     * BASCULE and HISTORICAL are the only two detail modes; getEntries lists them in this order.
     */
    BASCULE,
    HISTORICAL;

    private static final EnumEntries<WeightDetailsType> $ENTRIES = ScopeUtils.enumEntries(values());

    public static EnumEntries<WeightDetailsType> getEntries() {
        return $ENTRIES;
    }
}
