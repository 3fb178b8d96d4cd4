/*
 * RecyclerView view holder for a header row. It is built on the HeaderBinding's root view and
 * keeps the binding for access to its child views.
 */
package app.measurements.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.HeaderBinding;

public final class HeaderViewHolder extends ViewHolder
{
	public final HeaderBinding headerBinding;

	public HeaderViewHolder(HeaderBinding headerBinding) {
		super(headerBinding.getRoot());
		this.headerBinding = headerBinding;
	}
}
