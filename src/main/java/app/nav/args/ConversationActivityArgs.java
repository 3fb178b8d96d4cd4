/*
 * Reads the arguments of a conversation screen from a Bundle and keeps them as an immutable value
 * with value equality. fromBundle needs a non-null "conversation" entry and reads "staffcategory"
 * only if it is there. It calls NavArgsHelpers.containsArgument first, which null-checks the
 * bundle and sets its class loader before any value is read.
 */
package app.nav.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationActivityArgs implements NavArgs {
    public final ConversationActive conversation;
    public final String staffCategory;

    public ConversationActivityArgs(ConversationActive conversationActive, String staffCategory) {
        this.conversation = conversationActive;
        this.staffCategory = staffCategory;
    }

    public static final ConversationActivityArgs fromBundle(Bundle bundle) {
        ConversationActive conversationActive;
        String string;
        if (!NavArgsHelpers.containsArgument(bundle, "bundle", ConversationActivityArgs.class, "conversation")) {
            throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
        }
        String name = ConversationActive.class.getName();
        // The check looks at the declared type rather than the stored value, so it passes or fails
        // the same way for every bundle. It is reached only once the key is known to exist.
        if (!Parcelable.class.isAssignableFrom(ConversationActive.class) && !Serializable.class.isAssignableFrom(ConversationActive.class)) {
            throw new UnsupportedOperationException(name.concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Object obj = bundle.get("conversation");
        if (obj != null) {
            conversationActive = (ConversationActive) obj;
            // staffcategory is optional. A missing key leaves it null, which the constructor
            // accepts.
            if (!bundle.containsKey("staffcategory")) {
                string = null;
            } else {
                string = bundle.getString("staffcategory");
            }
            return new ConversationActivityArgs(conversationActive, string);
        }
        // Reached when the key exists but its value is null.
        throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConversationActivityArgs)) {
                return false;
            }
            ConversationActivityArgs conversationActivityArgs = (ConversationActivityArgs) obj;
            ConversationActive conversationActive = conversationActivityArgs.conversation;
            if (!Intrinsics.areEqual(this.conversation, conversationActive)) {
                return false;
            }
            return Intrinsics.areEqual(this.staffCategory, conversationActivityArgs.staffCategory);
        }
        return true;
    }

    public final int hashCode() {
        // The conversation hash is multiplied by 31 and the staffCategory hash is added, with 0
        // for null. This relies on conversation being non-null, which fromBundle ensures.
        int hashCode = this.conversation.hashCode() * 31;
        String str = this.staffCategory;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The label reads "staffcategory", the bundle key, rather than the field name.
        return "ConversationActivityArgs(conversation=" + this.conversation + ", staffcategory=" + this.staffCategory + ")";
    }
}
