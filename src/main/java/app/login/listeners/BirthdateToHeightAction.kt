/*
 * Navigation directions for the birthdate-to-height step, carrying the registration data and
 * center info as arguments. The arguments getter packs both values into a fresh Bundle under fixed
 * keys, choosing Parcelable or Serializable storage for each type. Equals and hashCode compare by
 * those two values, so two actions with equal data count as the same.
 */
package app.login.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R
import java.io.Serializable

class BirthdateToHeightAction(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {
    override val actionId = R.id.action_steps_birthdate_to_steps_height
    /**
     * Built anew on every read, so changes to the returned Bundle do not affect later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so the same branch is taken on
            // every call; Parcelable wins when a type implements both.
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthdateToHeightAction) return false

        if (registerData != other.registerData) return false
        if (centerToken != other.centerToken) return false

        return true
    }

    /**
     * Example: with hashes 3 and 5 the result is 31 * 3 + 5 = 98.
     */
    override fun hashCode(): Int {
        var result = registerData.hashCode()
        result = 31 * result + centerToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionStepsBirthdateToStepsHeight(registerData=$registerData, centerToken=$centerToken)"
    }
}
