/*
 * Completable whose subscribe behaviour kind picks, with source and mapper read differently for
 * each kind. Kinds 0 to 2 subscribe to a Completable source through a wrapping observer. Any other
 * kind subscribes to a Single and maps it through a Function.
 */
package rx.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import observers.ChainObserver;
import singles.FlatMapCompletableObserver;

public final class CompletableFromSource extends Completable {
    /**
     * 0 takes a CompletableSource mapper; 1 takes a Consumer and 2 a Predicate, both read through
     * MappingCompletableObserver; any other kind takes a Single source with a Function mapper.
     */
    public final int kind;
    public final Object source;
    public final Object mapper;

    public CompletableFromSource(Object source, int kind, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        switch (this.kind) {
            case 0:
                ((Completable) (CompletableSource) this.source).subscribe(new ChainObserver(observer, 1, (CompletableSource) this.mapper));
                return;
            case 1:
                ((Completable) (CompletableSource) this.source).subscribe(new MappingCompletableObserver(this, observer, 1));
                return;
            case 2:
                ((Completable) (CompletableSource) this.source).subscribe(new MappingCompletableObserver(this, observer, 2));
                return;
            default:
                FlatMapCompletableObserver inner = new FlatMapCompletableObserver(observer, (Function) this.mapper);
                // Downstream gets the inner observer as its disposable before the Single is
                // subscribed, so its onSubscribe comes before any signal from the Single.
                observer.onSubscribe(inner);
                ((Single) (SingleSource) this.source).subscribe(inner);
                return;
        }
    }
}
