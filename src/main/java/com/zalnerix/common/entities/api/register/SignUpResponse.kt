package com.zalnerix.common.entities.api.register

/** The server's answer to a sign-up; only its arrival counts. */
class SignUpResponse
