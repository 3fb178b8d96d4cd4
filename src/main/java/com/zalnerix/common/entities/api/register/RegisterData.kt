package com.zalnerix.common.entities.api.register

import java.io.Serializable

/**
 * What the sign-up steps gather; each step fills its own field before moving on.
 */
data class RegisterData(
    var name: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var gender: Int? = null,
    var birthday: String? = null,
    var height: Int = 0,
) : Serializable
