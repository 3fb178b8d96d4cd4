package com.zalnerix.common.entities.api.register.centers

/** The centres offered at sign-up, as the server lists them. */
class CentersToRegister : ArrayList<CentersToRegisterItem>()
