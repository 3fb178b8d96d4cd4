/*
 * Maps an active video room response to RoomActive from the identity's id and the data author's
 * friendly name and photo url, expecting identity, data and author to be non-null.
 */
package com.zalnerix.common.entities.api.chat.videocall;

import com.zalnerix.common.entities.uimodel.chat.RoomActive;

import kotlin.jvm.internal.Intrinsics;

public final class RoomActiveDtoKt {
    public static final RoomActive toRoomActive(RoomActiveDto roomActiveDto) {
        Intrinsics.checkNotNullParameter(roomActiveDto, "<this>");
        return new RoomActive(roomActiveDto.getIdentity().getId(), roomActiveDto.getData().getAuthor().getFriendlyName(), roomActiveDto.getData().getAuthor().getUrlPhoto());
    }
}
