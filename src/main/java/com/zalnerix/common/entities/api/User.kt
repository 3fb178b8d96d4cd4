package com.zalnerix.common.entities.api

/** Body of the login with email and password. */
data class User(val user: String, val password: String)
