package app.ui.lambdas2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policies of Compose's layouts that compiled-form callers remember with their composer. */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    /** A column's policy: its children stacked by the vertical arrangement, placed by the horizontal alignment. */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer) {
        return ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 0);
    }

    /** A row's policy: its children side by side by the horizontal arrangement, placed by the vertical alignment. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer) {
        return RowKt.rowMeasurePolicy(horizontal, vertical, composer, 0);
    }
}
