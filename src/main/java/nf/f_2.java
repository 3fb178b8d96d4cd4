/*
 * Wraps one Consumer and feeds it everything it receives. accept wraps each non-null item as an
 * onNext Notification, and run sends an onComplete Notification. apply passes its second argument,
 * cast to Emitter, to the same consumer and returns the first argument unchanged.
 */
package nf;

import io.reactivex.Emitter;
import io.reactivex.Notification;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;

public final class f_2 implements Action, Consumer, BiFunction {

    public final Consumer y;

    public f_2(Consumer target) {
        this.y = target;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A null item throws NullPointerException with the message "value is null" before the
        // consumer sees anything.
        ObjectHelper.requireNonNull(obj, "value is null");
        this.y.accept(Notification.createOnNext(obj));
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        // obj2 must be an Emitter or the cast throws. obj is returned unchanged.
        Emitter notification = (Emitter) obj2;
        Consumer target = this.y;
        target.accept(notification);
        return obj;
    }

    @Override
    public final void run() throws Exception {
        // Completion goes to the same consumer as the items, so one consumer receives both the
        // values and the end signal.
        this.y.accept(Notification.createOnComplete());
    }
}
