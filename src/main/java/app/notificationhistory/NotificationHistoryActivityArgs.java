/*
 * Navigation argument holder with two optional values: a push ID that defaults to -1 and a message
 * that defaults to null. fromBundle reads each value only when its key is present, and equality
 * and hashing use both fields.
 */
package app.notificationhistory;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.nav.args.NavArgsHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationHistoryActivityArgs implements NavArgs {
    public final int idPush;
    public final String message;

    public NotificationHistoryActivityArgs(int idPush, String message) {
        this.idPush = idPush;
        this.message = message;
    }

    public static final NotificationHistoryActivityArgs fromBundle(Bundle bundle) {
        // The ID's presence is checked through the shared helper, while the message uses
        // containsKey directly; a present message key holding null still yields null.
        return new NotificationHistoryActivityArgs(NavArgsHelpers.containsArgument(bundle, "bundle", NotificationHistoryActivityArgs.class, "idPush") ? bundle.getInt("idPush") : -1, bundle.containsKey("message") ? bundle.getString("message") : null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationHistoryActivityArgs)) {
            return false;
        }
        NotificationHistoryActivityArgs notificationHistoryActivityArgs = (NotificationHistoryActivityArgs) obj;
        if (this.idPush != notificationHistoryActivityArgs.idPush) {
            return false;
        }
        // The Intrinsics check treats two null messages as equal.
        if (Intrinsics.areEqual(this.message, notificationHistoryActivityArgs.message)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, idPush 5 with a null message gives 5*31 + 0 = 155.
        int hashCode = Integer.hashCode(this.idPush) * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "NotificationHistoryActivityArgs(idPush=" + this.idPush + ", message=" + this.message + ")";
    }
}
