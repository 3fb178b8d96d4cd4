package rx.completable;

import callbacks.MapperFunction;
import observers.ChainObserver;
import reactive.CompletableBase;
import reactive.CompletableListener;
import reactive.CompletableSource;
import reactive.SingleBase;
import reactive.SingleSource;
import singles.FlatMapCompletableObserver;

/**
 * kind 0 chains into mapper via ChainObserver; 1 and 2 wrap with MappingCompletableObserver; any
 * other kind treats source as a Single and mapper as a MapperFunction.
 */
public final class CompletableFromSource extends CompletableBase {
    public final int kind;
    public final Object source;
    public final Object mapper;

    public CompletableFromSource(Object source, int kind, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(CompletableListener observer) {
        switch (this.kind) {
            case 0:
                ((CompletableBase) (CompletableSource) this.source).subscribe(new ChainObserver(observer, 1, (CompletableSource) this.mapper));
                return;
            case 1:
                ((CompletableBase) (CompletableSource) this.source).subscribe(new MappingCompletableObserver(this, observer, 1));
                return;
            case 2:
                ((CompletableBase) (CompletableSource) this.source).subscribe(new MappingCompletableObserver(this, observer, 2));
                return;
            default:
                FlatMapCompletableObserver inner = new FlatMapCompletableObserver(observer, (MapperFunction) this.mapper);
                // Downstream receives onSubscribe before the Single is subscribed.
                observer.onSubscribe(inner);
                ((SingleBase) (SingleSource) this.source).subscribe(inner);
                return;
        }
    }
}
