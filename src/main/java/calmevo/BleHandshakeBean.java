/*
 * Immutable handshake parameters for a Bluetooth device: the cid, vid and pid ids plus a permanent
 * flag, all fixed at construction.
 */
package calmevo;

import java.util.Arrays;

/**
 * 蓝牙握手包
 */
public final class BleHandshakeBean {
    public final boolean mPermanent;
    public final int mCid;
    public final int mVid;
    public final int mPid;

    public BleHandshakeBean(int cid, int vid, int pid, boolean permanent) {
        this.mPermanent = permanent;
        this.mCid = cid;
        this.mVid = vid;
        this.mPid = pid;
    }

    @Override
    public final String toString() {
        // Only the four fields vary in this output; the other entries are fixed text, and both key
        // entries print as "null" because Arrays.toString returns that for a null array.
        return "BleHandshakeBean{" +
                "mHandshake=true" +
                ", mA7Encrypt=true" +
                ", mPermanent=" + mPermanent +
                ", mEightByte=false" +
                ", mCid=" + mCid +
                ", mVid=" + mVid +
                ", mPid=" + mPid +
                ", mKeyInt=" + Arrays.toString((int[]) null) +
                ", mKeyBytes=" + Arrays.toString((byte[]) null) +
                '}';
    }
}
