/*
 * RecyclerView view holder for a secondary row. It wraps a RowBinding's root view and keeps the
 * binding for access to its views.
 */
package app.measurements.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.RowBinding;

public final class SecondaryRowViewHolder extends ViewHolder
{
	public static final int NONE = 0;
	public final RowBinding rowData;

	public SecondaryRowViewHolder(RowBinding rowBinding) {
		super(rowBinding.root);
		this.rowData = rowBinding;
	}
}
