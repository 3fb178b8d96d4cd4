/*
 * Two tabs of weight data, each pairing an int id with a stored string resource value.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TabsWeightType {
    DATA(0, 2131952655),
    STATUS(1, 2131953190);

    private static final EnumEntries<TabsWeightType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * id is 0 for DATA and 1 for STATUS, the same as their ordinals, but it is a separate field,
     * so reordering the constants would not change it.
     */
    private final int id;
    private final int resourceString;

    TabsWeightType(int id, int resourceString) {
        this.id = id;
        this.resourceString = resourceString;
    }

    public static EnumEntries<TabsWeightType> getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }

    public final int getResourceString() {
        return resourceString;
    }
}
