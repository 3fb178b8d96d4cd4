/*
 * Continuation whose invokeSuspend re-enters HomeViewModel.loadHomeState. Besides a label and the
 * last result, it has two saved slots: one for a HomeViewModel and one for a RewardsHomeState. On
 * resume it records the result, sets the sign bit of label and passes itself back in.
 */
package rewards.viewmodel;

import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardsHomeStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HomeViewModel L$0;
    public RewardsHomeState L$1;
    public final HomeViewModel this$0;

    public RewardsHomeStateContinuation(HomeViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return HomeViewModel.loadHomeState(this.this$0, this);
    }
}
