package com.zalnerix.common.entities.api.login

/** The session tokens of the accounts of the last login, as they are kept between starts. */
class AccountSelectorTokens : ArrayList<String>()
