/*
 * Navigation directions that hand an InductionAssistantConfigData to the destination of a fixed
 * action id, under the key inductionConfigData.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionToBookingDetailFragment(val inductionConfigData: InductionAssistantConfigData) : NavDirections {
    public override val actionId: Int = 2131361956

    /**
     * Creates a fresh Bundle on every read. It uses putParcelable when the class implements
     * Parcelable and falls back to putSerializable. It throws UnsupportedOperationException when
     * the class implements neither. The check is on the declared class, so the result is the same
     * for every instance.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(InductionAssistantConfigData::class.java)) {
                result.putParcelable("inductionConfigData", this.inductionConfigData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InductionAssistantConfigData::class.java)
                    ) {
                result.putSerializable("inductionConfigData", this.inductionConfigData as Serializable)
            } else {
                throw UnsupportedOperationException(InductionAssistantConfigData::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
