package com.zalnerix.common.entities.uimodel.login

/** The countries and their phone codes, as the app's prefix.json lists them. */
class CountryPhoneCodeList : ArrayList<CountryPhoneCode>()
