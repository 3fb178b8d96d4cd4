package com.zalnerix.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** The grid of the app's layouts whose cells are added as its content arrives. */
public class GridViewDynamic extends GridView {
    public GridViewDynamic(Context context) {
        super(context);
    }

    public GridViewDynamic(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
