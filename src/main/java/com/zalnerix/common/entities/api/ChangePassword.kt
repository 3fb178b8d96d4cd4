package com.zalnerix.common.entities.api

/** The server's answer to a password change; no caller reads a field of it. */
class ChangePassword
