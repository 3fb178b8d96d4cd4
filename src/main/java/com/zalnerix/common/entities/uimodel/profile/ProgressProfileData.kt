/*
 * Wraps a nullable list of progress options; null differs from empty.
 */
package com.zalnerix.common.entities.uimodel.profile

import java.util.ArrayList

data class ProgressProfileData(
    var listOptionsProgress: ArrayList<ProgressProfileOptions>? = null
)
