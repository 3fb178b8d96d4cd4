/*
 * RecyclerView view holder for a footer row. It wraps the root view of a FooterBinding and keeps
 * the binding so its views can be reached later.
 */
package app.measurements.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.FooterBinding;

public final class FooterViewHolder extends ViewHolder
{
	public static final int NONE = 0;
	public final FooterBinding footerData;

	public FooterViewHolder(FooterBinding footerBinding) {
		super(footerBinding.root);
		this.footerData = footerBinding;
	}
}
