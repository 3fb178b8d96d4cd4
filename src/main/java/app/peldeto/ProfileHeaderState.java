/*
 * Value type for the profile header: a required display name and an optional photo, with equals,
 * hashCode and toString built over both fields.
 */
package app.peldeto;


import kotlin.jvm.internal.Intrinsics;

public final class ProfileHeaderState {
    public final String profileName;
    public final String profilePhoto;

    public ProfileHeaderState(String profileName, String profilePhoto) {
        // The name must not be null; the photo may be null.
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        this.profileName = profileName;
        this.profilePhoto = profilePhoto;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileHeaderState)) {
            return false;
        }
        ProfileHeaderState profileHeaderState = (ProfileHeaderState) other;
        if (!Intrinsics.areEqual(this.profileName, profileHeaderState.profileName)) {
            return false;
        }
        return Intrinsics.areEqual(this.profilePhoto, profileHeaderState.profilePhoto);
    }

    public final int hashCode() {
        String photo = this.profilePhoto;
        // The name's hash times 31, plus the photo's hash, with a null photo counting as 0. For
        // example, a null photo gives exactly 31 times the name's hash.
        return (photo == null ? 0 : photo.hashCode()) + (this.profileName.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(profileName=");
        sb.append(this.profileName);
        sb.append(", profilePhoto=");
        sb.append(this.profilePhoto);
        sb.append(")");
        return sb.toString();
    }
}
