/*
 * Continuation whose invokeSuspend re-enters RewardsSettingsViewModel.loadSettings. It holds a
 * label, a RewardsSettingsViewModel slot and the last result. On resume it saves that result, sets
 * the sign bit of label and passes itself back in.
 */
package rewards.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public int label;
    public RewardsSettingsViewModel L$0;
    public Object result;
    public final RewardsSettingsViewModel this$0;

    public SettingsContinuation(RewardsSettingsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return RewardsSettingsViewModel.loadSettings(this.this$0, this);
    }
}
