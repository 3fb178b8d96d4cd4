/*
 * Lists the kinds of poll detail row, each pairing a drawable id with a string resource id that is
 * read through the getters.
 */
package com.zalnerix.common.entities.api.polls;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.zalnerix.common.R;

public enum PollInfoDetailType {
    POLL_INFO_DATE(R.drawable.infideas, R.string.pollInfoItemDate),
    POLL_INFO_DURATION(R.drawable.info_timer, R.string.pollInfoItemDuration),
    POLL_INFO_ROOM(R.drawable.info_room, R.string.pollInfoItemRoom),
    POLL_INFO_TECHNICAL(R.drawable.info_technical, R.string.pollInfoItemTechnical);

    /**
     * Built once from values(), so getEntries hands out the same list on each call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int resourceImage;
    private int resourceString;

    private PollInfoDetailType(int resourceImage, int resourceString) {
        this.resourceImage = resourceImage;
        this.resourceString = resourceString;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getResourceImage() {
        return this.resourceImage;
    }

    public final int getResourceString() {
        return this.resourceString;
    }

    /**
     * Enum constants are single shared instances, so these setters change the ids for every user
     * of the constant for the rest of the process.
     */
    public final void setResourceImage(int resourceImage) {
        this.resourceImage = resourceImage;
    }

    public final void setResourceString(int resourceString) {
        this.resourceString = resourceString;
    }
}
