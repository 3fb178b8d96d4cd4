package video.call.ui;

/**
 * Value holder for an incoming call prompt. name, url and idRoom are null-checked; the two
 * listeners are not.
 */
public final class VideoCallComponentConfig {
    public final Rf.c_2 acceptListener;
    public final Rf.c_2 cancelListener;
    public final String idRoom;
    public final String name;
    public final String url;

    public VideoCallComponentConfig(String name, String url, String idRoom, Rf.c_2 acceptListener, Rf.c_2 cancelListener) {
        zf.e_2.X(name, "name");
        zf.e_2.X(url, "url");
        zf.e_2.X(idRoom, "idRoom");
        this.name = name;
        this.url = url;
        this.idRoom = idRoom;
        this.acceptListener = acceptListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Equality covers all five fields, listeners included, so configs built with different
     * listener instances are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCallComponentConfig)) {
            return false;
        }
        VideoCallComponentConfig videoCallComponentConfig = (VideoCallComponentConfig) obj;
        if (!zf.e_2.M(this.name, videoCallComponentConfig.name)) {
            return false;
        }
        if (!zf.e_2.M(this.url, videoCallComponentConfig.url)) {
            return false;
        }
        if (!zf.e_2.M(this.idRoom, videoCallComponentConfig.idRoom)) {
            return false;
        }
        if (!zf.e_2.M(this.acceptListener, videoCallComponentConfig.acceptListener)) {
            return false;
        }
        if (zf.e_2.M(this.cancelListener, videoCallComponentConfig.cancelListener)) {
            return true;
        }
        return false;
    }

    /**
     * Standard 31-multiplier field hash; it throws if either listener is null.
     */
    public final int hashCode() {
        return this.cancelListener.hashCode() + ((this.acceptListener.hashCode() + A3.c_2.f(this.idRoom, A3.c_2.f(this.url, this.name.hashCode() * 31, 31), 31)) * 31);
    }

    public final String toString() {
        return "VideoCallComponentConfig(name=" + this.name + ", url=" + this.url + ", idRoom=" + this.idRoom
                + ", acceptListener=" + this.acceptListener + ", cancelListener=" + this.cancelListener + ")";
    }
}
