/*
 * Handles two activity-result outcomes for a ConversationFragment, chosen by the int given at
 * construction. With 0 the result is a map from permission name to granted flag: if any entry is
 * false it shows a permission dialog whose wording depends on a per-permission check, otherwise it
 * passes every ChatPermission string to the fragment's cameraLauncher. With any other value the
 * result is a Uri, and a non-null one starts ReadFileMetadataRoutine with the fragment's
 * ChatViewModel and content resolver.
 */
package app.chat.ui;

import android.content.ContentResolver;
import android.net.Uri;

import app.common.ChatPermission;
import app.nav.args.StateHolder;
import app.training.views.PermissionDialogData;
import app.training.views.PermissionDialogFragment;
import app.videocall.ChatViewModel;
import app.videocall.ReadFileMetadataRoutine;

import com.zalnerix.chat.ui.fragments.ConversationFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ConversationResultCallback implements androidx.activity.result.b_2 {
    public final int switch_field;
    public final ConversationFragment fragment;

    public ConversationResultCallback(ConversationFragment conversationFragment, int i) {
        this.switch_field = i;
        this.fragment = conversationFragment;
    }

    @Override // androidx.activity.result.b_2
    public final void b(Object obj) {
        // Set only on the denied path; it picks the dialog's fourth text and is also handed to the
        // StateHolder built for the dialog.
        boolean rationaleMissing;
        int i = this.switch_field;
        ConversationFragment conversationFragment = this.fragment;
        switch (i) {
            case 0:
                Map map = (Map) obj;
                int i2 = ConversationFragment.defaultFlag;
                zf.e_2.X(conversationFragment, "this$0");
                zf.e_2.U(map);
                // An empty map falls through to the launch below, the same as a map in which every
                // value is true.
                if (!map.isEmpty()) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        // A permission was denied: show the explanation dialog instead
                        if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            if (!map.isEmpty()) {
                                // Scans all entries, granted ones included, and stops at the first
                                // key for which f1.h_2.d returns false. Example: with A denied and
                                // B granted, a result of true for A and false for B sets
                                // rationaleMissing to true.
                                Iterator it2 = map.entrySet().iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        rationaleMissing = false;
                                        break;
                                    }
                                    Map.Entry entry = (Map.Entry) it2.next();
                                    if (!f1.h_2.d(conversationFragment.r0(), (String) entry.getKey())) {
                                        rationaleMissing = true;
                                        break;
                                    }
                                }
                            } else {
                                rationaleMissing = false;
                            }
                            PermissionDialogData dialogData = new PermissionDialogData(conversationFragment.O(2131953544), conversationFragment.O(2131953033), conversationFragment.O(2131953174), conversationFragment.O(rationaleMissing ? 2131953176 : 2131953175), conversationFragment.O(2131951672), conversationFragment.O(2131951691), new StateHolder(rationaleMissing, conversationFragment, 1));
                            int primaryColor = conversationFragment.getChatViewModel().settings.colors.primaryColor();
                            int secondaryColor = conversationFragment.getChatViewModel().settings.colors.secondaryColor();
                            PermissionDialogFragment dialogFragment = new PermissionDialogFragment();
                            dialogFragment.dialogData = dialogData;
                            dialogFragment.primaryColor = primaryColor;
                            dialogFragment.secondaryColor = secondaryColor;
                            // Returns after showing one dialog, so the remaining entries are not
                            // examined and no permission request is launched on this path.
                            dialogFragment.C0(conversationFragment.I(), "FILES_CHAT_PERMISSION_DIALOG");
                            return;
                        }
                    }
                }
                // Collects one string per ChatPermission constant in declaration order, so the
                // array length equals the number of constants.
                ChatPermission[] values = ChatPermission.values();
                ArrayList arrayList = new ArrayList(values.length);
                for (ChatPermission chatPermission : values) {
                    arrayList.add(chatPermission.permission);
                }
                Object[] array = arrayList.toArray(new String[0]);
                conversationFragment.cameraLauncher.a(array);
                return;
            default:
                Uri uri = (Uri) obj;
                int i3 = ConversationFragment.defaultFlag;
                zf.e_2.X(conversationFragment, "this$0");
                // A null Uri ends the callback with no work.
                if (uri != null) {
                    ChatViewModel chatViewModel = conversationFragment.getChatViewModel();
                    ContentResolver contentResolver = conversationFragment.r0().getContentResolver();
                    zf.e_2.W(contentResolver, "getContentResolver(...)");
                    // Hands the view model, the Uri and the fragment's content resolver to
                    // ReadFileMetadataRoutine, passed to zf.e_2.B0 together with P4.a_2.t0 of the
                    // view model.
                    zf.e_2.B0(P4.a_2.t0(chatViewModel), null, null, new ReadFileMetadataRoutine(chatViewModel, uri, contentResolver, null), 3);
                    return;
                }
                return;
        }
    }
}
