/*
 * Handles three clicks on a ScheduledVideoCallFragment, picked by the int given at construction.
 * With 0 it asks the host activity to handle a back press; with 1 it shows a two-button warning
 * dialog built from string resources; with any other value it reads the booking's schedule-service
 * id and, if present, starts JoinRoomResultCoroutine on the fragment's VideoRoomViewModel.
 */
package app.chat.ui;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;

import app.runtime.KotlinHelpers;
import app.ui.callbacks.FragmentActionListener;
import app.training.views.ResultDialogFragment;
import app.videocall.JoinRoomResultCoroutine;
import app.videocall.VideoRoomViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledVideoCallClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1 all take the join-room branch.
     */
    public final int switch_field;
    public final ScheduledVideoCallFragment fragment;

    public ScheduledVideoCallClickListener(ScheduledVideoCallFragment scheduledVideoCallFragment, int i) {
        this.switch_field = i;
        this.fragment = scheduledVideoCallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switch_field;
        ScheduledVideoCallFragment scheduledVideoCallFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scheduledVideoCallFragment, "this$0");
                FragmentActivity activity = scheduledVideoCallFragment.getActivity();
                // A detached fragment has no activity; both it and the dispatcher are
                // null-checked, so either case leaves the click without effect.
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(scheduledVideoCallFragment, "this$0");
                int i4 = ResultDialogFragment.defaultFlag;
                // Built through the constructor with only null and false values passed, then
                // filled in by the setters below.
                ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                resultData.setTitle(scheduledVideoCallFragment.getString(2131953236));
                resultData.setSubtitle(scheduledVideoCallFragment.getString(2131953614));
                resultData.setText1(scheduledVideoCallFragment.getString(2131952556));
                resultData.setTextButton1(scheduledVideoCallFragment.getString(2131951785));
                resultData.setTextButton2(scheduledVideoCallFragment.getString(2131951730));
                // Two button texts are set above, but only listener1 is assigned, to a
                // FragmentActionListener created with 0 and this fragment.
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setLevel(LevelResultScreen.WARNING);
                resultData.setListener1(new FragmentActionListener(0, scheduledVideoCallFragment));
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                resultDialogFragment.resultData = resultData;
                // Shown through the child fragment manager under the tag
                // "CANCEL_EXTERNAL_ACTIVITY_DIALOG", so the dialog belongs to this fragment rather
                // than to its activity.
                resultDialogFragment.show(scheduledVideoCallFragment.getChildFragmentManager(), "CANCEL_EXTERNAL_ACTIVITY_DIALOG");
                return;
            default:
                Intrinsics.checkNotNullParameter(scheduledVideoCallFragment, "this$0");
                String idScheduleService = scheduledVideoCallFragment.getArgs().bookingAction.getIdScheduleService();
                // A booking with no schedule-service id makes the click do nothing.
                if (idScheduleService != null) {
                    VideoRoomViewModel viewModel = scheduledVideoCallFragment.refreshViewModel();
                    // Each click launches a new JoinRoomResultCoroutine for the view model
                    // returned by refreshViewModel, with the id captured by the lambda.
                    KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> new JoinRoomResultCoroutine(viewModel, idScheduleService).invoke((Continuation) continuation), 3);
                    return;
                }
                return;
        }
    }
}
