/*
 * Three satisfaction ratings, each storing a string resource value, an image resource value and a
 * numeric id. getEntries returns a list built once from values() when the enum initializes.
 */
package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public enum Satisfaction implements Serializable {
    VERY_DIFFICULT(2131953585, 2131231201, 0),
    FINE(2131952790, 2131231085, 1),
    VERY_EASY(2131953586, 2131231202, 2);

    private static final EnumEntries<Satisfaction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int resourceString;
    private final int resourceImage;
    /**
     * id equals the ordinal for the current constants but is stored separately, so reordering the
     * constants changes ordinal() and leaves getId unchanged.
     */
    private final int id;

    Satisfaction(int resourceString, int resourceImage, int id) {
        this.resourceString = resourceString;
        this.resourceImage = resourceImage;
        this.id = id;
    }

    public static EnumEntries<Satisfaction> getEntries() {
        return $ENTRIES;
    }

    public final int getResourceString() {
        return resourceString;
    }

    public final int getResourceImage() {
        return resourceImage;
    }

    public final int getId() {
        return id;
    }
}
