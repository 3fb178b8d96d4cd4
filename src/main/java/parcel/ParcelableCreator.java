/*
 * Rebuilds parcelled objects for two classes behind one Parcelable.Creator, choosing by the kind
 * fixed at construction: 26 reads an EditImageInput, 28 a QrData, and any other kind throws from
 * both methods.
 */
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.editimage.EditImageInput;
import app.editimage.ProfileType;

import kotlin.jvm.internal.Intrinsics;

import qr.viewmodel.QrData;

/**
 * Creator shared by several parcelable classes; kind selects the class that is read back.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        switch (this.kind) {
            case 26:
                // The Uri is read with EditImageInput's class loader, then the enum by its name; a
                // missing or unknown name makes valueOf throw.
                return new EditImageInput((Uri) parcel.readParcelable(EditImageInput.class.getClassLoader()), ProfileType.valueOf(parcel.readString()));
            case 28:
                // The order QrData.writeToParcel writes them: the type, then the code.
                return new QrData(parcel.readString(), parcel.readString());
            default:
                throw new IllegalStateException("Unknown parcelable kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray follows the same kind codes as createFromParcel, so the platform gets arrays of
        // the class it reads.
        switch (this.kind) {
            case 26:
                return new EditImageInput[size];
            case 28:
                return new QrData[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + this.kind);
        }
    }
}
