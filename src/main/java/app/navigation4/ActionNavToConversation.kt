/*
 * Navigation directions that pass a conversation and an optional staff category for a fixed action
 * id.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionNavToConversation(val conversation: ConversationActive,
        val staffcategory: String?) : NavDirections {
    public override val actionId: Int = 2131361907

    /**
     * Each read builds a new Bundle. The conversation goes in as Parcelable or as Serializable,
     * depending on which interface its class implements; if it implements neither, the getter
     * throws UnsupportedOperationException.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ConversationActive::class.java)) {
                result.putParcelable("conversation", this.conversation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConversationActive::class.java)) {
                result.putSerializable("conversation", this.conversation as Serializable)
            } else {
                throw
                UnsupportedOperationException(ConversationActive::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A null staffcategory is still written, so the key is present with a null value.
            result.putString("staffcategory", this.staffcategory)
            return result
        }
}
