package com.zalnerix.common.entities.api.icebreaker;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import zf.Intrinsics;

public final class MemberPublicProfileDtoKt {
    /**
     * Builds the public profile without the leading field, passing null in its place.
     */
    public static final MemberPublicProfile toMemberPublicProfile(MemberPublicProfileDto memberPublicProfileDto) {
        Intrinsics.checkNotNullParameter(memberPublicProfileDto, "<this>");
        // The trailing 1 and null select defaults for omitted constructor arguments, so the first
        // field takes its default.
        return new MemberPublicProfile(null, memberPublicProfileDto.getPublicName(), memberPublicProfileDto.getInstagram(), memberPublicProfileDto.getTiktok(), memberPublicProfileDto.getAvatar(), memberPublicProfileDto.isPublic(), memberPublicProfileDto.isUserLogin(), 1, null);
    }
}
