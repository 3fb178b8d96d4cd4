/*
 * RecyclerView adapter that shows one chart row followed by one row per measurement item. a counts
 * the chart plus the items, and c gives the chart type 0 at position 0 and type 1 everywhere else.
 * g inflates a chart holder or a measurement holder by that type, and f fills it. The chart row is
 * filled from headerTestData and the line data, and each measurement row from the item at its
 * position minus one, shown in the given unit.
 */
package app.measurements.adapter;

import R1.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatter;
import app.databinding.ChartBindingBase;
import app.databinding.ChartBindingImpl;
import app.healthtest2.MeasurementsCompleteData;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import e5.NumberFormatter;

import f8.WeighingChartData;

import k7.MeasurementBinding;

import kb.HeaderTestData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Adapter to manage the MeasurementsCompleteData.
 *
 * @property unit a String with the unit to use.
 * @property inches a Boolean if it's true the unit is inches.
 * @property headerTestData a HeaderTestData with the header data of the health test.
 */
public final class MeasurementsAdapter extends Adapter
{
	/**
	 * When true, each perimeter is divided by 2.54 before display. The unit string is passed
	 * separately and must match this flag.
	 */
	public final boolean inches;
	/**
	 * When this is null, f leaves the chart row's views unbound.
	 */
	public final HeaderTestData headerTestData;
	/**
	 * This may be null, or may hold null items. In either case only the chart row exists.
	 */
	public final MeasurementsCompleteData measurements;
	/**
	 * This is written into the chart binding when the chart row is inflated, not when it is bound.
	 */
	public final int tabPosition;
	public final String unit;

	public MeasurementsAdapter(String unit, boolean inches, HeaderTestData headerTestData, MeasurementsCompleteData measurementsCompleteData, int tabPosition) {
		zf.e_2.X(unit, "unit");
		this.unit = unit;
		this.inches = inches;
		this.headerTestData = headerTestData;
		this.measurements = measurementsCompleteData;
		this.tabPosition = tabPosition;
	}

	@Override
	public final int a() {
		MeasurementsCompleteData measurementsCompleteData = this.measurements;
		// The extra 1 is the chart row. Four items give 5 rows, and null measurements or null
		// items give 1.
		return 1 + (measurementsCompleteData != null && measurementsCompleteData.items != null ? measurementsCompleteData.items.size() : 0);
	}

	@Override
	public final int c(int i) {
		// Only position 0 is the chart. Every later position uses the measurement layout.
		if (i == 0) {
			return 0;
		}
		return 1;
	}

