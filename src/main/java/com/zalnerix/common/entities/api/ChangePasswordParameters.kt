package com.zalnerix.common.entities.api

/** The body of a password change; no caller sets a field of it. */
class ChangePasswordParameters
