package app.listeners2;

import functions.OneArgFunction;

import android.content.DialogInterface;

import activities.ActivityHolder;

/**
 * Routes a dialog cancel either to a one-argument function or, for kinds above 4, to finishing the
 * activity held by target.
 */
public final class CancelAdapter implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Kinds 0 to 4 require target to be a OneArgFunction and any other kind an ActivityHolder;
        // a mismatch throws ClassCastException at cancel time.
        switch (kind) {
            case 0:
                OneArgFunction callback = (OneArgFunction) target;
                callback.invoke(dialogInterface);
                return;
            case 1:
                OneArgFunction callback2 = (OneArgFunction) target;
                callback2.invoke(dialogInterface);
                return;
            case 2:
                OneArgFunction callback3 = (OneArgFunction) target;
                callback3.invoke(dialogInterface);
                return;
            case 3:
                OneArgFunction callback4 = (OneArgFunction) target;
                callback4.invoke(dialogInterface);
                return;
            case 4:
                OneArgFunction callback5 = (OneArgFunction) target;
                callback5.invoke(dialogInterface);
                return;
            default:
                // Cancelling the dialog closes the owning activity.
                ((ActivityHolder) target).activity.finish();
                return;
        }
    }
}
