/*
 * Maps a dialog's cancel event to an action chosen by kind. Kinds 0 to 4 hand the cancelled dialog
 * to a Kotlin callback. Any other kind finishes the activity held by target.
 */
package app.listeners2;

import kotlin.jvm.functions.Function1;

import android.content.DialogInterface;

import activities.ActivityHolder;

public final class CancelAdapter implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks target's type here, so a mismatch with kind only shows up when the dialog is
     * cancelled.
     */
    public CancelAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Kinds 0 to 4 require target to be a Function1 and any other kind an ActivityHolder;
        // a mismatch throws ClassCastException at cancel time.
        switch (kind) {
            case 0:
                // The callback receives the dialog interface itself, and any return value is
                // ignored.
                Function1 callback = (Function1) target;
                callback.invoke(dialogInterface);
                return;
            case 1:
                Function1 callback2 = (Function1) target;
                callback2.invoke(dialogInterface);
                return;
            case 2:
                Function1 callback3 = (Function1) target;
                callback3.invoke(dialogInterface);
                return;
            case 3:
                Function1 callback4 = (Function1) target;
                callback4.invoke(dialogInterface);
                return;
            case 4:
                Function1 callback5 = (Function1) target;
                callback5.invoke(dialogInterface);
                return;
            // This branch covers kind 5 and higher as well as negative kinds.
            default:
                // Cancelling the dialog closes the owning activity.
                ((ActivityHolder) target).activity.finish();
                return;
        }
    }
}
