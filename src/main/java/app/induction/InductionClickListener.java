/*
 * Serves four click behaviours of the induction assistant list fragment, with the mode passed at
 * construction choosing one. Mode 0 navigates to a fixed destination and mode 1 hands back
 * handling to the fragment. Mode 2 opens a warning dialog with two buttons. Any other mode
 * animates out the progress banner's view and hides it.
 */
package app.induction;

import app.ui.callbacks.FragmentActionListener;

import app.navigation.Destination;
import app.navigation.NavController2;

import app.training.views.ResultDialogFragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.induction.databinding.InductionAssistantListBinding;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;

import app.runtime.Intrinsics;

public final class InductionClickListener implements View.OnClickListener {
  public final int mode;
  public final InductionAssistantListFragment fragment;

  public InductionClickListener(InductionAssistantListFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    InductionAssistantListFragment fragment = this.fragment;
    switch (this.mode) {
      case 0: {
        NavController2 navController = fragment.navController;
        // Throws if the fragment has not assigned navController yet.
        if (navController == null) {
          Intrinsics.throwUninitializedPropertyAccessException("navController");
          throw null;
        }

        Destination destination = navController.getCurrentDestination();
        // Navigation happens only while the current destination has the expected id; with no
        // destination, or any other one, the click does nothing, so a tap that arrives once that
        // destination is left cannot navigate again.
        if (destination != null && 2131362660 == destination.id) {
          navController.navigate(2131363053, (Bundle) null);
        }

        return;
      }
      case 1:
        fragment.handleBack();
        break;
      case 2: {
        ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
        resultData.setTitle(fragment.getString(2131953614));
        resultData.setSubtitle(fragment.getString(2131953235));
        resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
        resultData.setLevel(LevelResultScreen.WARNING);
        resultData.setText1(fragment.getString(2131952557));
        resultData.setTextButton1(fragment.getString(2131951785));
        resultData.setTextButton2(fragment.getString(2131951730));
        // Only the first button gets a listener, FragmentActionListener in mode 3, and the second
        // button has none set here.
        resultData.setListener1(new FragmentActionListener(3, fragment));
        ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.resultData = resultData;
        dialog.C0(fragment.I(), "");
        break;
      }
      // InductionListObserver installs this listener on the banner's close button with mode 3,
      // which lands in this branch.
      default: {
        InductionAssistantListBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          View root = binding.progressBanner.d;
          // The animation is started on the view before it is set GONE in the same click.
          root.startAnimation(AnimationUtils.loadAnimation(root.getContext(), 2130771980));
          root.setVisibility(View.GONE);
        }
        break;
      }
    }

  }
}
