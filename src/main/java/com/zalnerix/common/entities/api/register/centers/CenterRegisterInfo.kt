package com.zalnerix.common.entities.api.register.centers

import java.io.Serializable

/** The centre a member signs up at, known by the public token that its sign-up calls carry. */
data class CenterRegisterInfo(val publicToken: String) : Serializable
