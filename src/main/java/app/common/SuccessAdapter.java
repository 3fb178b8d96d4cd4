package app.common;

import callbacks.SuccessListener;

import functions.OneArgFunction;

/**
 * Forwards a success result unchanged to a one-argument function.
 */
public final class SuccessAdapter implements SuccessListener {
    public final int kind;
    public final OneArgFunction callback;

    public SuccessAdapter(int kind, WorkoutArg callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every kind calls the callback the same way, so kind has no effect on delivery.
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
