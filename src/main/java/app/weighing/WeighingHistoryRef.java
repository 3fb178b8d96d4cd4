/*
 * Immutable holder for one WeigingHistoryFragment reference, set once in the constructor and
 * exposed as a final field.
 */
package app.weighing;

import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

public final class WeighingHistoryRef {

    public final WeigingHistoryFragment fragment;

    public WeighingHistoryRef(WeigingHistoryFragment weigingHistoryFragment) {

        this.fragment = weigingHistoryFragment;
    }
}
