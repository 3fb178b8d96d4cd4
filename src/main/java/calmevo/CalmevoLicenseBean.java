/*
 * Immutable cid, vid and pid license triple, with a flag recording whether cid needs more than 16
 * bits.
 */
package calmevo;

/**
 * Calmevo 授权码
 */
public final class CalmevoLicenseBean {

    public final int cid;

    public final int vid;

    public final int pid;

    /**
     * 是否为 8 字节 CID
     */
    public boolean mEightByte = false;

    public CalmevoLicenseBean(int cid, int vid, int pid) {
        this.cid = cid;
        this.vid = vid;
        this.pid = pid;

        // Any cid above 0xFFFF sets the flag. For example, 65535 leaves it false and 65536 sets it
        // true; zero and negative values leave it false.
        if (cid > 0xFFFF) {
            mEightByte = true;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // mEightByte is not compared, since it follows from cid.
        if (o instanceof CalmevoLicenseBean) {
            CalmevoLicenseBean bean = (CalmevoLicenseBean) o;
            return bean.cid == cid && bean.vid == vid && bean.pid == pid;
        }

        return super.equals(o);
    }

    @Override
    public final String toString() {
        return "CalmevoLicenseBean{" +
                "cid=" + cid +
                ", vid=" + vid +
                ", pid=" + pid +
                ", mEightByte=" + mEightByte +
                '}';
    }
}
