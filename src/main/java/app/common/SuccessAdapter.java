/*
 * Adapts a Play services task success listener to a Kotlin function.
 */
package app.common;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every kind does the same thing: it forwards the task result unchanged to callback, so
        // kind does not change the behaviour.
        switch (kind) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }
}
