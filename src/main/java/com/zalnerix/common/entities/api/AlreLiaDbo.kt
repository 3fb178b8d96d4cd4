package com.zalnerix.common.entities.api

/** The center's virtual classes, as the server sends them. */
class AlreLiaDbo : ArrayList<AlreLiaDboItem>()

/** A provider of virtual classes and its categories of videos. */
data class AlreLiaDboItem(val name: String = "", val categories: List<AlreLiaCategory> = emptyList())

data class AlreLiaCategory(val name: String = "", val videos: List<Video> = emptyList())
