/*
 * Wraps a header row view for RecyclerView; the holder binds no data.
 */
package ui.selectors;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
