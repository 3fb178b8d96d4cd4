/*
 * Navigation directions from the height step to the sign-up terms screen, carrying the
 * registration data and center info. Reading arguments produces a new Bundle holding both values
 * under their field names. Equality and hashing are based on those two values alone.
 */
package app.login.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R
import java.io.Serializable

class HeightToTermsAction(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {
    /**
     * NavController.navigate looks this id up from the current destination and throws if it cannot
     * resolve it.
     */
    override val actionId = R.id.action_steps_height_to_signUpTermsConditions
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each field is cast only after its class passes the assignability check, so the casts
            // cannot fail here.
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putParcelable("registerData", registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putSerializable("registerData", registerData as Serializable)
            } else {
                throw UnsupportedOperationException(RegisterData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putParcelable("centerToken", centerToken as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putSerializable("centerToken", centerToken as Serializable)
            } else {
                throw UnsupportedOperationException(CenterRegisterInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Kept consistent with hashCode: equal actions hold equal registerData and centerToken, so
     * their hashes match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeightToTermsAction) return false

        if (registerData != other.registerData) return false
        if (centerToken != other.centerToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = registerData.hashCode()
        result = 31 * result + centerToken.hashCode()
        return result
    }

    /**
     * The printed name differs from the class name, so search logs for this string, not for
     * HeightToTermsAction.
     */
    override fun toString(): String {
        return "ActionStepsHeightToSignUpTermsConditions(registerData=$registerData, centerToken=$centerToken)"
    }
}
