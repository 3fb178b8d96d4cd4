/*
 * Holds a login integration reply, with a mutable optional code and message that both default to
 * null.
 */
package com.zalnerix.common.entities.api.integration

data class LoginIntegrationRespose(
    var code: Int? = null,
    var message: String? = null
)
