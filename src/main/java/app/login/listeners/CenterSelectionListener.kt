package app.login.listeners

import app.signup.SignUpListener
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem

/** The centre chosen in the picker becomes the sign-up form's centre. */
class CenterSelectionListener(private val fragment: CodeEntryFragment) : SignUpListener {
    override fun onCenterSelected(center: CentersToRegisterItem) {
        fragment.selectedCenter = center
        fragment.binding.centerInput.setText(center.name)
        fragment.binding.centerLayout.error = null
    }
}
