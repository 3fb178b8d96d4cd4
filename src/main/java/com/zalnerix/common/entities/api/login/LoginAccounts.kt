package com.zalnerix.common.entities.api.login

/** Body of every login call: the users the credentials give access to. */
class LoginAccounts : ArrayList<LoginAccountsItem>()
