package com.zalnerix.center.databinding

import android.view.LayoutInflater
import android.view.View
import com.zalnerix.center.R

/** View binding of the account selector's screen: a navigation host for its graph. */
class ActivityAccountSelectorBinding(val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityAccountSelectorBinding(inflater.inflate(R.layout.activity_account_selector, null, false))
    }
}
