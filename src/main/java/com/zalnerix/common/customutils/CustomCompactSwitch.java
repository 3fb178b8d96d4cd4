package com.zalnerix.common.customutils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's on/off switch.
 */
public class CustomCompactSwitch extends SwitchCompat {

    public CustomCompactSwitch(Context context) {
        super(context);
    }

    public CustomCompactSwitch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
