/*
 * Parcelable value that pairs an image URI with a ProfileType action for the image editor.
 * Equality and hashing use both fields. Parceling writes the URI and then the enum constant's
 * name, and reading is left to the shared ParcelableCreator.
 */
package app.editimage;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelableCreator;

public final class EditImageInput implements Parcelable {

    public static final Parcelable.Creator<EditImageInput> CREATOR = new ParcelableCreator(26);
    public final Uri imageUri;
    public final ProfileType typeImageAction;

    public EditImageInput(Uri uri, ProfileType typeImageAction) {
        Intrinsics.checkNotNullParameter(uri, "imageUri");
        Intrinsics.checkNotNullParameter(typeImageAction, "typeImageAction");
        this.imageUri = uri;
        this.typeImageAction = typeImageAction;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EditImageInput)) return false;
        EditImageInput other = (EditImageInput) obj;
        return Intrinsics.areEqual(this.imageUri, other.imageUri) && this.typeImageAction == other.typeImageAction;
    }

    public final int hashCode() {
        // For example, a URI hash of 2 and a type hash of 7 give 2*31+7 = 69.
        return this.typeImageAction.hashCode() + this.imageUri.hashCode() * 31;
    }

    public final String toString() {
        return "EditImageObject(imageUri=" + this.imageUri + ", typeImageAction=" + this.typeImageAction + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.imageUri, i);
        // The constant is stored by name, so the reader must rebuild it by name after first
        // reading the URI.
        parcel.writeString(this.typeImageAction.name());
    }
}
