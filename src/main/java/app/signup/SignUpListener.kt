package app.signup

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem

/** Who gets the centre chosen in the sign-up's centre picker. */
fun interface SignUpListener {
    fun onCenterSelected(center: CentersToRegisterItem)
}