	@Override
	public final void f(ViewHolder holder, int position) {
		boolean isChart = holder instanceof ChartViewHolder;
		MeasurementsCompleteData measurements = this.measurements;
		// The branch depends on the holder's class, not on the position, so it relies on g having
		// built a ChartViewHolder only for type 0.
		if (isChart) {
			ChartViewHolder chartViewHolder = (ChartViewHolder) holder;
			HeaderTestData headerTestData = this.headerTestData;
			if (headerTestData == null) {
				return;
			}
			ChartBindingBase binding = chartViewHolder.binding;
			binding.subtitle.setText(headerTestData.title);
			// The same header data goes to both listeners, with index 0 for the left side and 1
			// for the right.
			HeaderClickListener leftListener = new HeaderClickListener(headerTestData, 0);
			HeaderAssistant header = binding.header;
			header.setOnClickLeftListener(leftListener);
			header.setOnClickRightListener(new HeaderClickListener(headerTestData, 1));
			boolean isEmpty = headerTestData.isEmpty;
			LineChartExt chart = binding.chart;
			if (isEmpty) {
				// An empty header hides the chart with View.GONE and shows the title with
				// View.VISIBLE. The chart is not reset in this branch.
				chart.setVisibility(8);
				binding.title.setVisibility(0);
			} else {
				zf.e_2.W(chart, "lineChartMeasurementsInfo");
				// Clear the previous chart content before setting the new line data.
				chart.g();
				l3.c_2 data = (l3.f_2) chart.getData();
				if (data != null) {
					ArrayList dataSets = data.i;
					if (dataSets != null) {
						dataSets.clear();
					}
					data.a();
				}
				chart.getXAxis().g(null);
				chart.e();
				chart.z = null;
				chart.W = false;
				chart.a0 = null;
				chart.L.z = null;
				chart.invalidate();
				chart.invalidate();
				// New line data is set only when both measurements and its lineData exist.
				// Otherwise the chart stays as the reset above left it.
				if (measurements != null) {
					WeighingChartData lineData = measurements.lineData;
					if (lineData != null) {
						chart.setLineData(lineData);
					}
				}
			}
		} else if (measurements != null) {
			ArrayList items = measurements.items;
			if (items != null) {
				// The cast relies on g returning a MeasurementViewHolder for every type other than
				// 0.
				MeasurementViewHolder measurementViewHolder = (MeasurementViewHolder) holder;
				// Position 0 is the chart, so position 3 reads items index 2.
				Object element = items.get(position - 1);
				zf.e_2.W(element, "get(...)");
				MeasurementsDataItem item = (MeasurementsDataItem) element;
				String unit = this.unit;
				zf.e_2.X(unit, "unit");
				MeasurementBinding binding = measurementViewHolder.binding;
				TextView dateView = binding.date;
				String date = item.getDate();
				View itemView = measurementViewHolder.a;
				Context context = itemView.getContext();
				zf.e_2.W(context, "getContext(...)");
				dateView.setText(DateFormatter.formatDate(context, date));
				// With inches set, a perimeter of 100 becomes 100 / 2.54, about 39.37, before
				// NumberFormatter.round is applied with 2. The formatted number and the unit are
				// then joined by one space.
				String text = String.format("%s %s",
						Arrays.copyOf(new Object[]{NumberFormatter.format(NumberFormatter.round(inches ? item.getPerimeter() / 2.54 : item.getPerimeter(),
						2)), unit}, 2));
				binding.value.setText(text);
				// Every measurement row gets the same label from one fixed string resource.
				String label = itemView.getContext().getString(2131953170);
				binding.label.setText(label);
			}
		}
	}

	@Override
	public final ViewHolder g(RecyclerView recyclerView, int i) {
		zf.e_2.X(recyclerView, "parent");
		ViewHolder holder;
		// Type 0 builds the chart holder. Any other type builds a measurement holder.
		if (i == 0) {
			LayoutInflater fromContext = LayoutInflater.from(recyclerView.getContext());
			DataBinderMapperImpl androidxDatabindingBidirectionalb2 = androidx.databinding.b_2.a;
			Collection collection = null;
			ChartBindingBase rowChartBinding = (ChartBindingBase) androidx.databinding.e_2.j1(fromContext, 2131558500, recyclerView, false, null);
			zf.e_2.W(rowChartBinding, "inflate(...)");
			int tabPosition = this.tabPosition;
			ChartBindingImpl rowChartBindingImpl = (ChartBindingImpl) rowChartBinding;
			rowChartBindingImpl.tabPosition = tabPosition;
			// The binding's dirtyFlags is updated while holding the binding's own lock, so it
			// cannot interleave with other updates made under that lock.
			synchronized (rowChartBindingImpl) {
				rowChartBindingImpl.dirtyFlags |= 1L;
			}
			rowChartBindingImpl.L0();
			rowChartBindingImpl.n1();
			MeasurementsCompleteData measurements = this.measurements;
			if (measurements != null) {
				collection = measurements.items;
			}
			// Tabs and their listener are added only when there is at least one item. With no
			// items, the chart row has no tabs.
			if (collection != null && !collection.isEmpty()) {
				TabLayout tabs = rowChartBinding.tabs;
				zf.e_2.W(tabs, "tabLayoutTabsFragment");
				MeasurementsCompleteData measurementsData = this.measurements;
				if (measurementsData != null) {
					Iterable tabTitles = measurementsData.tabTitles;
					if (tabTitles != null) {
						// Each entry in tabTitles is used as a string resource id, and its text
						// becomes the label of one new tab added in list order.
						for (Number number : (Iterable<Number>) tabTitles) {
							int titleRes = number.intValue();
							M5.f_2 tab = tabs.k();
							tab.a(tab.g.getContext().getString(titleRes));
							tabs.b(tab);
						}
					}
				}
				tabs.a(new M5.i_2(3, this));
			}
			holder = new ChartViewHolder(rowChartBinding);
		} else {
			holder = new MeasurementViewHolder(MeasurementBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
		}
		return holder;
	}
}
