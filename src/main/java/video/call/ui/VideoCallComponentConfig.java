/*
 * Immutable settings for a video call component, holding the name, url, room id, and accept and
 * cancel callbacks, with value equality over all five.
 */
package video.call.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallComponentConfig {
    public final Function1 acceptListener;
    public final Function1 cancelListener;
    public final String idRoom;
    public final String name;
    public final String url;

    /**
     * Only the three strings are null-checked; the two callbacks are stored as given.
     */
    public VideoCallComponentConfig(String name, String url, String idRoom, Function1 acceptListener, Function1 cancelListener) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(idRoom, "idRoom");
        this.name = name;
        this.url = url;
        this.idRoom = idRoom;
        this.acceptListener = acceptListener;
        this.cancelListener = cancelListener;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCallComponentConfig)) {
            return false;
        }
        VideoCallComponentConfig videoCallComponentConfig = (VideoCallComponentConfig) obj;
        if (!Intrinsics.areEqual(this.name, videoCallComponentConfig.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, videoCallComponentConfig.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idRoom, videoCallComponentConfig.idRoom)) {
            return false;
        }
        // Callbacks are compared with their own equals, so configs holding different function
        // objects are unequal unless those objects report equality.
        if (!Intrinsics.areEqual(this.acceptListener, videoCallComponentConfig.acceptListener)) {
            return false;
        }
        if (Intrinsics.areEqual(this.cancelListener, videoCallComponentConfig.cancelListener)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds name, url, idRoom, acceptListener and cancelListener with factor 31; for example,
        // hashes 1, 2, 3, 4 and 5 give 986115. It calls hashCode on both callbacks, so neither may
        // be null here.
        return this.cancelListener.hashCode() + ((this.acceptListener.hashCode() + (this.idRoom.hashCode() + (this.url.hashCode() + this.name.hashCode() * 31) * 31) * 31) * 31);
    }

    public final String toString() {
        return "VideoCallComponentConfig(name=" + this.name + ", url=" + this.url + ", idRoom=" + this.idRoom
                + ", acceptListener=" + this.acceptListener + ", cancelListener=" + this.cancelListener + ")";
    }
}
