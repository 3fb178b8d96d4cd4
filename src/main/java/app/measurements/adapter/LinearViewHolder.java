/*
 * RecyclerView view holder built on the root of a DiaryBinding, which it keeps for later access to
 * the row's views.
 */
package app.measurements.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.LinearLayout;

import app.binding3.DiaryBinding;

public final class LinearViewHolder extends ViewHolder
{
	public static final int NONE = 0;
	public final DiaryBinding holderData;

	public LinearViewHolder(DiaryBinding binding) {
		super(layoutOf(binding));
		this.holderData = binding;
	}

	private static LinearLayout layoutOf(DiaryBinding binding) {
		LinearLayout layout;
		// Both branches cast the same root, so the binding's type never changes the result. The
		// root must be a LinearLayout or the cast throws ClassCastException.
		switch (binding.type) {
			case 3:
				layout = (LinearLayout) binding.root;
				break;
			default:
				layout = (LinearLayout) binding.root;
				break;
		}
		return layout;
	}
}
