package app.measurements.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import k7.MeasurementBinding;

/**
 * View to show measurements data.
 *
 * @property binding the binding of MeasurementsViewHolder.
 */
public final class MeasurementViewHolder extends ViewHolder
{
	public final MeasurementBinding binding;

	public MeasurementViewHolder(MeasurementBinding measurementBinding) {
		super(measurementBinding.root);
		this.binding = measurementBinding;
	}
}
