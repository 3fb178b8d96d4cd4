/*
 * Reacts to values observed for the induction booking detail fragment, with the mode passed at
 * construction choosing the behaviour. Mode 0 takes the list of bookings. It hides the loading
 * view and fills the list, an optional cancellation message and the empty state. Any other mode
 * takes a Boolean outcome. For booking actions it shows a success or an error result dialog. For
 * other action types it calls c() on the activity's F field when both exist.
 */
package app.induction;

import app.lang.Unit;

import app.ui.callbacks.FragmentActionListener;

import app.training.views.ResultDialogFragment;

import app.common.AppHelpersKt;
import app.common.DateFormatter;

import android.view.View;
import android.widget.Toast;

import androidx.activity.k_2;
import androidx.activity.s_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.induction.adapter.BookingDetailAdapter;
import app.induction.databinding.InductionBookingDetailBinding;
import app.ui.animation.AnimationHelper;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;

import java.util.ArrayList;

import app.runtime.Intrinsics;

public final class BookingDetailObserver implements Observer {
  public final int mode;
  public final InductionBookingDetailFragment fragment;

  public BookingDetailObserver(InductionBookingDetailFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object data) {
    InductionBookingDetailFragment fragment = this.fragment;
    switch (this.mode) {
      case 0: {
        ArrayList it = (ArrayList) data;
        InductionBookingDetailBinding binding = fragment.binding;
        Unit result = null;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // The loading view is hidden before the null check, so it goes away whether or not data
        // arrived.
        binding.loadingView.setVisibility(View.GONE);
        if (it != null) {
          // The message is set only when cancelling with at least one booking, and only the first
          // booking's date is used, so any further bookings do not change the text.
          if (fragment.getBookingDetailState().bookingAction.getType() == BookingActionType.CANCEL_APPOINTMENT
              && !it.isEmpty()) {
            InductionBookingDetailBinding messageBinding = fragment.binding;
            if (messageBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }

            Object[] formatArgs = new Object[1];
            String date = ((BookingData) it.get(0)).getDate();
            String pattern = fragment.getString(2131952806);
            String[] monthNames = AppHelpersKt.getMonthNames(fragment.s0());
            // The date is formatted with the pattern string, the center's IANA time zone and month
            // names from AppHelpersKt, and it becomes the single argument of the message string.
            formatArgs[0] = DateFormatter.formatDate(date, pattern,
                fragment.getDetailViewModel().session.getCenter().getZoneIana(), monthNames);
            String message = fragment.getString(2131952518, formatArgs);
            messageBinding.textMessage.setText(message);
          }

          InductionBookingDetailBinding listBinding = fragment.binding;
          if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          BookingAction action = fragment.getBookingDetailState().bookingAction;
          BookingDetailHolder holder = new BookingDetailHolder(fragment);
          InductionBookingDetailBinding colorBinding = fragment.binding;
          if (colorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          int mainColor = colorBinding.mainColor;
          int secondaryColor = fragment.getDetailViewModel().session.preferences.getSecondaryColor();
          // The adapter is set even for an empty list, so rows from an earlier adapter are
          // replaced; the colours are the binding's mainColor and the session's secondary colour.
          BookingDetailAdapter adapter = new BookingDetailAdapter(it, action, holder, mainColor, secondaryColor);
          listBinding.rvBookingDetailList.setAdapter(adapter);
          // An empty list shows the no-elements title instead of fading the list in.
          if (it.isEmpty()) {
            InductionBookingDetailBinding emptyBinding = fragment.binding;
            if (emptyBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }

            emptyBinding.textTitleNoElements.setVisibility(View.VISIBLE);
          } else {
            InductionBookingDetailBinding contentBinding = fragment.binding;
            if (contentBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }

            RecyclerView list = contentBinding.rvBookingDetailList;
            AnimationHelper.fadeInGroup(list);
          }

          result = Unit.INSTANCE;
        }

        // result stays null only when the list itself was null, and that case is reported with a
        // short toast.
        if (result == null) {
          Toast.makeText(fragment.J(), 2131952813, Toast.LENGTH_SHORT).show();
        }
        break;
      }
      default: {
        // Unboxing means a null value here throws NullPointerException.
        boolean success = (Boolean) data;
        if (success) {
          // Success on a booking shows a success dialog whose first button and close action share
          // one FragmentActionListener in mode 4.
          if (fragment.getBookingDetailState().bookingAction.getType() == BookingActionType.BOOK_APPOINTMENT) {
            // All fields start as null or false, and the setters below fill the ones this dialog
            // uses.
            ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
            resultData.setTitle(fragment.getString(2131952624));
            resultData.setSubtitle(fragment.getString(2131952519));
            resultData.setText1(fragment.getString(2131952520));
            resultData.setText2(fragment.getString(2131952517));
            resultData.setType(TypeResultScreen.DOUBLE_TEXT);
            resultData.setLevel(LevelResultScreen.SUCCESS);
            FragmentActionListener listener = new FragmentActionListener(4, fragment);
            resultData.setListener1(listener);
            resultData.setCloseAction(listener);
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.resultData = resultData;
            dialog.C0(fragment.I(), "");
          } else {
            // For any other action type, success ends here: c() is called on the activity's F only
            // when the activity and that field are both non-null.
            k_2 activity = fragment.H();
            if (activity != null) {
              s_2 dispatcher = activity.F;
              if (dispatcher != null) {
                dispatcher.c();
              }
            }
          }
        } else if (fragment.getBookingDetailState().bookingAction.getType() == BookingActionType.BOOK_APPOINTMENT) {
          ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null,
              null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
          resultData.setTitle(fragment.getString(2131953140));
          resultData.setSubtitle(fragment.getString(2131953435));
          resultData.setText1(fragment.getString(2131952573));
          resultData.setText2(fragment.getString(2131952574));
          resultData.setType(TypeResultScreen.DOUBLE_TEXT);
          resultData.setLevel(LevelResultScreen.ERROR);
          ResultDialogFragment dialog = new ResultDialogFragment();
          dialog.resultData = resultData;
          dialog.C0(fragment.I(), "");
        } else {
          // A failed non-booking action takes the same path as a successful one, so the outcome
          // makes no visible difference there.
          k_2 activity = fragment.H();
          if (activity != null) {
            s_2 dispatcher = activity.F;
            if (dispatcher != null) {
              dispatcher.c();
            }
          }
        }
        break;
      }
    }

  }
}
