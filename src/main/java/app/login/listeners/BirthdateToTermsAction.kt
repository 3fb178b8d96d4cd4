/*
 * Navigation directions from the birthdate step straight to the sign-up terms screen, with the
 * same registration data and center info payload as the other step actions. The getter writes both
 * values into a new Bundle; a type that is neither Parcelable nor Serializable makes the getter
 * throw UnsupportedOperationException instead of returning.
 */
package app.login.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R
import java.io.Serializable

class BirthdateToTermsAction(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {
    /**
     * Fixed per class; only the payload varies between instances.
     */
    override val actionId = R.id.action_steps_birthdate_to_signUpTermsConditions
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // registerData is stored under the key "registerData" and centerToken under
            // "centerToken"; whatever reads this Bundle must use the same keys.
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
     * Equality ignores actionId since it is the same for every instance; only the two payload
     * values are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthdateToTermsAction) return false

        if (registerData != other.registerData) return false
        if (centerToken != other.centerToken) return false

        return true
    }

    /**
     * Mixes the same two fields that equals compares, so equal actions always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = registerData.hashCode()
        result = 31 * result + centerToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionStepsBirthdateToSignUpTermsConditions(registerData=$registerData, centerToken=$centerToken)"
    }
}
