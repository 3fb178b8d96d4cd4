package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

import adapters.ButtonBindingAdapter;

import views.ComposerUpdater;

import forms.FormContentBinding;

/**
 * Form screen binding; builds the included form's binding and binds button colors.
 */
public final class InputFormBinding extends InputButtonBindingBase {
  public static final SparseIntArray formViewIds;

  public long formFlags = -1L;

  public InputFormBinding(View rootView) {
    // Five slots; 3 is the included form root, 4 the toolbar title.
    Object[] fields = ViewDataBinding.m1(rootView, 5, null, formViewIds);
    CustomButton submitButton = (CustomButton) fields[2]
;
    Object containedBinding = fields[3];
    FormContentBinding formBinding;
    // Bind the included form layout; a missing child view fails with its resource name.
    bindForm: {
      // No form view means no form binding; a form view with any child missing fails instead.
      if (containedBinding != null) {
        View formView = (View) containedBinding;
        // missingId always names the child about to be looked up, so a failure reports exactly
        // that child.
        int missingId = 2131362403;
        TextInputEditText firstInput = (TextInputEditText) ComposerUpdater.findChildViewById(2131362403, formView);
        if (firstInput != null) {
          missingId = 2131362404;
          TextInputLayout firstInputLayout = (TextInputLayout) ComposerUpdater.findChildViewById(2131362404, formView);
          if (firstInputLayout != null) {
            missingId = 2131362407;
            TextInputEditText secondInput = (TextInputEditText) ComposerUpdater.findChildViewById(2131362407, formView);
            if (secondInput != null) {
              missingId = 2131362408;
              TextInputLayout secondInputLayout = (TextInputLayout) ComposerUpdater.findChildViewById(2131362408, formView);
              if (secondInputLayout != null) {
                missingId = 2131362606;
                HeaderDoubleText formHeader = (HeaderDoubleText) ComposerUpdater.findChildViewById(2131362606, formView);
                if (formHeader != null) {
                  missingId = 2131363256;
                  // The scroll view and text view are only checked for presence, not kept in the
                  // binding.
                  if ((NestedScrollView) ComposerUpdater.findChildViewById(2131363256, formView) != null) {
                    missingId = 2131363448;
                    ToolbarComponent formToolbar = (ToolbarComponent) ComposerUpdater.findChildViewById(2131363448, formView);
                    if (formToolbar != null) {
                      missingId = 2131363642;
                      if ((AppCompatTextView) ComposerUpdater.findChildViewById(2131363642, formView) != null) {
                        formBinding = new FormContentBinding((RelativeLayout) formView, firstInput, firstInputLayout,
                            secondInput, secondInputLayout, formHeader, formToolbar, 1);
                        // All eight children found; leaving the block skips the failure below.
                        break bindForm;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached only when a child was missing; the message names its resource for diagnosis.
        String resourceName = formView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      formBinding = null;
    }
    TrainigymLabel toolbarTitle = (TrainigymLabel) fields[4]
;
    super(null, rootView, submitButton, formBinding);
    this.submitButton.setTag(null);
    ((CoordinatorLayout) fields[0]
    ).setTag(null);
    ((ConstraintLayout) fields[1]
    ).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long formFlags;
    synchronized(this) {
      // Flags are read and cleared together so a concurrent change is kept for later.
      formFlags = this.formFlags;
      this.formFlags = 0;
    }
    int firstColor = mutableFirstColor;
    int secondColor = mutableSecondColor;
    // Both masks include bit 4 from invalidateAll, so a full rebind sets both colors.
    if ((formFlags & 0x5L) != 0) {
      ButtonBindingAdapter.bindColor(this.submitButton, firstColor);
    }
    if ((formFlags & 0x6L) != 0) {
      ButtonBindingAdapter.bindSecondaryColor(this.submitButton, secondColor);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (formFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 marks the full rebind tested above.
      formFlags = 4;
    }
    requestRebind();
  }

  static {
    formViewIds = new SparseIntArray();
    formViewIds.put(2131362275, 3);
    formViewIds.put(2131363455, 4);
  }
}
