package com.zalnerix.common.entities.api.icebreaker;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class MemberPublicProfileDtoKt {
    /**
     * Builds the public profile without the leading field, which the DTO does not carry.
     */
    public static final MemberPublicProfile toMemberPublicProfile(MemberPublicProfileDto memberPublicProfileDto) {
        Intrinsics.checkNotNullParameter(memberPublicProfileDto, "<this>");
        // The first field gets a fresh random id, as the constructor's default would give it.
        return new MemberPublicProfile(UUID.randomUUID().toString(), memberPublicProfileDto.getPublicName(), memberPublicProfileDto.getInstagram(), memberPublicProfileDto.getTiktok(), memberPublicProfileDto.getAvatar(), memberPublicProfileDto.isPublic(), memberPublicProfileDto.isUserLogin());
    }
}
