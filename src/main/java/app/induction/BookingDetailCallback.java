/*
 * Handles confirm on the induction booking detail screen: it swaps the list for the loading view
 * and then starts one coroutine in the detail view model's scope. The job chosen depends on
 * whether the booking action carries a staff-assignment id. The callback's BookingData is used
 * only by the plain booking job.
 */
package app.induction;

import app.lang.Unit;

import app.training.views.PollItemCallback;

import app.timetable.AssignedTaskJob;
import app.timetable.BookingViewModel;
import app.timetable.TaskBookingJob;

import android.view.View;

import app.induction.databinding.InductionBookingDetailBinding;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;

import app.scope.ScopeUtils;

import app.runtime.Intrinsics;

public final class BookingDetailCallback implements PollItemCallback {
  public final InductionBookingDetailFragment fragment;
  public final BookingData data;

  public BookingDetailCallback(InductionBookingDetailFragment fragment, BookingData data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public final void onConfirm() {
    InductionBookingDetailFragment fragment = this.fragment;
    InductionBookingDetailBinding binding = fragment.binding;
    // The binding is re-read from the fragment before each use and must already be assigned, or an
    // uninitialized-property exception is thrown.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.rvBookingDetailList.setVisibility(View.GONE);
    binding = fragment.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View loadingView = binding.loadingView;
    loadingView.setVisibility(View.VISIBLE);
    Unit it;
    // Example: idTask null and idStaffAssignTask 7 start AssignedTaskJob with task 0 and
    // assignment 7; a null idStaffAssignTask takes the TaskBookingJob path below.
    if (fragment.getBookingDetailState().bookingAction.getIdStaffAssignTask() != null) {
      BookingViewModel viewModel = fragment.getDetailViewModel();
      Integer idTask = fragment.getBookingDetailState().bookingAction.getIdTask();
      int taskId = idTask != null ? idTask : 0;
      Integer idStaffAssignTask = fragment.getBookingDetailState().bookingAction.getIdStaffAssignTask();
      int staffAssignTaskId = idStaffAssignTask != null ? idStaffAssignTask : 0;
      Intrinsics.launch(ScopeUtils.viewModelScope(viewModel), null, null,
          new AssignedTaskJob(viewModel, taskId, staffAssignTaskId, null), 3);
      it = Unit.INSTANCE;
    } else {
      it = null;
    }

    // Only the branch above sets it, so this works as the else case and exactly one job is
    // launched per confirm.
    if (it == null) {
      BookingViewModel viewModel = fragment.getDetailViewModel();
      Integer idTask = fragment.getBookingDetailState().bookingAction.getIdTask();
      int taskId = idTask != null ? idTask : 0;
      BookingData data = this.data;
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.launch(ScopeUtils.viewModelScope(viewModel), null, null,
          new TaskBookingJob(taskId, data, viewModel, null), 3);
    }

  }
}
