/*
 * Navigation arguments for the conversation screen: a required ConversationActive and an optional
 * staff category string. fromBundle checks and unpacks a Bundle, and equals, hashCode and toString
 * compare and print both values, so two instances with equal fields are interchangeable.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import app.nav.args.NavArgsHelpers;

public final class ConversationFragmentArgs implements NavArgs {
    public final ConversationActive conversation;
    /**
     * Null when the bundle has no "staffcategory" key or maps it to null.
     */
    public final String staffCategory;

    static {
        int stable = ConversationActive.$stable;
    }

    public ConversationFragmentArgs(ConversationActive conversationActive, String str) {
        this.conversation = conversationActive;
        this.staffCategory = str;
    }

    /**
     * Reads the required "conversation" key first; a missing key, a null value, or a
     * ConversationActive type that is neither Parcelable nor Serializable each throws, and the
     * optional category is read only after those checks pass.
     */
    public static final ConversationFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelpers.containsArgument(bundle, "bundle", ConversationFragmentArgs.class, "conversation")) {
            throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ConversationActive.class) || Serializable.class.isAssignableFrom(ConversationActive.class)) {
            ConversationActive conversationActive = (ConversationActive) bundle.get("conversation");
            if (conversationActive == null) {
                throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("staffcategory")) {
                return new ConversationFragmentArgs(conversationActive, bundle.getString("staffcategory"));
            } else {
                return new ConversationFragmentArgs(conversationActive, null);
            }
        } else {
            throw new UnsupportedOperationException(ConversationActive.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationFragmentArgs)) {
            return false;
        }
        ConversationFragmentArgs conversationFragmentArgs = (ConversationFragmentArgs) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.conversation, conversationFragmentArgs.conversation)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.staffCategory, conversationFragmentArgs.staffCategory);
    }

    @Override
    public int hashCode() {
        // Relies on conversation being non-null, as fromBundle ensures. Example: a conversation
        // hash of 5 and a null category give 5 * 31 + 0 = 155.
        int hashCode = this.conversation.hashCode() * 31;
        String str = this.staffCategory;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "ConversationFragmentArgs(conversation=" + this.conversation + ", staffcategory=" + this.staffCategory + ")";
    }
}
