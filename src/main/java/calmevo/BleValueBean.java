/*
 * Mutable wrapper for one scanned Bluetooth device. Callers fill the public fields directly, the
 * constructor seeds the mac and the three numeric ids, and equality rests on those four values.
 * hasParcelUuid searches the advertised service UUID list, and clone copies only the identity
 * values into a fresh bean.
 */
package calmevo;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import blebroadcast.BleBroadcastUtils;

/**
 * 蓝牙对象包装类
 */
public final class BleValueBean {
    public BluetoothDevice mDevice;
    public byte[] mScanRecord;
    /**
     * 信号强度
     */
    public int mRssi;
    public String mName;
    public String mac;
    public String mAddress;
    public int mCid;
    public int mVid;
    public int mPid;

    public List manufacturerData;
    public byte[] mCID;
    public byte[] mVID;
    public byte[] mPID;

    public byte[] mMacBytes;
    public List mParcelUuids;
    /**
     * 是否为广播模式设备
     */
    public boolean mBroadcastModule = false;

    /**
     * 蓝牙广播数据包包装实例
     */
    public BleBroadcastUtils mBleBroadcastUtils;

    /**
     * Both mac and mAddress take the same string. The byte arrays start zero-filled at 2, 2, 2 and
     * 6 bytes, and mName starts as the literal "Name".
     */
    public BleValueBean(String ble, int cid, int vid, int pid) {
        this.mName = "Name";
        this.mCID = new byte[2];
        this.mVID = new byte[2];
        this.mPID = new byte[2];
        this.mMacBytes = new byte[6];
        this.mac = ble;
        this.mAddress = ble;
        this.mCid = cid;
        this.mVid = vid;
        this.mPid = pid;
    }

    /**
     * Returns false for a null or empty list. Otherwise it compares string forms ignoring case, so
     * upper-case and lower-case renderings of one UUID match. Every list element must be a
     * ParcelUuid, or the cast throws.
     */
    public final boolean hasParcelUuid(UUID uuid) {
        if (mParcelUuids == null || mParcelUuids.isEmpty()) {
            return false;
        }

        Iterator it = mParcelUuids.iterator();
        while (it.hasNext()) {
            ParcelUuid next = (ParcelUuid) it.next();

            if (next.toString().equalsIgnoreCase(uuid.toString())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object clone() {
        // The copy gets only mac and the three ids. Device, rssi, scan record and the remaining
        // fields stay at the constructor's defaults.
        return new BleValueBean(this.mac, this.mCid, this.mVid, this.mPid);
    }

    @Override
    public final boolean equals(Object object) {
        // Two beans match when cid, vid and pid are equal and their macs differ at most in letter
        // case, so this bean's mac must be non-null. Any other type falls back to identity.
        if (object instanceof BleValueBean) {
            BleValueBean bean = (BleValueBean) object;
            return bean.mCid == this.mCid && bean.mVid == this.mVid
                    && bean.mPid == this.mPid && this.mac.equalsIgnoreCase(bean.mac);
        }

        return super.equals(object);
    }

    @Override
    public final String toString() {
        return "BleValueBean{" +
                "mDevice=" + mDevice +
                ", mScanRecord=" + Arrays.toString(mScanRecord) +
                ", mRssi=" + mRssi +
                ", mName='" + mName + '\'' +
                ", mac='" + mac + '\'' +
                ", mAddress='" + mAddress + '\'' +
                ", mCid=" + mCid +
                ", mVid=" + mVid +
                ", mPid=" + mPid +
                ", manufacturerData=" + manufacturerData +
                ", mCID=" + Arrays.toString(mCID) +
                ", mVID=" + Arrays.toString(mVID) +
                ", mPID=" + Arrays.toString(mPID) +
                ", mMacBytes=" + Arrays.toString(mMacBytes) +
                ", mBinding=0" +
                ", mParcelUuids=" + mParcelUuids +
                ", mBroadcastModule=" + mBroadcastModule +
                ", mBleBroadcastUtils=" + mBleBroadcastUtils +
                '}';
    }

    /**
     * Leaves every field at its Java default, including a null mac and null arrays, so mac must be
     * set before equals is called on this bean.
     */
    public BleValueBean() {
    }
}
