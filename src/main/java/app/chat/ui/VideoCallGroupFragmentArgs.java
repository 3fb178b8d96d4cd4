/*
 * Carries the room token and room id a group call destination needs, and rebuilds them from a
 * navigation Bundle. fromBundle throws IllegalArgumentException when either key is absent or maps
 * to null. Instances it returns therefore hold two non-null strings, which hashCode relies on.
 * equals, hashCode and toString cover exactly those two fields.
 */
package app.chat.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;
import app.nav.args.NavArgsHelpers;

public final class VideoCallGroupFragmentArgs implements NavArgs {
    public final String roomId;
    public final String roomToken;

    /**
     * Takes the token first and the id second, although the fields are declared in the opposite
     * order.
     */
    public VideoCallGroupFragmentArgs(String roomToken, String roomId) {
        this.roomToken = roomToken;
        this.roomId = roomId;
    }

    /**
     * The token check runs first, so a Bundle lacking both keys reports roomToken. Presence is
     * tested separately from the null check, and both cases reject the Bundle because there is no
     * fallback value.
     */
    public static final VideoCallGroupFragmentArgs fromBundle(Bundle bundle) {
        String roomToken;
        String roomId;
        if (NavArgsHelpers.containsArgument(bundle, "bundle", VideoCallGroupFragmentArgs.class, "roomToken")) {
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
        return new VideoCallGroupFragmentArgs(roomToken, roomId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCallGroupFragmentArgs)) {
            return false;
        }
        VideoCallGroupFragmentArgs other = (VideoCallGroupFragmentArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal and does not throw on a null receiver.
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
        // Standard 31-multiplier combination: with token hash 10 and id hash 3 the result is 313.
        // Swapping the two values gives 3*31+10 = 103, so field order affects the hash.
        return (this.roomToken.hashCode() * 31) + this.roomId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("VideoCallGroupFragmentArgs(roomToken=").append(this.roomToken).append(", roomId=").append(this.roomId).append(")").toString();
    }
}
