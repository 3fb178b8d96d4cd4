/*
 * Parcelable pair of a QR type and the raw QR string it came from, compared by value on both
 * strings. writeToParcel writes qrType and then qrCodeString, and CREATOR must read them back in
 * that same order.
 */
package qr.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

public final class QrData implements Parcelable {
    public static final Parcelable.Creator<QrData> CREATOR = new ParcelableCreator(28);
    public final String qrType;
    public final String qrCodeString;

    public QrData(String qrType, String qrCodeString) {
        // Both strings must be non-null, and either check throws for null.
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(qrCodeString, "qrCodeString");
        this.qrType = qrType;
        this.qrCodeString = qrCodeString;
    }

    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrData)) {
            return false;
        }
        QrData qRData = (QrData) obj;
        String str = qRData.qrType;
        if (!Intrinsics.areEqual(this.qrType, str)) {
            return false;
        }
        String str2 = qRData.qrCodeString;
        if (!Intrinsics.areEqual(this.qrCodeString, str2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the qrType hash plus the qrCodeString hash, matching equals over
        // both fields.
        return this.qrCodeString.hashCode() + (this.qrType.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QRData(qrType=");
        sb.append(this.qrType);
        sb.append(", qrCodeString=");
        return sb.append(this.qrCodeString).append(")").toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.qrType);
        parcel.writeString(this.qrCodeString);
    }
}
