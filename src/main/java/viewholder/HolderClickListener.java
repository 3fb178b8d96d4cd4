package viewholder;

import android.view.View;

/** The clicks of the add-or-replace list's header: its close button (kind 2) leaves the list. */
public final class HolderClickListener implements View.OnClickListener {
    public final FilterViewHolder holder;
    public final int kind;

    public HolderClickListener(FilterViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.listener.onRetry();
    }
}
