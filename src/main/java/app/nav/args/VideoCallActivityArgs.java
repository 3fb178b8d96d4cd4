/*
 * Reads the arguments of a video call screen from a Bundle. isOneToOne is optional and defaults to
 * true, while roomToken and roomId are required non-null strings. The checks run in order:
 * isOneToOne, then roomToken, then roomId, so only the first failure is reported. The result is an
 * immutable value whose equality and hash cover all three fields.
 */
package app.nav.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;


import util.BuilderUtil;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCallActivityArgs implements NavArgs {
    public final boolean isOneToOne;
    public final String roomId;
    public final String roomToken;

    /**
     * The parameter order is token, id, flag, unlike the field declaration order.
     */
    public VideoCallActivityArgs(String roomToken, String roomId, boolean isOneToOne) {
        this.roomToken = roomToken;
        this.roomId = roomId;
        this.isOneToOne = isOneToOne;
    }

    public static final VideoCallActivityArgs fromBundle(Bundle bundle) {
        boolean isOneToOne;
        // This first call also null-checks the bundle and sets its class loader. The plain
        // containsKey calls that follow rely on that.
        if (NavArgsHelpers.containsArgument(bundle, "bundle", VideoCallActivityArgs.class, "isOneToOne")) {
            // A present key takes the stored value, and a missing key falls back to true.
            isOneToOne = bundle.getBoolean("isOneToOne");
        } else {
            isOneToOne = true;
        }
        if (bundle.containsKey("roomToken")) {
            String roomToken = bundle.getString("roomToken");
            if (roomToken == null) {
                throw new IllegalArgumentException("Argument \"roomToken\" is marked as non-null but was passed a null value.");
            }
            if (bundle.containsKey("roomId")) {
                String roomId = bundle.getString("roomId");
                if (roomId != null) {
                    return new VideoCallActivityArgs(roomToken, roomId, isOneToOne);
                }
                throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"roomToken\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCallActivityArgs)) {
            return false;
        }
        VideoCallActivityArgs videoCallActivityArgs = (VideoCallActivityArgs) obj;
        if (!Intrinsics.areEqual(this.roomToken, videoCallActivityArgs.roomToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomId, videoCallActivityArgs.roomId)) {
            return false;
        }
        if (this.isOneToOne != videoCallActivityArgs.isOneToOne) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (roomToken*31 + roomId)*31 + the flag's hash, in the same order as equals
        // compares the fields. It relies on both strings being non-null, as fromBundle ensures.
        int combined = (this.roomId.hashCode() + this.roomToken.hashCode() * 31) * 31;
        return Boolean.hashCode(this.isOneToOne) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoCallActivityArgs(roomToken=");
        sb.append(this.roomToken);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", isOneToOne=");
        return sb.append(this.isOneToOne).append(")").toString();
    }
}
