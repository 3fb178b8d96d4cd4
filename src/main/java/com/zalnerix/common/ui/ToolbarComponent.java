package com.zalnerix.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The screen toolbar placed at the top of the app's layouts, with its back button.
 */
public class ToolbarComponent extends FrameLayout {
    private final ToolbarComponentBinding toolbarBinding;

    public ToolbarComponent(Context context) {
        this(context, null);
    }

    public ToolbarComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        toolbarBinding = ToolbarComponentBinding.inflate(LayoutInflater.from(context), this);
    }

    public ToolbarComponentBinding getToolbarBinding() {
        return toolbarBinding;
    }

    /** Shows the screen's title beside the back button. */
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(com.zalnerix.common.R.id.toolbar_title)).setText(title);
    }
}
