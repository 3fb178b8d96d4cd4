package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/** Stand-in for MPAndroidChart's XAxis (see LineChart): the formatter of the points' labels. */
public class XAxis {
    private IndexAxisValueFormatter valueFormatter;

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IndexAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }
}
