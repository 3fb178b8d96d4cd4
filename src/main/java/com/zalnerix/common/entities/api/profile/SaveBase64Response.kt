package com.zalnerix.common.entities.api.profile

/** Where the server stored a picture: its [folder] and file [name]. */
data class SaveBase64Response(val folder: String, val name: String)
