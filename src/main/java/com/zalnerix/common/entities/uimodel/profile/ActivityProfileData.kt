/*
 * Mutable profile activity entry; all fields optional, validate starts false.
 */
package com.zalnerix.common.entities.uimodel.profile

data class ActivityProfileData(
    var name: String? = null,
    var date: String? = null,
    var info: String? = null,
    var validate: Boolean = false
)
