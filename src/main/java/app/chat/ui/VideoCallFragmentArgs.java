/*
 * Holds the two string arguments a navigation destination receives, a room token and a room id,
 * and rebuilds them from a Bundle. fromBundle is the way in from a Bundle: it requires both keys
 * and rejects a null value for either, so an instance built there always holds two non-null
 * strings, which hashCode relies on. equals, hashCode and toString all work on the same two
 * fields.
 */
package app.chat.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;
import app.nav.args.NavArgsHelpers;

public final class VideoCallFragmentArgs implements NavArgs {
    public final String roomId;
    public final String roomToken;

    /**
     * The parameter order is token first, then id, which is the reverse of the field order;
     * callers must pass them in this order.
     */
    public VideoCallFragmentArgs(String roomToken, String roomId) {
        this.roomToken = roomToken;
        this.roomId = roomId;
    }

    /**
     * roomToken is checked before roomId, so a Bundle missing both fails with the roomToken
     * message. A key that is present but holds null fails just like a missing key, because neither
     * argument has a default.
     */
    public static final VideoCallFragmentArgs fromBundle(Bundle bundle) {
        String roomToken;
        String roomId;
        if (NavArgsHelpers.containsArgument(bundle, "bundle", VideoCallFragmentArgs.class, "roomToken")) {
            roomToken = bundle.getString("roomToken");
            if (roomToken == null) {
                throw new IllegalArgumentException("Argument \"roomToken\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"roomToken\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("roomId")) {
            roomId = bundle.getString("roomId");
            if (roomId == null) {
                throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        }
        return new VideoCallFragmentArgs(roomToken, roomId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCallFragmentArgs)) {
            return false;
        }
        VideoCallFragmentArgs other = (VideoCallFragmentArgs) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so the comparison itself does not throw
        // on a null field.
        if (!Intrinsics.areEqual((Object) this.roomToken, (Object) other.roomToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.roomId, (Object) other.roomId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes token hash times 31 plus id hash. For example, hashes 1 and 2 give 33, and
        // swapping them gives 2*31+1 = 63, so two args with the values exchanged usually hash
        // differently.
        return (this.roomToken.hashCode() * 31) + this.roomId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("VideoCallFragmentArgs(roomToken=").append(this.roomToken).append(", roomId=").append(this.roomId).append(")").toString();
    }
}
