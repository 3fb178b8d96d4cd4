/*
 * Supplies drag movement flags for rows of a RecyclerView: rows whose view holder is a
 * NonDraggableViewHolder cannot move, and all others get one fixed flag set. Both branches of the
 * index switch behave identically, so the index only tells instances apart.
 */
package app.workout;

import adapter.AdapterCallback;

import androidx.recyclerview.widget.RecyclerView;

import app.workout.ui.NonDraggableViewHolder;

import recycler.BaseItemTouchCallback;

import app.runtime.KotlinHelpers;

public final class WorkoutItemTouchCallback extends BaseItemTouchCallback {
    public final int switching_field;
    public final AdapterCallback adapterCallback;

    public WorkoutItemTouchCallback(AdapterCallback adapterCallback, int index) {
        this.switching_field = index;
        this.adapterCallback = adapterCallback;
        this.cachedMaxScrollSpeed = -1;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag up and down, no swipe
        int flags = 196611;
        switch (this.switching_field) {
            case 0:
                KotlinHelpers.checkNotNullParameter(recyclerView, "recyclerView");
                KotlinHelpers.checkNotNullParameter(viewHolder, "viewHolder");
                // Returning 0 grants no movement directions, so such rows can be neither dragged
                // nor swiped.
                if (viewHolder instanceof NonDraggableViewHolder) {
                    return 0;
                }
                return flags;
            default:
                KotlinHelpers.checkNotNullParameter(recyclerView, "recyclerView");
                KotlinHelpers.checkNotNullParameter(viewHolder, "viewHolder");
                if (viewHolder instanceof NonDraggableViewHolder) {
                    return 0;
                }
                return flags;
        }
    }
}
