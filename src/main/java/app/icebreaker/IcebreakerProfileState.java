/*
 * Immutable snapshot of the editable icebreaker profile: photo, nickname, Instagram and TikTok
 * handles, public-profile visibility and the stored public name, with value equality over all six.
 * The short constructor builds defaults from a bit mask and always starts both handles empty.
 * updateState uses the long constructor to merge edits. Every string is checked non-null, so only
 * the photo may be null.
 */
package app.icebreaker;

import com.zalnerix.common.entities.api.BasicImage;


import app.runtime.KotlinHelpers;


public final class IcebreakerProfileState {
    /**
     * Typed Object because it holds either a BasicImage from the stored profile or a picked Uri.
     */
    public final Object urlPhoto;

    public final String nickname;

    public final String instagram;

    public final String tiktok;

    public final boolean showMyPublicProfile;

    /**
     * Set from the stored profile's public name, or empty when that name is null.
     */
    public final String initPublicName;

    // Each set bit of defaultConstructor replaces the matching argument with its default value;
    // instagram and tiktok always start empty.
    public IcebreakerProfileState(BasicImage image, String nickname, boolean publicProfile, String initPublicName, int defaultConstructor) {
        // Bits 1, 2, 16 and 32 reset the image, nickname, visibility and initPublicName; bits 4
        // and 8 have no effect. Example: mask 63 gives a null image, empty strings and false,
        // while mask 12 keeps every passed value.
        this((defaultConstructor & 1) != 0 ? null : image, (defaultConstructor & 2) != 0 ? "" : nickname, "", "",
                (defaultConstructor & 16) != 0 ? false : publicProfile, (defaultConstructor & 32) != 0 ? "" : initPublicName);
    }

    public IcebreakerProfileState(Object urlPhoto, String nickname, String instagram, String tiktok, boolean showMyPublicProfile, String initPublicName) {
        // A null string throws here; the short constructor avoids this for nickname only when bit
        // 2 is set.
        KotlinHelpers.checkNotNullParameter(nickname, "nickname");
        KotlinHelpers.checkNotNullParameter(instagram, "instagram");
        KotlinHelpers.checkNotNullParameter(tiktok, "tiktok");
        KotlinHelpers.checkNotNullParameter(initPublicName, "initPublicName");
        this.urlPhoto = urlPhoto;
        this.nickname = nickname;
        this.instagram = instagram;
        this.tiktok = tiktok;
        this.showMyPublicProfile = showMyPublicProfile;
        this.initPublicName = initPublicName;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IcebreakerProfileState)) return false;
        IcebreakerProfileState that = (IcebreakerProfileState) other;
        if (!KotlinHelpers.areEqual(urlPhoto, that.urlPhoto)) return false;
        if (!KotlinHelpers.areEqual(nickname, that.nickname)) return false;
        if (!KotlinHelpers.areEqual(instagram, that.instagram)) return false;
        if (!KotlinHelpers.areEqual(tiktok, that.tiktok)) return false;
        if (showMyPublicProfile != that.showMyPublicProfile) return false;
        if (!KotlinHelpers.areEqual(initPublicName, that.initPublicName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (urlPhoto == null ? 0 : urlPhoto.hashCode()) * 31;
        result = (nickname.hashCode() + result) * 31;
        result = (instagram.hashCode() + result) * 31;
        result = (tiktok.hashCode() + result) * 31;
        result = (Boolean.hashCode(showMyPublicProfile) + result) * 31;
        return initPublicName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("IcebreakerProfileState(urlPhoto=").append(urlPhoto).append(", nickname=").append(nickname).append(", instagram=").append(instagram).append(", tiktok=").append(tiktok).append(", showMyPublicProfile=").append(showMyPublicProfile).append(", initPublicName=").append(initPublicName).append(")").toString();
    }
}
