/*
 * Binds a screen made of a submit button and an included form. The constructor maps five slots,
 * turns slot 3 into a FormContentBinding by checking the form's children one at a time, and
 * schedules a full bind. executeBindings then pushes mutableFirstColor to the button through
 * applyColor and mutableSecondColor through applyState. Each call is gated by its own dirty bit or
 * by the full-refresh bit 4.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

import adapters.ButtonBindingAdapter;

import androidx.viewbinding.ViewBindings;

import forms.FormContentBinding;

public final class InputFormBinding extends InputButtonBindingBase {
  /**
   * Only slot 3 (the included form's root view) and slot 4 are found by ID. Slots 0 to 2 are
   * tagged views.
   */
  public static final SparseIntArray formViewIds;

  /**
   * Dirty bits: 1 is the first color, 2 the second color, and 4 a full refresh.
   */
  public long formFlags = -1L;

  public InputFormBinding(DataBindingComponent bindingComponent, View rootView) {
    // Uses five slots: 0 is the coordinator root, 1 a constraint layout, 2 the submit button, 3
    // the form's root view and 4 a title label.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, formViewIds));
  }

  private InputFormBinding(DataBindingComponent bindingComponent, View rootView, Object[] fields) {
    // The form is checked before anything else, so a form that lacks a required child throws
    // NullPointerException out of this constructor.
    super(bindingComponent, rootView, (CustomButton) fields[2], formBinding(fields[3]));
    TrainigymLabel toolbarTitle = (TrainigymLabel) fields[4]
;
    this.submitButton.setTag(null);
    ((CoordinatorLayout) fields[0]
    ).setTag(null);
    ((ConstraintLayout) fields[1]
    ).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  /**
   * Returns null when slot 3 is empty. Otherwise it requires eight children in the order below.
   * The scroll view and the trailing text view are only checked for presence and are not passed to
   * FormContentBinding.
   */
  private static FormContentBinding formBinding(Object containedBinding) {
    FormContentBinding formBinding;
    // Bind the included form layout; a missing child view fails with its resource name.
    bindForm: {
      if (containedBinding != null) {
        View formView = (View) containedBinding;
        // missingId moves ahead of each lookup. For example, if the second text field is absent,
        // missingId already holds that field's ID when the chain stops, so the message names that
        // view.
        int missingId = 2131362403;
        TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(formView, 2131362403);
        if (firstInput != null) {
          missingId = 2131362404;
          TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(formView, 2131362404);
          if (firstInputLayout != null) {
            missingId = 2131362407;
            TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(formView, 2131362407);
            if (secondInput != null) {
              missingId = 2131362408;
              TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(formView, 2131362408);
              if (secondInputLayout != null) {
                missingId = 2131362606;
                HeaderDoubleText formHeader = (HeaderDoubleText) ViewBindings.findChildViewById(formView, 2131362606);
                if (formHeader != null) {
                  missingId = 2131363256;
                  if ((NestedScrollView) ViewBindings.findChildViewById(formView, 2131363256) != null) {
                    missingId = 2131363448;
                    ToolbarComponent formToolbar = (ToolbarComponent) ViewBindings.findChildViewById(formView, 2131363448);
                    if (formToolbar != null) {
                      missingId = 2131363642;
                      if ((AppCompatTextView) ViewBindings.findChildViewById(formView, 2131363642) != null) {
                        // The included layout's root is cast to RelativeLayout, so it must be one.
                        formBinding = new FormContentBinding((RelativeLayout) formView, firstInput, firstInputLayout,
                            secondInput, secondInputLayout, formHeader, formToolbar, 1);
                        break bindForm;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // getResourceName throws Resources.NotFoundException when the ID has no resource name, and
        // that exception would surface instead of the NullPointerException.
        String resourceName = formView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // Reached only when slot 3 is null, which leaves formBinding null.
      formBinding = null;
    }
    return formBinding;
  }

  @Override
  public final void executeBindings() {
    long formFlags;
    synchronized(this) {
      formFlags = this.formFlags;
      // Takes and clears the flags atomically; a later change sets new bits for the next pass.
      this.formFlags = 0;
    }
    int firstColor = mutableFirstColor;
    int secondColor = mutableSecondColor;
    // After invalidateAll the flags are 4, and both 4 & 5 and 4 & 6 are non-zero, so both colors
    // are applied on the first pass.
    if ((formFlags & 0x5L) != 0) {
      ButtonBindingAdapter.applyColor(this.submitButton, firstColor);
    }
    if ((formFlags & 0x6L) != 0) {
      ButtonBindingAdapter.applyState(this.submitButton, secondColor);
    }
  }

  /** Public here, since the screen that sets a colour asks for the rebind itself. */
  @Override
  public void requestRebind() {
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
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
      // Bit 4 drives both button updates in executeBindings.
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
