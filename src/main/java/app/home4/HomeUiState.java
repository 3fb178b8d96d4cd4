/*
 * Snapshot of the home screen state with final fields: selected position, notification and
 * chat-message flags, a data list and the active push notification configuration. Value equality,
 * hashing and toString cover all five fields, so two snapshots with equal contents compare equal.
 */
package app.home4;

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final int positionSelected;
    public final boolean hasNotification;
    public final boolean hasChatMessage;
    public final List data;
    public final NotificationPushConfig notificationActive;

    /**
     * Cada bit activo de {@code defaultsMask} sustituye el parámetro correspondiente por su valor por defecto.
     */
    public HomeUiState(boolean hasNotification, boolean hasChatMessage, List data, NotificationPushConfig notificationActive, int defaultsMask) {
        // Bit 2 clears hasNotification, 4 clears hasChatMessage, 8 swaps data for the empty list
        // and 0x10 drops the config; bit 1 is never tested. For example, mask 0x18 keeps both
        // flags but stores an empty list and a null config.
        if ((defaultsMask & 2) != 0) {
            hasNotification = false;
        }
        if ((defaultsMask & 4) != 0) {
            hasChatMessage = false;
        }
        if ((defaultsMask & 8) != 0) {
            data = EmptyList.INSTANCE;
        }
        NotificationPushConfig config = (defaultsMask & 0x10) != 0 ? null : notificationActive;
        // positionSelected is not a constructor parameter and is set to 0 for every instance.
        this.positionSelected = 0;
        this.hasNotification = hasNotification;
        this.hasChatMessage = hasChatMessage;
        this.data = data;
        this.notificationActive = config;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeUiState)) {
            return false;
        }
        HomeUiState other = (HomeUiState) o;
        if (positionSelected != other.positionSelected) {
            return false;
        }
        if (hasNotification != other.hasNotification) {
            return false;
        }
        if (hasChatMessage != other.hasChatMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(notificationActive, other.notificationActive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31; a null config adds 0,
        // while data must be non-null here or hashCode throws.
        int result = Integer.hashCode(positionSelected) * 31;
        result = (result + Boolean.hashCode(hasNotification)) * 31;
        result = (result + Boolean.hashCode(hasChatMessage)) * 31;
        result = (result + data.hashCode()) * 31;
        NotificationPushConfig notificationActive = this.notificationActive;
        return result + (notificationActive == null ? 0 : notificationActive.hashCode());
    }

    @Override
    public final String toString() {
        return "HomeUiState(positionSelected=" + positionSelected + ", hasNotification=" + hasNotification
                + ", hasChatMessage=" + hasChatMessage + ", data=" + data
                + ", notificationActive=" + notificationActive + ")";
    }
}
