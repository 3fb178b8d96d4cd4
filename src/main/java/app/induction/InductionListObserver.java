/*
 * Observes two values for the induction assistant list fragment, with the constructor's mode
 * choosing which. Mode 0 receives the onboarding task list and any other mode receives an integer
 * progress. The list path fills the adapter, or shows a toast when nothing arrived, and then
 * always hides loading and fades the content in. The progress path updates and reveals the
 * progress banner and wires its close button to InductionClickListener.
 */
package app.induction;

import app.lang.Unit;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.induction.databinding.InductionAssistantListBinding;
import app.ui.animation.AnimationHelper;
import app.ui.dispatch.SimpleClickListener;

import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;

import java.util.ArrayList;

import app.runtime.Intrinsics;

public final class InductionListObserver implements Observer {
  public final int mode;
  public final InductionAssistantListFragment fragment;

  public InductionListObserver(InductionAssistantListFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object data) {
    InductionAssistantListFragment fragment = this.fragment;
    switch (this.mode) {
      case 0: {
        // OnBoardingTaskList is used as an ArrayList, so its tasks are copied into an array for
        // setupAdapter.
        ArrayList it = (OnBoardingTaskList) data;
        Unit result;
        if (it != null) {
          fragment.setupAdapter((OnBoardingTask[]) it.toArray(new OnBoardingTask[0]));
          result = Unit.INSTANCE;
        } else {
          result = null;
        }

        // result is null only for a null list, and that case is reported with a short toast.
        if (result == null) {
          Toast.makeText(fragment.J(), 2131952813, Toast.LENGTH_SHORT).show();
        }

        // Runs whether or not the list was null, so the loading view never stays visible after
        // this callback.
        InductionAssistantListBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.loadingView.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        LinearLayout layoutContent = binding.layoutContent;
        AnimationHelper.fadeInGroup(layoutContent);
        break;
      }
      default: {
        // Unboxing means a null progress throws NullPointerException.
        int progress = (Integer) data;
        // Only values 1 to 99 touch the banner, and 0 or 100 and above leave it as it was.
        // Example: 45 sets the text to 45%, moves the bar to 45 and animates the banner into view.
        if (1 <= progress && progress < 100) {
          InductionAssistantListBinding binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // Mode 3 reaches InductionClickListener's default branch, which hides this banner again.
          binding.progressBanner.buttonClose.setOnClickListener(new InductionClickListener(fragment, 3));

          binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.progressBanner.d.setOnClickListener(new SimpleClickListener(1));

          String percentage = progress + "%";
          binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.progressBanner.textPercentage.setText(percentage);

          binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.progressBanner.progressBar.setProgress(progress);

          binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          View root = binding.progressBanner.d;
          root.startAnimation(AnimationUtils.loadAnimation(root.getContext(), 2130771981));
          root.setVisibility(View.VISIBLE);
        }
        break;
      }
    }

  }
}
