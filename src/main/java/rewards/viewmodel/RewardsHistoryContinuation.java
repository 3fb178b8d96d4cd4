/*
 * Continuation whose invokeSuspend re-enters RewardsHistoryViewModel.loadRewardHistories. It has
 * fields for a label, one RewardsHistoryViewModel slot and the last result. On resume it keeps the
 * result, sets the sign bit of label and passes itself back in.
 */
package rewards.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardsHistoryContinuation extends ContinuationImpl {
    public int label;
    public RewardsHistoryViewModel L$0;
    public Object result;
    public final RewardsHistoryViewModel this$0;

    public RewardsHistoryContinuation(RewardsHistoryViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return RewardsHistoryViewModel.loadRewardHistories(this.this$0, this);
    }
}
