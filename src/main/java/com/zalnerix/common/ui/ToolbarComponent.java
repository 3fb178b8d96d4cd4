package com.zalnerix.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The screen toolbar placed at the top of the app's layouts.
 */
public class ToolbarComponent extends FrameLayout {

    public ToolbarComponent(Context context) {
        super(context);
    }

    public ToolbarComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
