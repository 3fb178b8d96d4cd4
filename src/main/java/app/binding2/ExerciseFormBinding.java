/*
 * Declares the typed views of a three-field form (name, surname and email, each an input inside
 * its layout) with header, container, loading bar, error text and submit button, plus two color
 * values; ExerciseFormBindingImpl supplies the views and applies both colors in executeBindings.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;

public abstract class ExerciseFormBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;
    /**
     * Applied to the submit button, loading bar and error text; like tintColor it is a plain
     * field, so a change takes effect only on a later rebind such as one started by invalidateAll.
     */
    public int accentColor;
    public final LinearLayout container;
    public final TextView errorText;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final HeaderDoubleText header;
    public final CustomProgressBar loadingBar;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText surnameInput;
    public final TextInputLayout surnameLayout;
    /**
     * Handed to ButtonBindingAdapter.applyState for the submit button.
     */
    public int tintColor;
    public final CustomButton submitButton;

    /**
     * Parameter order differs from field order; implementations must pass the views in this order,
     * submit button first.
     */
    public ExerciseFormBinding(Object bindingComponent, View view, CustomButton submitButton, TextInputEditText nameInput, TextInputEditText surnameInput, TextInputLayout nameLayout, TextInputLayout surnameLayout, TextInputEditText emailInput, TextInputLayout emailLayout, HeaderDoubleText header, LinearLayout container, CustomProgressBar loadingBar, TextView errorText) {
        super(bindingComponent, view, 0);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.header = header;
        this.container = container;
        this.loadingBar = loadingBar;
        this.errorText = errorText;
    }
}
