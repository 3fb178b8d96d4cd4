package com.zalnerix.common.entities.api.register.centers

/** The centre a member signs up at, known by the public token that its sign-up calls carry. */
data class CenterRegisterInfo(val publicToken: String)
