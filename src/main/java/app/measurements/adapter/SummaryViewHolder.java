/*
 * RecyclerView view holder for a summary row. It is built on the SummaryBinding's root view and
 * keeps the binding for access to its child views.
 */
package app.measurements.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.SummaryBinding;

public final class SummaryViewHolder extends ViewHolder
{
	public static final int NONE = 0;
	public final SummaryBinding summaryData;

	public SummaryViewHolder(SummaryBinding summaryBinding) {
		super(summaryBinding.root);
		this.summaryData = summaryBinding;
	}
}
