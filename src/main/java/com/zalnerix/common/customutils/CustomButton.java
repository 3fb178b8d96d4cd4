/*
 * Adds nothing to AppCompatButton: the three constructors pass their arguments on, so the button
 * can be built in code, inflated from XML or given a default style attribute.
 */
package com.zalnerix.common.customutils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's action button; bindings color its background and its text.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
