/*
 * Navigation directions from the gender step to the birthdate step, passing along the registration
 * data and the center info. Arguments are serialized on demand into a new Bundle. Value-based
 * equals, hashCode and toString treat the action as a holder of its two fields.
 */
package app.login.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R
import java.io.Serializable

class GenderToBirthdateAction(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {
    override val actionId = R.id.action_steps_gender_to_steps_birthdate
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Because RegisterData's class is tested rather than the value, a type that implements
            // neither interface fails here on every read, before centerToken is written.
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
        // Identity short-circuit, then a type check: an instance of another action class is never
        // equal, even with the same payload.
        if (this === other) return true
        if (other !is GenderToBirthdateAction) return false

        if (registerData != other.registerData) return false
        if (centerToken != other.centerToken) return false

        return true
    }

    /**
     * Order matters: swapping the two hashes gives a different result, for example 31 * 2 + 7 = 69
     * versus 31 * 7 + 2 = 219.
     */
    override fun hashCode(): Int {
        var result = registerData.hashCode()
        result = 31 * result + centerToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionStepsGenderToStepsBirthdate(registerData=$registerData, centerToken=$centerToken)"
    }
}
