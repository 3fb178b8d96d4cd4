/*
 * Continuation frame for DaldaLiaRepository.fetchHistory: it stores the value delivered on resume,
 * sets the label's sign bit and calls fetchHistory again with itself, so that method can continue
 * from its saved label.
 */
package daldalia;

public final class SuspendCallA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final DaldaLiaRepository owner;

    public SuspendCallA(DaldaLiaRepository daldaLiaRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = daldaLiaRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks the call as resumed
        this.label |= 0x80000000;
        return this.owner.fetchHistory(0, 0, this);
    }
}
