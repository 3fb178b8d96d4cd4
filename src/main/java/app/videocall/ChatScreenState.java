/*
 * Value type for the chat list screen: a loading flag, a conversation list, a professional list
 * and an error flag. A bit mask in the constructor picks defaults. equals, hashCode and toString
 * cover all four fields, and lists are compared by content.
 */
package app.videocall;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChatScreenState {
    public final boolean loading;
    public final List conversationList;
    public final List professionalList;
    public final boolean notifyError;

    // Each set bit in mask replaces the matching argument with its default value
    public ChatScreenState(boolean loading, ArrayList conversations, ArrayList professionals, boolean notifyError, int mask) {
        List conversationList = conversations;
        List professionalList = professionals;
        // Example: mask 9 is bits 1 and 8, so loading and notifyError become false while both
        // lists are taken from the arguments.
        if ((mask & 1) != 0) {
            loading = false;
        }
        // Both list defaults share this one empty list.
        List emptyList = CollectionsKt.emptyList();
        if ((mask & 2) != 0) {
            conversationList = emptyList;
        }
        if ((mask & 4) != 0) {
            professionalList = emptyList;
        }
        // Checked after defaults are applied, so a null list is accepted only when its mask bit is
        // set; otherwise the check throws.
        Intrinsics.checkNotNullParameter(conversationList, "conversationList");
        Intrinsics.checkNotNullParameter(professionalList, "professionalList");
        if ((mask & 8) != 0) {
            notifyError = false;
        }
        this.loading = loading;
        this.conversationList = conversationList;
        this.professionalList = professionalList;
        this.notifyError = notifyError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatScreenState)) {
            return false;
        }
        ChatScreenState chatScreenState = (ChatScreenState) obj;
        if (this.loading != chatScreenState.loading || !Intrinsics.areEqual(this.conversationList, chatScreenState.conversationList) || !Intrinsics.areEqual(this.professionalList, chatScreenState.professionalList) || this.notifyError != chatScreenState.notifyError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, ((loading*31 +
        // conversations)*31 + professionals)*31 + notifyError, so equal states hash alike.
        return Boolean.hashCode(this.notifyError) + (this.professionalList.hashCode() + (this.conversationList.hashCode() + Boolean.hashCode(this.loading) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        boolean z = this.loading;
        List list = this.conversationList;
        List list2 = this.professionalList;
        boolean z2 = this.notifyError;
        StringBuilder sb = new StringBuilder();
        // The label reads MyChatUiState rather than the class name.
        sb.append("MyChatUiState(loading=");
        sb.append(z);
        sb.append(", conversationList=");
        sb.append(list);
        sb.append(", professionalList=");
        sb.append(list2);
        sb.append(", notifyError=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
