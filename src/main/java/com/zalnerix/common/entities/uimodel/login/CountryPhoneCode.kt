/*
 * Gson-mapped country entry: JSON keys "code" and "dial_code" fill the first two fields, and
 * "name" matches by field name.
 */
package com.zalnerix.common.entities.uimodel.login

import com.google.gson.annotations.SerializedName

data class CountryPhoneCode (
    @SerializedName("code")
    val countryCode: String,

    @SerializedName("dial_code")
    val codeDial: String,

    val name: String
)
