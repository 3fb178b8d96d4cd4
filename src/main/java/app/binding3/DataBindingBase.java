/*
 * Keeps the views of such a row, handed in whole by a concrete binding, plus one mutable tint
 * value that the binding leaves to its users.
 */
package app.binding3;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The shared fields for a row with a radio button next to a text input.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    /**
     * Not set by the constructor, so it reads 0 until something assigns it.
     */
    public int tintColor;

    public final RadioButton radioButton;
    public final TextInputEditText editText;
    public final TextInputLayout textInputLayout;

    public DataBindingBase(Object bindingComponent, View view, RadioButton radioButton, TextInputEditText editText, TextInputLayout textInputLayout) {
        // Zero local fields: this binding observes no observable objects of its own.
        super(bindingComponent, view, 0);
        this.radioButton = radioButton;
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }
}
