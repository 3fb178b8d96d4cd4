/*
 * Adapts poll UI callbacks to a MainDiaryFragment and its PollsViewModel. The one class stands in
 * for four listener interfaces. Close, skip and custom-answer events go straight to the view
 * model, and skip and custom answers first show the loading layout.
 */
package app.navigation4;

import android.view.View;
import android.widget.FrameLayout;

import app.binding3.DiaryBinding;
import app.diet.DiaryLoadAction;
import app.diet.PollsViewModel;
import app.scope.ScopeUtils;
import app.training.views.PollItemCallback;

import com.zalnerix.common.entities.api.polls.OnClickClose;
import com.zalnerix.common.entities.api.polls.OnSendCustomPollListener;
import com.zalnerix.common.entities.api.polls.OnSkipPollListener;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.diary.ui.MainDiaryFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

/**
 * Delega los eventos de encuestas al {@link MainDiaryFragment}. {@code variant} decide qué hace
 * {@link #onPollEvent()}; el resto de eventos se tratan igual en todas las variantes.
 */
public final class DiaryPollListener implements PollItemCallback, OnClickClose, OnSkipPollListener, OnSendCustomPollListener {
    /**
     * Variants 0, 2 and 4 all rerun setupControllers; 1 resubmits the stored answer, 3 starts a
     * load coroutine, and any other value reloads the current poll.
     */
    public final int variant;
    public final MainDiaryFragment fragment;

    public DiaryPollListener(MainDiaryFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onPollEvent() {
        MainDiaryFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                fragment.setupControllers();
                return;
            case 1: {
                // Resubmits the answer parameters kept in the view model; when none are stored,
                // nothing happens.
                ParamsAnswerPoll mParamsAnswer = fragment.getPollsViewModel().mParamsAnswer;
                if (mParamsAnswer != null) {
                    fragment.getPollsViewModel().answer(mParamsAnswer);
                }
                return;
            }
            case 2:
                fragment.setupControllers();
                return;
            case 3: {
                PollsViewModel pollsViewModel = fragment.getPollsViewModel();
                // DiaryLoadAction gets the view model and false; mask 3 keeps the default context
                // and start of launch.
                BuildersKt.launch$default(ScopeUtils.getViewModelScope(pollsViewModel), null, null, new DiaryLoadAction(pollsViewModel, false, null), 3, null);
                return;
            }
            case 4:
                fragment.setupControllers();
                return;
            default:
                // Reloads whichever poll id the view model currently holds.
                fragment.getPollsViewModel().loadPoll(fragment.getPollsViewModel().currentPollId);
                return;
        }
    }

    @Override
    public void onClick(String idPoll) {
        fragment.getPollsViewModel().removePoll(idPoll);
    }

    @Override
    public void onClickSkipPoll(String idPoll) {
        MainDiaryFragment f = this.fragment;
        DiaryBinding diaryBinding = f.binding;
        // Reading binding before the fragment assigns it throws; otherwise the loading layout is
        // shown before the skipped poll's load request, so it is visible while the request runs.
        if (diaryBinding != null) {
            ((FrameLayout) diaryBinding.loadingLayout).setVisibility(View.VISIBLE);
            f.getPollsViewModel().loadPoll(idPoll);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onSendCustomPoll(ParamsAnswerPoll paramsAnswer) {
        MainDiaryFragment f = this.fragment;
        DiaryBinding diaryBinding = f.binding;
        // Same ordering as skipping: the loading layout is shown first, then the custom answer
        // goes to the view model.
        if (diaryBinding != null) {
            ((FrameLayout) diaryBinding.loadingLayout).setVisibility(View.VISIBLE);
            f.getPollsViewModel().answer(paramsAnswer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
